/*
 * Retrofit callback for submitting the driver registration, which ends the upload and sends the
 * server's answer either to completion or to the part of the form that needs attention. Both
 * onResponse and onFailure first clear the uploading flag, delete every temporary file in the
 * shared list and then empty the list, so no stale paths remain for the next attempt. A successful
 * response marks the session as an unapproved driver and finishes; on an error, the error code
 * picks which state holder receives the message.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;
import com.tordaren.utils.DriverDraftStore;
import com.tordaren.utils.UserSession;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class RegistrationCallback implements Callback {
    final MutableState $isUploading$delegate;
    final MutableState $selfieBmp$delegate;
    final List<File> $temporales;
    final MutableState $consentimiento$delegate;
    final MutableState $errorConsentimiento$delegate;
    final MutableState $errorDocumento$delegate;
    final MutableState $errorRegistro$delegate;
    final PermissionDialogState $camaraRostro;
    final Function0 $onRegistrationComplete;
    final android.content.Context $context;

    /**
     * Takes the context and completion callback first and the state holders after, in an order
     * that differs from the field declarations, so callers must follow this parameter list.
     */
    public RegistrationCallback(
            android.content.Context $context,
            Function0 $onRegistrationComplete,
            PermissionDialogState $camaraRostro,
            MutableState $isUploading,
            List<File> $temporales,
            MutableState $selfieBmp,
            MutableState $consentimiento,
            MutableState $errorConsentimiento,
            MutableState $errorDocumento,
            MutableState $errorRegistro) {
        this.$context = $context;
        this.$onRegistrationComplete = $onRegistrationComplete;
        this.$camaraRostro = $camaraRostro;
        this.$isUploading$delegate = $isUploading;
        this.$temporales = $temporales;
        this.$selfieBmp$delegate = $selfieBmp;
        this.$consentimiento$delegate = $consentimiento;
        this.$errorConsentimiento$delegate = $errorConsentimiento;
        this.$errorDocumento$delegate = $errorDocumento;
        this.$errorRegistro$delegate = $errorRegistro;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.$isUploading$delegate.setValue(false);
        
        // Clean temporales
        List<File> files = this.$temporales;
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            file.delete();
        }
        this.$temporales.clear();
        
        okhttp3.Response rawResponse = response.raw();
        // Any 2xx response counts as success even when the body is null; the token is stored only
        // if present and non-empty, while user type, account type and approval are always reset to
        // an unapproved driver.
        if (rawResponse.isSuccessful()) {
            AuthResponse body = (AuthResponse) response.body();
            String token = body != null ? body.getToken() : null;
            
            if (token != null) {
                boolean isEmpty = token.length() == 0;
                if (!isEmpty) {
                    UserSession.setJwtToken(token);
                }
            }
            
            UserSession.setUserType("driver");
            UserSession.setAccountType("driver");
            UserSession.setApproved(false);
            
            // Clear draft
            DriverDraftStore.clear(this.$context);
            
            Toast.makeText(this.$context, 
                          "¡Registro enviado! Espera la aprobación del administrador.", 
                          Toast.LENGTH_LONG).show();
            this.$onRegistrationComplete.invoke();
            return;
        }
        
        // Parse error
        int code = rawResponse.code();
        Object errorText;
        try {
            ResponseBody errorBody = response.errorBody();
            errorText = errorBody != null ? errorBody.string() : null;
        } catch (Throwable ex) {
            errorText = c8.b0_2.b(ex);
        }
        // If reading the error body threw, the caught result is a Result.Failure, and null is
        // passed as body text to parseErrorResponse together with the fallback message.
        String bodyText = ((errorText instanceof Result.Failure) ? (String) null : (String) errorText);
        ErrorMessage error = FaceVerificationUi.parseErrorResponse(code, bodyText, 
                                         "No pudimos enviar tu registro. Revisa los datos e inténtalo de nuevo.");
        String codigo = error.getCodigo();
        if (codigo != null) {
            // The code is matched by hash and then confirmed with equals. id_required sends the
            // message to the document error; photo_required clears the selfie and shows the
            // message through the face camera dialog state; biometric_consent_required unticks
            // consent and sets the consent error.
            int hashCode = codigo.hashCode();
            if (hashCode != 194180811) {
                if (hashCode != 1572402956) {
                    if (hashCode == 1819532867 && codigo.equals("id_required")) {
                        this.$errorDocumento$delegate.setValue(error.getMensaje());
                        return;
                    }
                } else if (codigo.equals("photo_required")) {
                    this.$selfieBmp$delegate.setValue(null);
                    this.$camaraRostro.showAviso(error.getMensaje());
                    return;
                }
            } else if (codigo.equals("biometric_consent_required")) {
                this.$consentimiento$delegate.setValue(false);
                this.$errorConsentimiento$delegate.setValue(error.getMensaje());
                return;
            }
        }
        // A null code or any other code, including face_duplicate and face_engine_unavailable,
        // stores the whole ErrorMessage as the general registration error.
        this.$errorRegistro$delegate.setValue(error);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.$isUploading$delegate.setValue(false);
        
        // Clean temporales
        List<File> files = this.$temporales;
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            file.delete();
        }
        this.$temporales.clear();
        
        // A transport failure only shows a toast: no form error is set and the completion callback
        // is not called.
        Toast.makeText(this.$context, ApiErrorMessages.fromThrowable(throwable), Toast.LENGTH_LONG).show();
    }
}
