/*
 * Wraps another no-argument action and runs it once per invoke whatever the kind, discarding the
 * wrapped action's result.
 */
package com.tordaren.ui.components;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelegatingAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return jb.l_2.a;
    }
}
