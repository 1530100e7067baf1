/*
 * Finishes a passenger sign-up request, and both outcomes clear the loading flag through
 * IdentityVerificationKt.setChecked. On an HTTP success whose body has its success flag set, the
 * token and user id are stored if they are non-empty. The session then gets the entered email and
 * name, fixed passenger types and an approved, logged-in status, and onAuthSuccess receives the
 * name and email. Every other reply becomes an ErrorMessage, which is passed along with the
 * camera, photo and consent states to IdentityVerificationKt.handleVerificationResult.
 */
package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function2;
import com.tordaren.utils.ApiErrorMessages;
import com.tordaren.utils.UserSession;

public final class RegistroCallback implements Callback<AuthResponse> {
	final PermissionDialogState camaraRostro;
	final Context context;
	final Function2<String, String, Unit> onAuthSuccess;
	final MutableState<Boolean> consentimiento;
	final MutableState<String> email;
	final MutableState<String> errorConsentimiento;
	final MutableState<String> errorRegistro;
	final MutableState<Boolean> fotoRegistro;
	final MutableState<String> fullName;
	final MutableState<Boolean> isLoading;

	public RegistroCallback(final Context context, final Function2<String, String, Unit> onAuthSuccess, final MutableState<Boolean> isLoading, final MutableState<String> email, final MutableState<String> fullName, final PermissionDialogState camaraRostro, final MutableState<String> errorRegistro, final MutableState<Boolean> fotoRegistro, final MutableState<Boolean> consentimiento, final MutableState<String> errorConsentimiento) {
		super();
		this.context = context;
		this.onAuthSuccess = onAuthSuccess;
		this.isLoading = isLoading;
		this.email = email;
		this.fullName = fullName;
		this.camaraRostro = camaraRostro;
		this.errorRegistro = errorRegistro;
		this.fotoRegistro = fotoRegistro;
		this.consentimiento = consentimiento;
		this.errorConsentimiento = errorConsentimiento;
	}
	@Override
	public void onFailure(final Call<AuthResponse> call, final Throwable t) {
		IdentityVerificationKt.setChecked(this.isLoading, false);
		final Context context = this.context;
		Toast.makeText(context, (CharSequence)ApiErrorMessages.connectionErrorMessage(t), Toast.LENGTH_LONG).show();
	}
	@Override
	public void onResponse(final Call<AuthResponse> call, final Response<AuthResponse> response) {
		final AuthResponse authResponse = response.body();
		final MutableState<Boolean> isLoading = this.isLoading;
		IdentityVerificationKt.setChecked(isLoading, false);
		boolean b = response.isSuccessful();
		boolean success = false;
		if (b && authResponse != null && authResponse.getSuccess()) {
			success = true;
		}
		if (success) {
			// The session is initialised with the context before any value is written to it.
			UserSession.init(this.context);
			// A missing token or user id falls back to an empty string, and the checks below then
			// skip its setter, so no blank is passed to UserSession; e.g. a null token with user
			// id u7 writes only the user id.
			String token = "";
			String userId = "";
			String value;
			if (authResponse != null && (value = authResponse.getToken()) != null) {
				token = value;
			}
			if (authResponse != null && (value = authResponse.getUserId()) != null) {
				userId = value;
			}
			if (token.length() > 0) {
				UserSession.setJwtToken(token);
			}
			if (userId.length() > 0) {
				UserSession.setUserId(userId);
			}
			UserSession.setUserEmail((String)this.email.getValue());
			UserSession.setUserName((String)this.fullName.getValue());
			UserSession.setLoggedIn(true);
			UserSession.setUserType("passenger");
			UserSession.setAccountType("passenger");
			UserSession.setApproved(true);
			Toast.makeText(this.context, "Registro exitoso", Toast.LENGTH_SHORT).show();
			this.onAuthSuccess.invoke(this.fullName.getValue(), this.email.getValue());
        } else {
			String s = "No se pudo completar el registro.";
			final ErrorMessage errorMessage;
			// An HTTP error status is parsed from the raw error body together with the status
			// code. An HTTP success whose body reports failure uses the body's message instead, or
			// the default text when there is no message or the message is set to null below.
			if (!response.isSuccessful()) {
				// A body that cannot be read counts as no error text
				String errorText;
				try {
					final ResponseBody errorBody = response.errorBody();
					errorText = errorBody != null ? errorBody.string() : null;
				} catch (final Throwable e) {
					errorText = null;
				}
				errorMessage = FaceVerificationUi.parseErrorResponse(response.code(), errorText, "No se pudo completar el registro.");
			} else {
				if (authResponse != null) {
					String message = authResponse.getMessage();
					if (message != null) {
						if (ec.h.B(message)) {
							message = null;
						}
						if (message != null) {
							s = message;
						}
					}
				}
				// The first ErrorMessage argument is left null on this path; only the text is
				// given.
				errorMessage = new ErrorMessage(null, s);
			}
			IdentityVerificationKt.handleVerificationResult(this.camaraRostro, this.errorRegistro, this.fotoRegistro, this.consentimiento, this.errorConsentimiento, errorMessage);
		}
    }
}
