/*
 * One composable callback class covering four targets, selected by kind. Kind 0 calls
 * AlertButton.show with a Context payload, kind 1 calls ReportDialogs.ShowReportDialog with a
 * wb.c_2 payload, and kind 2 calls ProfileAvatar with a String payload. Any other kind calls
 * wa.a_2.a with a wb.a_2 payload.
 */
package com.tordaren.ui.components;

import android.content.Context;

public final class ComposableDispatcher implements wb.e_2 {
    public final wb.a_2 action;
    public final int kind;
    public final Object payload;

    /**
     * The payload is cast according to kind inside f, so a caller must pair each kind with a
     * payload of the matching type or the cast throws.
     */
    public ComposableDispatcher(Object payload, wb.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                // Each branch passes its own constant through n1.p_2.U as the flag word, not
                // anything taken from the incoming value.
                AlertButton.show((Context) this.payload, this.action, (n1.o_2) composerObj, n1.p_2.U(1));
                break;
            case 1:
                ((Integer) changed).getClass();
                ReportDialogs.ShowReportDialog(this.action, (wb.c_2) this.payload, (n1.o_2) composerObj, n1.p_2.U(7));
                break;
            case 2:
                ((Integer) changed).getClass();
                ProfileComponentsKt.ProfileAvatar((String) this.payload, this.action, (n1.o_2) composerObj, n1.p_2.U(1));
                break;
            default:
                ((Integer) changed).getClass();
                wa.a_2.a(this.action, (wb.a_2) this.payload, (n1.o_2) composerObj, n1.p_2.U(49));
                break;
        }
        return jb.l_2.a;
    }

    public ComposableDispatcher(wb.a_2 action, jb.a_2 payload, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.payload = payload;
    }
}
