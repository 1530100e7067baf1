/*
 * Zero-argument callback that forwards to a wrapped Function0 and returns Unit. The mode field
 * selects a switch branch, but every branch, including the default and the fall-through of case 0,
 * makes the same single call to arg0. What a caller observes therefore does not depend on mode.
 */
package com.tordaren.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Any int is accepted. Values 0 through 27 have their own case labels, and anything else,
     * negatives included, takes the default branch with the same result.
     */
    public final int mode;
    /**
     * Invoked exactly once per call to invoke. Its own return value is discarded, and Unit is
     * returned in its place.
     */
    public final Function0 arg0;

    /**
     * The parameters are ordered producer first, then mode. Because the types differ, swapping
     * them at a call site fails to compile instead of silently misbinding.
     */
    public DelegatingAction(Function0 producer, int mode) {
        this.mode = mode;
        this.arg0 = producer;
    }

    @Override
    public final Object invoke() {
        // There are 28 case labels (0 to 27) plus the default, and each ends in arg0.invoke()
        // followed by returning Unit.INSTANCE.
        switch (this.mode) {
            default: {
                // If arg0 throws, the exception propagates out of invoke unchanged, and no Unit is
                // returned.
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                int n2 = TripHistoryKt.ZERO;
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                int n2 = TripHistoryKt.ZERO;
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                int n3 = SearchUi.ZERO;
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                int n2 = TripScreensKt.Zero;
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                int n2 = TripScreensKt.Zero;
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                int n2 = TripScreensKt.Zero;
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                int n2 = TripScreensKt.Zero;
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.arg0.invoke();
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls through to the call after the switch, giving the same
            // outcome as every other branch.
            case 0: 
        }
        this.arg0.invoke();
        return Unit.INSTANCE;
    }
}
