package com.tordaren.ui;

/**
 * Holds every argument RideFormContainer needs except the three supplied per call. No field is
 * read anywhere else here.
 */
public final class RideFormSubmitHandler implements wb.f_2 {
    public final boolean isRoundTrip;
    public final kc.e_2 formState;
    public final n1.w0_2 originState;
    public final n1.w0_2 destinationState;
    public final n1.w0_2 dateState;
    public final n1.w0_2 timeState;
    public final n1.w0_2 passengersState;
    public final n1.w0_2 additionalState;
    public final n1.w0_2 paymentState;
    public final n1.w0_2 vehicleState;
    public final n1.w0_2 promoState;
    public final n1.u0 onSuccess;
    public final n1.w0_2 loadingState;
    public final n1.w0_2 errorState;
    public final n1.w0_2 visibilityState;

    public RideFormSubmitHandler(boolean isRoundTrip, kc.e_2 formState, n1.w0_2 originState, n1.w0_2 destinationState, n1.w0_2 dateState, n1.w0_2 timeState, n1.w0_2 passengersState, n1.w0_2 additionalState, n1.w0_2 paymentState, n1.w0_2 vehicleState, n1.w0_2 promoState, n1.u0 onSuccess, n1.w0_2 loadingState, n1.w0_2 errorState, n1.w0_2 visibilityState) {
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
    public final Object e(Object p0, Object p1, Object p2) {
        // p0 must be a w0.p0_2 and p1 an n1.o_2, or the casts throw ClassCastException.
        w0.p0_2 scope = (w0.p0_2) p0;
        n1.o_2 composer = (n1.o_2) p1;
        // Unboxing throws NullPointerException if p2 is null.
        int intValue = (Integer) p2;
        // The fields are passed in constructor order, followed by scope, composer and intValue.
        // The positions must match the RideFormContainer signature.
        RideFormUiKt.RideFormContainer(this.isRoundTrip, this.formState, this.originState, this.destinationState, this.dateState, this.timeState, this.passengersState, this.additionalState, this.paymentState, this.vehicleState, this.promoState, this.onSuccess, this.loadingState, this.errorState, this.visibilityState, scope, composer, intValue);
        return jb.l_2.a;
    }
}
