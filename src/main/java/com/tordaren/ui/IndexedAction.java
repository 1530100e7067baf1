/*
 * Writes a fixed index to a target when invoked: either an integer state or a one-argument
 * function, chosen by kind.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedAction implements Function0 {

    public final Object target;
    public final int index;
    public final int kind;

    /**
     * Kind 0 and 1 both expect the target to be the given integer state.
     */
    public IndexedAction(int i, MutableIntState effectScope, int i2) {
        this.kind = i2;
        this.index = i;
        this.target = effectScope;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        Object unit = jb.l_2.a;
        int i2 = this.index;
        Object obj = this.target;
        // Example: with index 3 and kind 0 or 1 the state becomes 3; with kind 2 the function is
        // called with Integer 3. Each path returns jb.l_2.a.
        switch (i) {
            case 0:
                int i3 = TripScreens.Zero;
                ((MutableIntState) ((MutableIntState) obj)).setIntValue(i2);
                break;
            case 1:
                ((MutableIntState) ((MutableIntState) obj)).setIntValue(i2);
                break;
            default:
                ((Function1) obj).invoke(Integer.valueOf(i2));
                break;
        }
        return unit;
    }

    /**
     * This constructor always selects kind 2, so the target must be a Function1 taking the index.
     */
    public IndexedAction(Function1 transformer, int i) {
        this.kind = 2;
        this.target = transformer;
        this.index = i;
    }

}
