/*
 * A three-argument function that takes PaddingValues, a Composer and an int, and renders
 * RideFormUiKt.RideFormContainer. It passes fifteen values captured at construction, in a fixed
 * order, followed by the three values received at call time. The handler itself holds no logic;
 * RideFormContainer receives every captured state and scope, and the handler keeps no state of its
 * own. Any change to RideFormContainer's parameter list has to be mirrored in both the constructor
 * and invoke.
 */
package com.tordaren.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class RideFormSubmitHandler implements Function3 {
    /**
     * Passed first to RideFormContainer.
     */
    public final boolean isRoundTrip;
    /**
     * Holds a CoroutineScope, passed second to RideFormContainer.
     */
    public final CoroutineScope formState;
    public final MutableState originState;
    public final MutableState destinationState;
    public final MutableState dateState;
    public final MutableState timeState;
    public final MutableState passengersState;
    public final MutableState additionalState;
    public final MutableState paymentState;
    public final MutableState vehicleState;
    public final MutableState promoState;
    /**
     * Holds a MutableIntState rather than a callback, and is forwarded twelfth.
     */
    public final MutableIntState onSuccess;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState visibilityState;

    /**
     * Stores every argument as given. The field order here mirrors the call in invoke, so adding a
     * state means changing both places.
     */
    public RideFormSubmitHandler(boolean isRoundTrip, CoroutineScope formState, MutableState originState, MutableState destinationState, MutableState dateState, MutableState timeState, MutableState passengersState, MutableState additionalState, MutableState paymentState, MutableState vehicleState, MutableState promoState, MutableIntState onSuccess, MutableState loadingState, MutableState errorState, MutableState visibilityState) {
        this.isRoundTrip = isRoundTrip;
        this.formState = formState;
        this.originState = originState;
        this.destinationState = destinationState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.passengersState = passengersState;
        this.additionalState = additionalState;
        this.paymentState = paymentState;
        this.vehicleState = vehicleState;
        this.promoState = promoState;
        this.onSuccess = onSuccess;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be PaddingValues and p1 a Composer, or the casts throw ClassCastException.
        PaddingValues scope = (PaddingValues) p0;
        Composer composer = (Composer) p1;
        // Unboxing a null p2 would throw NullPointerException; the int is forwarded unchanged as
        // the last argument.
        int intValue = (Integer) p2;
        // The call has eighteen arguments: the fifteen captured values in field order, then
        // padding, composer and the int.
        RideFormUiKt.RideFormContainer(this.isRoundTrip, this.formState, this.originState, this.destinationState, this.dateState, this.timeState, this.passengersState, this.additionalState, this.paymentState, this.vehicleState, this.promoState, this.onSuccess, this.loadingState, this.errorState, this.visibilityState, scope, composer, intValue);
        return jb.l_2.a;
    }
}
