/*
 * A two-argument function object that, when invoked with a Composer, calls one of two composables.
 * It passes the label, action, modifier, enabled flag and default mask captured at construction.
 * Mode 0 renders FormComponentsKt.ActionButton with action cast to Function0. Any other mode
 * renders TripHistoryScreenKt.TripHistoryKpiCard with action cast to String.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperFunction implements Function2 {
    public final int mode;
    public final String label;
    /**
     * Its type depends on mode: a Function0 for mode 0, a String otherwise. A mismatched pairing
     * throws ClassCastException when invoked.
     */
    public final Object action;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeWrapperFunction(String label, Object action, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer; the second is not read.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int i = this.mode;
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                {
                    // The captured changed flags, with the lowest bit forced on, go through
                    // n1.p_2.U to form the composable's changed argument.
                    int changed = n1.p_2.U(this.changedFlags | 1);
                    FormComponentsKt.ActionButton(this.label, (Function0) this.action, this.modifier, this.enabled, composer2, changed, this.defaultFlags);
                    break;
                }
            default:
                {
                    // Same flag handling as mode 0, but action is cast to String for the card's
                    // second parameter.
                    int changed = n1.p_2.U(this.changedFlags | 1);
                    TripHistoryScreenKt.TripHistoryKpiCard(this.label, (String) this.action, this.modifier, this.enabled, composer2, changed, this.defaultFlags);
                    break;
                }
        }
        return jb.l_2.a;
    }
}
