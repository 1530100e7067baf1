package com.tordaren.ui;

import android.content.Context;

public final class CoroutineLaunchAction implements wb.a_2 {

    public final Context context;

    /**
     * mode comes from i9. Every mode passes a new GoogleSignInCoroutine with the same context,
     * repository and onDone to fc.z_2.r, together with null and 3.
     */
    public CoroutineLaunchAction(kc.e_2 scope, Context context, l4.e_2 repository, wb.f_2 onDone, int i9) {
        this.mode = i9;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.onDone = onDone;
    }

    public final int mode;
    public final kc.e_2 scope;
    public final l4.e_2 repository;
    public final wb.f_2 onDone;

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                fc.z_2.r(this.scope, null, new GoogleSignInCoroutine(this.context, this.repository, this.onDone, null), 3);
                return jb.l_2.a;
            default:
                fc.z_2.r(this.scope, null, new GoogleSignInCoroutine(this.context, this.repository, this.onDone, null), 3);
                return jb.l_2.a;
        }
    }
}
