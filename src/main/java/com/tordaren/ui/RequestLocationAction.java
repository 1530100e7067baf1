package com.tordaren.ui;

import android.content.Context;

/**
 * One class, two actions over the same states. Mode 0 checks consent and launches
 * BiometricConsentCheck. Mode 1 restarts verification.
 */
public final class RequestLocationAction implements wb.a_2 {
    public final int mode;
    public final fc.w_2 scope;
    public final n1.w0_2 consentState;
    public final n1.w0_2 messageState;
    public final n1.w0_2 loadingState;
    public final Context context;
    public final n1.w0_2 locationState;
    public final n1.w0_2 mapViewState;
    public final n1.w0_2 dismissedState;
    public final n1.w0_2 clearPhotoState;
    public final n1.w0_2 extraState;

    /**
     * Mode 1 constructor. It differs from the mode 0 one only in putting context before
     * locationState, so swapping those two arguments selects the other mode.
     */
    public RequestLocationAction(fc.w_2 scope, n1.w0_2 consentState, n1.w0_2 messageState, n1.w0_2 loadingState, Context context, n1.w0_2 locationState, n1.w0_2 mapViewState,
            n1.w0_2 dismissedState, n1.w0_2 clearPhotoState, n1.w0_2 extraState) {
        this.mode = 1;
        this.scope = scope;
        this.consentState = consentState;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.context = context;
        this.locationState = locationState;
        this.mapViewState = mapViewState;
        this.dismissedState = dismissedState;
        this.clearPhotoState = clearPhotoState;
        this.extraState = extraState;
    }

    @Override
    public final Object a() {
        jb.l_2 unit = jb.l_2.a;
        switch (this.mode) {
            case 0:
                // Without consent, only the message is set and no coroutine is launched.
                if (!((Boolean) this.consentState.getValue()).booleanValue()) {
                    this.messageState.setValue("Marca la casilla para continuar, o pide desde tu ubicación actual.");
                } else {
                    // The loading step is set before the launch, not inside the coroutine.
                    this.loadingState.setValue(CaptureStep.CARGANDO);
                    // Launched in the captured scope. The check receives every state, including
                    // consentState.
                    fc.z_2.r(this.scope, null, new BiometricConsentCheck(this.messageState, this.loadingState, this.scope, this.locationState, this.context, this.mapViewState, this.consentState, this.dismissedState, this.clearPhotoState, this.extraState, null), 3);
                }
                break;
            // Any mode other than 0 hands all the same states to
            // SelfieVerification.restartVerification.
            default:
                n1.w0_2 clearPhoto = this.clearPhotoState;
                n1.w0_2 extra = this.extraState;
                SelfieVerification.restartVerification(this.scope, this.consentState, this.messageState, this.loadingState, this.context, this.locationState, this.mapViewState, this.dismissedState, clearPhoto, extra);
                break;
        }
        return unit;
    }

    /**
     * Mode 0 constructor, with locationState before context.
     */
    public RequestLocationAction(fc.w_2 scope, n1.w0_2 consentState, n1.w0_2 messageState, n1.w0_2 loadingState, n1.w0_2 locationState, Context context, n1.w0_2 mapViewState,
            n1.w0_2 dismissedState, n1.w0_2 clearPhotoState, n1.w0_2 extraState) {
        this.mode = 0;
        this.scope = scope;
        this.consentState = consentState;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.locationState = locationState;
        this.context = context;
        this.mapViewState = mapViewState;
        this.dismissedState = dismissedState;
        this.clearPhotoState = clearPhotoState;
        this.extraState = extraState;
    }
}
