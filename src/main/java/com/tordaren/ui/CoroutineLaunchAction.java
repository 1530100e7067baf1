/*
 * When invoked, passes the stored scope and a new GoogleSignInCoroutine, built from context,
 * repository and onDone, to fc.z_2.r.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.credentials.CredentialManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLaunchAction implements Function0 {

    public final Context context;

    public CoroutineLaunchAction(CoroutineScope scope, Context context, CredentialManager repository, Function3 onDone, int i9) {
        this.mode = i9;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.onDone = onDone;
    }

    public final int mode;
    public final CoroutineScope scope;
    public final CredentialManager repository;
    public final Function3 onDone;

    @Override
    public final Object invoke() {
        // mode comes straight from the constructor's last argument. Both branches make the same
        // call, so every mode value gives the same effect.
        switch (this.mode) {
            case 0:
                // Each invocation builds a fresh GoogleSignInCoroutine from the same four captured
                // values, so repeated invocations never share one coroutine object.
                fc.z_2.r(this.scope, null, new GoogleSignInCoroutine(this.context, this.repository, this.onDone, null), 3);
                return jb.l_2.a;
            default:
                fc.z_2.r(this.scope, null, new GoogleSignInCoroutine(this.context, this.repository, this.onDone, null), 3);
                return jb.l_2.a;
        }
    }
}
