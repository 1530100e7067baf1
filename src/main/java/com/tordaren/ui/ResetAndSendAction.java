/*
 * Action that clears the current error and loading flags and then starts a ResetAndSendJob by
 * passing fc.z_2.r the repository, null, the job and the constant 3. The job receives the context,
 * the repository and every state holder this object was built with, so any screen state it changes
 * is shared with the composable that created the action. Both values of kind take the same path.
 */
package com.tordaren.ui;

import android.content.Context;

public final class ResetAndSendAction implements wb.a_2 {
    public final int kind;
    public final Context $context;
    public final n1.w0_2 $errorMessage$delegate;
    public final n1.w0_2 $isLoading$delegate;
    public final n1.w0_2 $locationData$delegate;
    public final n1.w0_2 $cameraState$delegate;
    public final n1.w0_2 $addressText$delegate;
    public final n1.w0_2 $latitudeState$delegate;
    public final n1.w0_2 $longitudeState$delegate;
    /**
     * Used twice: as the first argument to fc.z_2.r and again inside the job.
     */
    public final fc.w_2 $repository;
    /**
     * currentStep, esperaReenvio and sentState each come in two holders of different types
     * (n1.t0_2 or n1.w0_2, and n1.u0); both holders of each pair are forwarded to the job.
     */
    public final n1.t0_2 $currentStep$delegate;
    public final n1.t0_2 $esperaReenvio$delegate;
    public final n1.w0_2 $sentState$delegate;
    public final n1.w0_2 $resendCountdown$delegate;
    public final n1.w0_2 $cameraPermission$delegate;
    public final n1.w0_2 $photoState$delegate;
    public final n1.w0_2 $consentState$delegate;
    public final n1.w0_2 $documentState$delegate;
    public final n1.u0 $currentStep$delegate2;
    public final n1.u0 $esperaReenvio$delegate2;
    public final n1.u0 $sentState$delegate2;

    
    /**
     * kind is the last parameter, and the state holders arrive in a different order from the field
     * list. Each argument is stored unchanged, so two swapped arguments of the same type still
     * compile but feed the wrong holder to the job.
     */
    public ResetAndSendAction(fc.w_2 repository, n1.w0_2 errorMessage,
                       n1.w0_2 isLoading, android.content.Context context,
                       n1.w0_2 locationData, n1.w0_2 cameraState,
                       n1.w0_2 addressText, n1.w0_2 latitudeState,
                       n1.w0_2 longitudeState, n1.t0_2 currentStep,
                       n1.t0_2 esperaReenvio, n1.w0_2 sentState,
                       n1.w0_2 resendCountdown, n1.w0_2 cameraPermission,
                       n1.w0_2 photoState, n1.w0_2 consentState,
                       n1.w0_2 documentState, n1.u0 currentStep2,
                       n1.u0 esperaReenvio2, n1.u0 sentState2, int kind) {
        this.kind = kind;
        this.$repository = repository;
        this.$errorMessage$delegate = errorMessage;
        this.$isLoading$delegate = isLoading;
        this.$context = context;
        this.$locationData$delegate = locationData;
        this.$cameraState$delegate = cameraState;
        this.$addressText$delegate = addressText;
        this.$latitudeState$delegate = latitudeState;
        this.$longitudeState$delegate = longitudeState;
        this.$currentStep$delegate = currentStep;
        this.$esperaReenvio$delegate = esperaReenvio;
        this.$sentState$delegate = sentState;
        this.$resendCountdown$delegate = resendCountdown;
        this.$cameraPermission$delegate = cameraPermission;
        this.$photoState$delegate = photoState;
        this.$consentState$delegate = consentState;
        this.$documentState$delegate = documentState;
        this.$currentStep$delegate2 = currentStep2;
        this.$esperaReenvio$delegate2 = esperaReenvio2;
        this.$sentState$delegate2 = sentState2;
    }

    @Override
    public final Object a() {
        // Clears the previous error, then launches the job in the given scope
        switch (this.kind) {
            case 0:
                // Clearing the error first removes any message from an earlier attempt before the
                // new job starts; the loading flag is set to false, not true, at this point.
                this.$errorMessage$delegate.setValue(null);
                this.$isLoading$delegate.setValue(false);
                // A new job object is built on every call, so repeated calls start separate jobs
                // that all write to the same state holders; the trailing null is passed as the
                // job's last constructor argument.
                fc.z_2.r(this.$repository, null,
                        new ResetAndSendJob(this.$context, this.$locationData$delegate, this.$cameraState$delegate,
                                this.$addressText$delegate, this.$latitudeState$delegate, this.$longitudeState$delegate,
                                this.$repository, this.$currentStep$delegate, this.$esperaReenvio$delegate,
                                this.$sentState$delegate, this.$resendCountdown$delegate, this.$cameraPermission$delegate,
                                this.$photoState$delegate, this.$consentState$delegate, this.$documentState$delegate,
                                this.$currentStep$delegate2, this.$esperaReenvio$delegate2, this.$sentState$delegate2,
                                null), 3);
                break;
            default:
                this.$errorMessage$delegate.setValue(null);
                this.$isLoading$delegate.setValue(false);
                fc.z_2.r(this.$repository, null,
                        new ResetAndSendJob(this.$context, this.$locationData$delegate, this.$cameraState$delegate,
                                this.$addressText$delegate, this.$latitudeState$delegate, this.$longitudeState$delegate,
                                this.$repository, this.$currentStep$delegate, this.$esperaReenvio$delegate,
                                this.$sentState$delegate, this.$resendCountdown$delegate, this.$cameraPermission$delegate,
                                this.$photoState$delegate, this.$consentState$delegate, this.$documentState$delegate,
                                this.$currentStep$delegate2, this.$esperaReenvio$delegate2, this.$sentState$delegate2,
                                null), 3);
                break;
        }
        return jb.l_2.a;
    }
}
