package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;
import com.tordaren.utils.DriverDraftStore;
import com.tordaren.utils.UserSession;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the driver registration upload. Both outcomes first clear the uploading flag and delete
 * the temporary files, so the list is empty after either callback.
 */
public final class RegistrationCallback implements ce.f_2 {
    final n1.w0_2 $isUploading$delegate;
    final n1.w0_2 $selfieBmp$delegate;
    final List<File> $temporales;
    final n1.w0_2 $consentimiento$delegate;
    final n1.w0_2 $errorConsentimiento$delegate;
    final n1.w0_2 $errorDocumento$delegate;
    final n1.w0_2 $errorRegistro$delegate;
    final PermissionDialogState $camaraRostro;
    final wb.a_2 $onRegistrationComplete;
    final android.content.Context $context;

    public RegistrationCallback(
            android.content.Context $context,
            wb.a_2 $onRegistrationComplete,
            PermissionDialogState $camaraRostro,
            n1.w0_2 $isUploading,
            List<File> $temporales,
            n1.w0_2 $selfieBmp,
            n1.w0_2 $consentimiento,
            n1.w0_2 $errorConsentimiento,
            n1.w0_2 $errorDocumento,
            n1.w0_2 $errorRegistro) {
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
    public final void v(ce.c_2 call, ce.p0_2 response) {
        this.$isUploading$delegate.setValue(false);
        
        // Clean temporales
        List<File> files = this.$temporales;
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            file.delete();
        }
        this.$temporales.clear();
        
        oc.b0_2 rawResponse = response.a;
        if (rawResponse.f()) {
            AuthResponse body = (AuthResponse) response.b;
            String token = body != null ? body.getToken() : null;
            
            // A null or empty token leaves the stored JWT unchanged. The session is still marked
            // as an unapproved driver.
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
            // Runs after the session and draft are updated, so the next screen sees the new state.
            this.$onRegistrationComplete.a();
            return;
        }
        
        // Parse error
        int code = rawResponse.N;
        Object errorText;
        try {
            oc.e0_2 errorBody = response.c;
            errorText = errorBody != null ? errorBody.u() : null;
        } catch (Throwable ex) {
            errorText = c8.b0_2.b(ex);
        }
        // Same error-body handling as the send-code callback: a captured jb.g_2 becomes null text
        // for parseErrorResponse.
        String bodyText = ((errorText instanceof jb.g_2) ? (String) null : (String) errorText);
        RegistrationError error = FaceVerificationUi.parseErrorResponse(code, bodyText, 
                                         "No pudimos enviar tu registro. Revisa los datos e inténtalo de nuevo.");
        String codigo = error.getCodigo();
        if (codigo != null) {
            // Each number must equal String.hashCode of the literal checked with it, or that
            // branch can never run. The equals calls settle hash collisions.
            int hashCode = codigo.hashCode();
            if (hashCode != 194180811) {
                if (hashCode != 1572402956) {
                    if (hashCode == 1819532867 && codigo.equals("id_required")) {
                        // Each known code returns early. errorRegistro is set only for unknown
                        // codes or a null code.
                        this.$errorDocumento$delegate.setValue(error.getMensaje());
                        return;
                    }
                } else if (codigo.equals("photo_required")) {
                    // The captured selfie is dropped and the notice is shown on $camaraRostro.
                    this.$selfieBmp$delegate.setValue(null);
                    this.$camaraRostro.showAviso(error.getMensaje());
                    return;
                }
            } else if (codigo.equals("biometric_consent_required")) {
                // Consent is reset to false together with its error message.
                this.$consentimiento$delegate.setValue(false);
                this.$errorConsentimiento$delegate.setValue(error.getMensaje());
                return;
            }
        }
        this.$errorRegistro$delegate.setValue(error);
    }

    @Override
    public final void K(ce.c_2 call, Throwable throwable) {
        // On a transport failure the cleanup is the same as on a response. Only a toast is shown;
        // no error state is set and the draft is kept.
        this.$isUploading$delegate.setValue(false);
        
        // Clean temporales
        List<File> files = this.$temporales;
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            file.delete();
        }
        this.$temporales.clear();
        
        Toast.makeText(this.$context, ApiErrorMessages.fromThrowable(throwable), Toast.LENGTH_LONG).show();
    }
}
