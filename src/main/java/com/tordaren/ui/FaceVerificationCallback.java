/*
 * Handles the reply to a face-verification status request by writing into three Compose states
 * and, when allowed, calling onVerified. A failed call or an unusable reply sets a feedback
 * message and moves the phase to PhotoUploadState.STATUS. A usable reply is stored in the status
 * state first.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Response;

import com.tordaren.network.FaceStatusResponse;

public final class FaceVerificationCallback implements Callback {

    final Function0 onVerified;
    final MutableState statusDelegate;
    final MutableState phaseDelegate;
    final MutableState feedbackDelegate;

    public FaceVerificationCallback(Function0 onVerifiedArg, MutableState statusArg, MutableState phaseArg, MutableState feedbackArg) {
        this.onVerified = onVerifiedArg;
        this.statusDelegate = statusArg;
        this.phaseDelegate = phaseArg;
        this.feedbackDelegate = feedbackArg;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.feedbackDelegate.setValue("Sin conexión con el servidor. Revisa tu internet e inténtalo de nuevo.");
        this.phaseDelegate.setValue(PhotoUploadState.STATUS);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        FaceStatusResponse faceStatusResponse = (FaceStatusResponse) response.body();
        // A non-2xx reply and a 2xx reply without a body are treated alike, and the status state
        // keeps its earlier value in both.
        if (!response.isSuccessful() || faceStatusResponse == null) {
            this.feedbackDelegate.setValue(FaceVerificationScreenKt.localizeResult(response, "No pudimos consultar tu verificación. Inténtalo de nuevo."));
            this.phaseDelegate.setValue(PhotoUploadState.STATUS);
            return;
        }
        this.statusDelegate.setValue(faceStatusResponse);
        // Passing needs ok, or enforcement off. For example, ok false with enforced false still
        // calls onVerified, while ok false with enforced true leaves the phase at STATUS.
        if (faceStatusResponse.getOk() || !faceStatusResponse.getEnforced()) {
            this.onVerified.invoke();
            return;
        }
        this.phaseDelegate.setValue(PhotoUploadState.STATUS);
    }
}
