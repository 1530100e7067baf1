/*
 * Binds an operation id, an enabled flag, a time value, a status Transformer and a retry Producer,
 * so that DriverTripUi.showWaitingCard can be invoked later as a function of a Composer and a
 * changed-flags Number.
 */
package com.tordaren.ui;

import functions.BiFunction;
import functions.Producer;
import functions.Transformer;
import kotlin.Unit;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

public final class OperationLambda implements BiFunction {
    public final boolean enabled;
    public final long time;
    public final Transformer status;
    public final Producer retry;
    public final String operationId;

    public OperationLambda(String operationId, boolean z, long j, Transformer status, Producer retry, int i) {
        this.operationId = operationId;
        this.enabled = z;
        this.time = j;
        this.status = status;
        this.retry = retry;
    }

    @Override // functions.BiFunction
    public final Object invoke(Object composer, Object $changed) {
        Composer it = (Composer) composer;
        ((Number) $changed).intValue();
        // A constant mask goes through updateChangedFlags; the incoming one is read only to check
        // that it is a Number.
        int changedFlags = ComposeRuntime.updateChangedFlags(24577);
        DriverTripUi.showWaitingCard(this.operationId, this.enabled, this.time, this.status, this.retry, it, changedFlags);
        return Unit.INSTANCE;
    }
}
