package com.tordaren.ui;

import android.content.Context;

import com.tordaren.network.FaceStatusResponse;

public final class ConsentCheckAction implements wb.a_2 {
    public final boolean skipCheck;
    public final wb.a_2 onLoaded;
    public final int step;
    public final wb.a_2 onStepTwo;
    public final wb.a_2 onStepThree;
    public final fc.w_2 scope;
    public final n1.w0_2 errorState;
    public final n1.w0_2 faceStatusState;
    public final n1.w0_2 consentState;
    public final n1.w0_2 loadingState;
    public final Context context;
    public final n1.w0_2 dataStateA;
    public final n1.w0_2 dataStateB;

    public ConsentCheckAction(boolean skipCheck, wb.a_2 onLoaded, int step, wb.a_2 onStepTwo, wb.a_2 onStepThree, fc.w_2 scope, n1.w0_2 errorState, n1.w0_2 faceStatusState, n1.w0_2 consentState, n1.w0_2 loadingState, Context context, n1.w0_2 dataStateA, n1.w0_2 dataStateB) {
        this.skipCheck = skipCheck;
        this.onLoaded = onLoaded;
        this.step = step;
        this.onStepTwo = onStepTwo;
        this.onStepThree = onStepThree;
        this.scope = scope;
        this.errorState = errorState;
        this.faceStatusState = faceStatusState;
        this.consentState = consentState;
        this.loadingState = loadingState;
        this.context = context;
        this.dataStateA = dataStateA;
        this.dataStateB = dataStateB;
    }

    @Override
    public final Object a() {
        // When skipCheck is set, the step switch is bypassed entirely and only onLoaded runs.
        if (this.skipCheck) {
            this.onLoaded.a();
            return jb.l_2.a;
        }
        switch (this.step) {
            case 0:
                // Clear the previous error first, so a message from an earlier attempt doesn't
                // stay after a passing check.
                this.errorState.setValue(null);
                // faceStatusState must already hold a FaceStatusResponse and consentState a
                // Boolean. A null in either throws here, before loading is set.
                boolean consent = ((FaceStatusResponse) this.faceStatusState.getValue()).getConsent();
                if (!consent && !((Boolean) this.consentState.getValue()).booleanValue()) {
                    this.errorState.setValue("Debes aceptar el tratamiento de tus datos biométricos para continuar.");
                    return jb.l_2.a;
                }
                // Loading is set before the coroutine starts. The coroutine receives the same
                // holders as this action.
                this.loadingState.setValue(PhotoUploadState.LOADING);
                fc.z_2.r(this.scope, null, new FaceVerificationCaptureCoroutine(this.consentState, this.errorState, this.loadingState, this.faceStatusState, this.context, this.dataStateA, this.dataStateB, null), 3);
                return jb.l_2.a;
            case 2:
                this.onStepTwo.a();
                return jb.l_2.a;
            // Step 1, and every step other than 0 and 2, lands here.
            default:
                this.onStepThree.a();
                return jb.l_2.a;
        }
    }
}
