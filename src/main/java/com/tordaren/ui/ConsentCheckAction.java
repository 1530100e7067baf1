/*
 * Click handler for a multi-step face verification flow. It branches on the skip flag and on the
 * step. At step 0 it checks consent and hands work off asynchronously. At other steps it only
 * calls the matching callback. At step 0 the mutable states it shares with the asynchronous
 * FaceVerificationCaptureCoroutine carry the error, loading and result values back to the UI.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import com.tordaren.network.FaceStatusResponse;

public final class ConsentCheckAction implements Function0 {
    public final boolean skipCheck;
    public final Function0 onLoaded;
    public final int step;
    public final Function0 onStepTwo;
    public final Function0 onStepThree;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final MutableState faceStatusState;
    public final MutableState consentState;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState dataStateA;
    public final MutableState dataStateB;

    public ConsentCheckAction(boolean skipCheck, Function0 onLoaded, int step, Function0 onStepTwo, Function0 onStepThree, CoroutineScope scope, MutableState errorState, MutableState faceStatusState, MutableState consentState, MutableState loadingState, Context context, MutableState dataStateA, MutableState dataStateB) {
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
    public final Object invoke() {
        // When skipCheck is true, only onLoaded runs and the step is ignored.
        if (this.skipCheck) {
            this.onLoaded.invoke();
            return jb.l_2.a;
        }
        switch (this.step) {
            case 0:
                this.errorState.setValue(null);
                // faceStatusState must hold a non-null FaceStatusResponse and consentState a
                // non-null Boolean, or the cast and unboxing fail. Work goes ahead if either the
                // stored response already has consent or the user has just ticked consent. If both
                // are false, the Spanish error message asking the user to accept biometric data
                // processing is set instead.
                boolean consent = ((FaceStatusResponse) this.faceStatusState.getValue()).getConsent();
                if (!consent && !((Boolean) this.consentState.getValue()).booleanValue()) {
                    this.errorState.setValue("Debes aceptar el tratamiento de tus datos biométricos para continuar.");
                    return jb.l_2.a;
                }
                // The error was cleared above and loading is set to LOADING before the handoff.
                // This way the UI shows progress while FaceVerificationCaptureCoroutine writes its
                // outcome into the same states.
                this.loadingState.setValue(PhotoUploadState.LOADING);
                fc.z_2.r(this.scope, null, new FaceVerificationCaptureCoroutine(this.consentState, this.errorState, this.loadingState, this.faceStatusState, this.context, this.dataStateA, this.dataStateB, null), 3);
                return jb.l_2.a;
            // Only step 2 calls onStepTwo. Step 1 and any other value fall through to onStepThree.
            case 2:
                this.onStepTwo.invoke();
                return jb.l_2.a;
            default:
                this.onStepThree.invoke();
                return jb.l_2.a;
        }
    }
}
