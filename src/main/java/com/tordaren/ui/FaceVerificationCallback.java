package com.tordaren.ui;

import com.tordaren.network.FaceStatusResponse;

/**
 * Handles the face-status request. Transport failures and unusable responses show a message and
 * return to the status phase. onVerified runs only after a usable response whose check passed or
 * is not enforced.
 */
public final class FaceVerificationCallback implements ce.f_2 {

    final wb.a_2 onVerified;
    final n1.w0_2 statusDelegate;
    final n1.w0_2 phaseDelegate;
    final n1.w0_2 feedbackDelegate;

    public FaceVerificationCallback(wb.a_2 onVerifiedArg, n1.w0_2 statusArg, n1.w0_2 phaseArg, n1.w0_2 feedbackArg) {
        this.onVerified = onVerifiedArg;
        this.statusDelegate = statusArg;
        this.phaseDelegate = phaseArg;
        this.feedbackDelegate = feedbackArg;
    }

    @Override
    public final void K(ce.c_2 call, Throwable th) {
        this.feedbackDelegate.setValue("Sin conexión con el servidor. Revisa tu internet e inténtalo de nuevo.");
        this.phaseDelegate.setValue(PhotoUploadState.STATUS);
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        FaceStatusResponse faceStatusResponse = (FaceStatusResponse) response.b;
        // A non-success status or a null body counts as a failure. In that case statusDelegate
        // keeps its previous value.
        if (!response.a.f() || faceStatusResponse == null) {
            this.feedbackDelegate.setValue(FaceVerificationScreen.localizeResult(response, "No pudimos consultar tu verificación. Inténtalo de nuevo."));
            this.phaseDelegate.setValue(PhotoUploadState.STATUS);
            return;
        }
        this.statusDelegate.setValue(faceStatusResponse);
        // A failed but unenforced check still lets the user through. Only an enforced failure
        // stays on the status phase, with the new status shown.
        if (faceStatusResponse.getOk() || !faceStatusResponse.getEnforced()) {
            this.onVerified.a();
            return;
        }
        this.phaseDelegate.setValue(PhotoUploadState.STATUS);
    }
}
