/*
 * Bundles the location-request screen state into a no-argument action whose behaviour depends on
 * which constructor built it. The constructor that takes Context before locationState sets mode 1,
 * which hands everything to SelfieVerification.restartVerification. The other constructor, with
 * those two parameters swapped, sets mode 0. Mode 0 checks the consent flag and either posts a
 * prompt or marks the step as loading and passes a BiometricConsentCheck to fc.z_2.r with the
 * captured scope. Both constructors store the same ten values, so the mode is the only difference
 * between them.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class RequestLocationAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState consentState;
    public final MutableState messageState;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState locationState;
    public final MutableState mapViewState;
    public final MutableState dismissedState;
    public final MutableState clearPhotoState;
    public final MutableState extraState;

    /**
     * Mode 1 constructor. Overload resolution tells it apart from the mode 0 constructor only by
     * the positions of Context and locationState, so swapping those arguments at a call site
     * changes the behaviour.
     */
    public RequestLocationAction(CoroutineScope scope, MutableState consentState, MutableState messageState, MutableState loadingState, Context context, MutableState locationState, MutableState mapViewState,
            MutableState dismissedState, MutableState clearPhotoState, MutableState extraState) {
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
    public final Object invoke() {
        kotlin.Unit unit = jb.l_2.a;
        switch (this.mode) {
            case 0:
                // Mode 0 needs the consent flag to be true; without it nothing starts and only the
                // prompt text is set.
                if (!((Boolean) this.consentState.getValue()).booleanValue()) {
                    this.messageState.setValue("Marca la casilla para continuar, o pide desde tu ubicación actual.");
                } else {
                    // The state moves to CARGANDO before the work is handed to fc.z_2.r, so the
                    // screen reflects loading first.
                    this.loadingState.setValue(CaptureStep.CARGANDO);
                    fc.z_2.r(this.scope, null, new BiometricConsentCheck(this.messageState, this.loadingState, this.scope, this.locationState, this.context, this.mapViewState, this.consentState, this.dismissedState, this.clearPhotoState, this.extraState, null), 3);
                }
                break;
            default:
                // Mode 1 does no consent check of its own; restartVerification receives the same
                // state objects in its own parameter order.
                MutableState clearPhoto = this.clearPhotoState;
                MutableState extra = this.extraState;
                SelfieVerification.restartVerification(this.scope, this.consentState, this.messageState, this.loadingState, this.context, this.locationState, this.mapViewState, this.dismissedState, clearPhoto, extra);
                break;
        }
        return unit;
    }

    /**
     * Mode 0 constructor; here locationState comes before Context, the reverse of the mode 1
     * overload.
     */
    public RequestLocationAction(CoroutineScope scope, MutableState consentState, MutableState messageState, MutableState loadingState, MutableState locationState, Context context, MutableState mapViewState,
            MutableState dismissedState, MutableState clearPhotoState, MutableState extraState) {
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
