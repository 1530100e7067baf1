/*
 * Wraps one of two composables as a function of a Composer and a changed-flags Number. The
 * constructor used decides the variant. Three Strings and a Producer give variant 1, which shows a
 * trip summary. The BloqueoOperacion form gives variant 0, which shows a blocked-operation view.
 * The stored flags are combined with 1 before updateChangedFlags, so the caller's mask travels
 * with the lambda.
 */
package com.tordaren.ui;

import com.tordaren.network.BloqueoOperacion;
import compose.ui.ComposableCallbackState;
import functions.BiFunction;
import functions.Producer;
import lang.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class BlockedOperationLambda implements BiFunction {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * A BloqueoOperacion in variant 0 and a String in variant 1.
     */
    public final Object operation;
    public final Producer callback;
    /**
     * second and third are Strings in variant 1 but a Producer and a ComposableCallbackState in
     * variant 0, so their casts must follow the variant.
     */
    public final Object second;
    public final Object third;
    public final int flags;

    public BlockedOperationLambda(String str, String str2, String str3, Producer producer, int i) {
        this.variant = 1;
        this.operation = str;
        this.second = str2;
        this.third = str3;
        this.callback = producer;
        this.flags = i;
    }

    public BlockedOperationLambda(BloqueoOperacion bloqueoOperacion, Producer producer, Producer producer2, ComposableCallbackState composableCallbackState, int i) {
        this.variant = 0;
        this.operation = bloqueoOperacion;
        this.callback = producer;
        this.second = producer2;
        this.third = composableCallbackState;
        this.flags = i;
    }

    @Override // functions.BiFunction
    public final Object invoke(Object composer, Object $changed) {
        int changedFlags;
        switch (this.variant) {
            case 1:
                ((Number) $changed).intValue();
                changedFlags = ComposeRuntime.updateChangedFlags(this.flags | 1);
                TripScreensKt.showTripSummary((String) this.operation, (String) this.second, (String) this.third, this.callback, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            // Handles variant 0, the value the BloqueoOperacion constructor sets.
            default:
                Composer composer2 = (Composer) composer;
                ((Number) $changed).intValue();
                changedFlags = ComposeRuntime.updateChangedFlags(this.flags | 1);
                RequestsUi.showBloqueo((BloqueoOperacion) this.operation, this.callback, (Producer) this.second, (ComposableCallbackState) this.third, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
