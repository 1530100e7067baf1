/*
 * Retrofit callback for sending a recovery code: it ends the loading state, then either moves the
 * form forward or stores an error message for display. Both callbacks clear isLoading through
 * ForgotPasswordKt.updateFlag before doing anything else.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;

public final class SendCodeCallback implements Callback {
    final MutableState $isLoading$delegate;
    final MutableState $errorMessage$delegate;
    final MutableIntState $currentStep$delegate;
    final MutableIntState $esperaReenvio$delegate;
    final android.content.Context $context;

    public SendCodeCallback(android.content.Context $context, MutableState $isLoading,
                            MutableIntState $currentStep,
                            MutableIntState $esperaReenvio,
                            MutableState $errorMessage) {
        this.$context = $context;
        this.$isLoading$delegate = $isLoading;
        this.$currentStep$delegate = $currentStep;
        this.$esperaReenvio$delegate = $esperaReenvio;
        this.$errorMessage$delegate = $errorMessage;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ForgotPasswordKt.updateFlag(this.$isLoading$delegate, false);
        okhttp3.Response rawResponse = response.raw();
        // Success needs both a 2xx response and a body whose success flag is true; in that case a
        // toast is shown, the step moves to 2 and the resend wait is set to 60.
        if (rawResponse.isSuccessful()) {
            GenericResponse body = (GenericResponse) response.body();
            boolean success = false;
            if ((body != null ? body.getSuccess() : success) == true) {
                Toast.makeText(this.$context, "Código enviado. Revisa también Spam.", 
                               Toast.LENGTH_LONG).show();
                ((MutableIntState) this.$currentStep$delegate).setIntValue(2);
                ((MutableIntState) this.$esperaReenvio$delegate).setIntValue(60);
                return;
            }
        }
        
        // Error path
        int code = rawResponse.code();
        Object errorText;
        try {
            ResponseBody errorBody = response.errorBody();
            errorText = errorBody != null ? errorBody.string() : null;
        } catch (Throwable ex) {
            errorText = c8.b0_2.b(ex);
        }
        // A Result.Failure from the caught read becomes null body text, leaving fromHttpError with
        // only the code and the fallback message.
        String bodyText = ((errorText instanceof Result.Failure) ? (String) null : (String) errorText);
        String message = ApiErrorMessages.fromHttpError(code, bodyText, 
                                          "No se pudo enviar el código.");
        this.$errorMessage$delegate.setValue(message);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ForgotPasswordKt.updateFlag(this.$isLoading$delegate, false);
        // Transport failures go to the same error state as HTTP errors, with the message built
        // from the throwable.
        this.$errorMessage$delegate.setValue(ApiErrorMessages.fromThrowable(throwable));
    }
}
