/*
 * A no-argument action with two behaviours chosen by constructor. Mode 0 calls a Function1 with
 * the negation of the stored flag; for example, built with (f, true), it calls f(false). Mode 1
 * calls a Function0, but only when the flag is true.
 */
package com.tordaren.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoFaceAction implements Function0 {
    public final int mode;
    /**
     * Must be a Function1 in mode 0 and a Function0 in mode 1, matching the cast in invoke.
     */
    public final Function target;
    public final boolean flag;

    public NoFaceAction(Function1 target, boolean flag) {
        this.mode = 0;
        this.target = target;
        this.flag = flag;
    }

    public NoFaceAction(boolean flag, Function0 target) {
        this.mode = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object unit = jb.l_2.a;
        Function action = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                ((Function1) action).invoke(!z);
                return unit;
            default:
                // With a false flag, mode 1 does nothing.
                if (z) {
                    ((Function0) action).invoke();
                }
                return unit;
        }
    }
}
