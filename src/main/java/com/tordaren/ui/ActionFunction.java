/*
 * Wraps one of two screen calls as a Function2 that takes a Composer, and invoke routes the call
 * by kind. The constructor overload fixes kind. Passing the Function2 first gives kind 0, which
 * calls IdentityVerificationKt.identityScreen. Passing the Function0 first gives kind 1, which
 * calls TripHistoryKt.HistoryScreen. Both calls get the same stored action and function.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionFunction implements Function2 {

    public final int kind;

    public ActionFunction(Function2 function, Function0 action, int i9) {
        this.kind = 0;
        this.function = function;
        this.action = action;
    }
    public ActionFunction(Function0 action, Function2 function, int i9) {
        this.kind = 1;
        this.action = action;
        this.function = function;
    }

    public final Function2 function;
    public final Function0 action;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int changed;
        // Only kind 0 is tested, so any other value reaches the HistoryScreen branch. Neither
        // branch reads the incoming $changed; each passes n1.p_2.U(1) instead.
        switch (this.kind) {
        case 0: {
            Composer composer = (Composer) $composer;
            changed = n1.p_2.U(1);
            IdentityVerificationKt.identityScreen(changed, composer, this.action, this.function);
            break;
        }
        default: {
            Composer composer = (Composer) $composer;
            changed = n1.p_2.U(1);
            TripHistoryKt.HistoryScreen(changed, composer, this.action, this.function);
            break;
        }
        }
        return jb.l_2.a;
    }
}
