/*
 * Zero-argument callbacks that each overwrite one caller-supplied compose state holder with a
 * value picked by index. The value is false, true, null, one of the HomeTab values, or the
 * negation of the current Boolean. Because the holder is shared with the caller, every reader of
 * that state sees the write. Indices 0, 2 and 16 to 17 write through
 * ProfileMenuScreenKt.setBooleanState, and 3, 7 and 9 through setBooleanOption, instead of calling
 * setValue directly.
 */
package com.tordaren.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Actions that write a fixed value into a state holder, chosen by index.
 */
public final class StateSetter2 implements Function0 {
    /**
     * Fixed at construction. Indices 0 through 28 each have a case, and any other value, including
     * a negative one, reaches the toggle in default.
     */
    public final int index;

    /**
     * The only state this object touches. It is not copied, so a write here lands in the caller's
     * holder.
     */
    public final MutableState state;

    public StateSetter2(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    /**
     * Each call performs exactly one write and returns Unit. Repeated calls with the same index
     * write the same constant again, except in default.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // Cases 0 and 2 pass false to setBooleanState, while 16 and 17 pass true to it.
                ProfileMenuScreenKt.setBooleanState(mutableState, false);
                return unit;
            case 1: {
                int ignored = TermsConsentKt.ZERO;
                // The held state must accept a HomeTab for indices 1, 6, 8, 10 and 13, and a
                // Boolean for the direct true and false writes.
                mutableState.setValue(HomeTab.DEMAND);
                return unit;
            }
            case 2:
                ProfileMenuScreenKt.setBooleanState(mutableState, false);
                return unit;
            case 3:
                // Cases 3, 7 and 9 all pass false to setBooleanOption. No index passes true to it.
                ProfileMenuScreenKt.setBooleanOption(mutableState, false);
                return unit;
            case 4: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(HomeTab.SHARED);
                return unit;
            }
            case 7:
                ProfileMenuScreenKt.setBooleanOption(mutableState, false);
                return unit;
            case 8: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(HomeTab.PERFORMANCE);
                return unit;
            }
            case 9:
                ProfileMenuScreenKt.setBooleanOption(mutableState, false);
                return unit;
            case 10: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(HomeTab.WALLET);
                return unit;
            }
            case 11: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 12: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 13: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(HomeTab.REQUESTS);
                return unit;
            }
            case 14: {
                int ignored = TermsConsentKt.ZERO;
                // The only case that clears the holder. Any later read that expects a Boolean or a
                // HomeTab has to handle null.
                mutableState.setValue(null);
                return unit;
            }
            case 15: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 16:
                ProfileMenuScreenKt.setBooleanState(mutableState, true);
                return unit;
            case 17:
                ProfileMenuScreenKt.setBooleanState(mutableState, true);
                return unit;
            case 18: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 19: {
                int ignored = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default: {
                int ignored = TermsConsentKt.ZERO;
                // Reads the current value, casts it to Boolean and stores its negation, so true
                // becomes false and false becomes true. The cast throws ClassCastException if the
                // holder contains a HomeTab. A null value throws NullPointerException at
                // booleanValue, for example right after index 14 has run on the same holder.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
        }
    }
}
