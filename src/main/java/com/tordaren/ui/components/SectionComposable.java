package com.tordaren.ui.components;

/**
 * Holds the arguments of one CameraNotice.ShowCameraNotice call so it can be repeated with a new
 * composer.
 */
public final class SectionComposable implements wb.e_2 {
    public final String title;
    public final wb.a_2 onConfirm;
    public final wb.a_2 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public SectionComposable(String title, wb.a_2 onConfirm, wb.a_2 onDismiss, int changedFlags, int changedFlags2) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        n1.o_2 composer = (n1.o_2) composerObj;
        ((Integer) changed).getClass();
        // Bit 0 of changedFlags is always set. changedFlags2 is passed on unchanged.
        int flags = n1.p_2.U(this.changedFlags | 1);
        CameraNotice.ShowCameraNotice(this.title, this.onConfirm, this.onDismiss, composer, flags, this.changedFlags2);
        return jb.l_2.a;
    }
}
