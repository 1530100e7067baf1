/*
 * One Function0 type backing five unrelated button actions. The constructor used fixes caseIndex,
 * and the same eight fields are reused with different types per case, so invoke casts them
 * according to that index. Cases 0 and 1 start a coroutine through fc.z_2.r unless their busy
 * state blocks it. Case 2 validates profile edits before launching a save task, case 3 checks a
 * six-character code and then requests a Firebase Messaging token, and case 4 always sends a
 * password reset through Retrofit.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Patterns;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tordaren.network.RetrofitClient;
import com.tordaren.utils.UserSession;

import java.util.Map;

public final class VerifyCodeAction implements Function0 {
    public final int caseIndex;
    /**
     * CoroutineScope in cases 0 to 2, Context in cases 3 and 4.
     */
    public final Object scopeOrContext;
    public final MutableState loadingState;
    public final MutableState secondaryState;
    public final MutableState thirdState;
    /**
     * MutableIntState in cases 0 and 1, Function0 in cases 2 and 4, Function2 in case 3.
     */
    public final Object handlerOrParams;
    /**
     * A MutableState in every case except 2, where it is the original e-mail String.
     */
    public final Object fourthState;
    /**
     * MutableState in cases 0, 3 and 4, the Function0 onAccept in case 1, and a Context in case 2.
     */
    public final Object extra;

    // Case 0: launches the submit task unless one is already running
    public VerifyCodeAction(CoroutineScope scope, MutableState finalandoState, MutableState calificacionState,
                            MutableState nivelPerformanceState, MutableState claseViajeState,
                            MutableState comentarioState, MutableIntState effectScope) {
        this.caseIndex = 0;
        this.scopeOrContext = scope;
        this.loadingState = finalandoState;
        this.secondaryState = calificacionState;
        this.thirdState = nivelPerformanceState;
        this.fourthState = claseViajeState;
        this.extra = comentarioState;
        this.handlerOrParams = effectScope;
    }

    // Case 1: launches the request task unless one is already running
    public VerifyCodeAction(CoroutineScope scope, MutableState aceptandoState, MutableState valorCopState,
                            MutableState pinState, Function0 onAccept,
                            MutableState contextState, MutableIntState effectScope) {
        this.caseIndex = 1;
        this.scopeOrContext = scope;
        this.loadingState = aceptandoState;
        this.secondaryState = valorCopState;
        this.thirdState = pinState;
        this.extra = onAccept;
        this.fourthState = contextState;
        this.handlerOrParams = effectScope;
    }

    // Case 2: profile e-mail and photo save task
    public VerifyCodeAction(MutableState isSavingState, String originalEmail, Context context,
                            CoroutineScope scope, MutableState emailState, MutableState photoState,
                            Function0 afterSave) {
        this.caseIndex = 2;
        this.loadingState = isSavingState;
        this.fourthState = originalEmail;
        this.extra = context;
        this.scopeOrContext = scope;
        this.secondaryState = emailState;
        this.thirdState = photoState;
        this.handlerOrParams = afterSave;
    }

    // Case 3: verification code check
    public VerifyCodeAction(Context context, MutableState codigoState, MutableState verificandoState,
                            MutableState resultState, MutableState contactoState, MutableState errorState,
                            Function2 onSend) {
        this.caseIndex = 3;
        this.scopeOrContext = context;
        this.loadingState = codigoState;
        this.secondaryState = verificandoState;
        this.thirdState = resultState;
        this.fourthState = contactoState;
        this.extra = errorState;
        this.handlerOrParams = onSend;
    }

    // Case 4: Reset password API call
    public VerifyCodeAction(MutableState enviandoState, MutableState errorMessageState, MutableState emailInputState,
                            MutableState codigoInputState,
                            MutableState passInputState, Context context, Function0 onFinished) {
        this.caseIndex = 4;
        this.loadingState = enviandoState;
        this.secondaryState = errorMessageState;
        this.thirdState = emailInputState;
        this.fourthState = codigoInputState;
        this.extra = passInputState;
        this.scopeOrContext = context;
        this.handlerOrParams = onFinished;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrContext;
                MutableState clasificaciones = (MutableState) this.fourthState;
                MutableState errorState = (MutableState) this.extra;
                MutableIntState effectScope = (MutableIntState) this.handlerOrParams;
                MutableState finalandoState = this.loadingState;
                // Here fourthState holds the claseViajeState argument and extra holds the
                // comentarioState argument. The flag is set to TRUE before the coroutine starts.
                if (!SubmitActionsKt.isSubmitting(finalandoState)) {
                    finalandoState.setValue(Boolean.TRUE);
                    MutableState errorReset = this.secondaryState;
                    // In this case secondaryState is the calificacionState argument, cleared to
                    // null.
                    errorReset.setValue(null);
                    // Argument order: nivelPerformanceState, claseViajeState, the busy flag, the
                    // cleared state, comentarioState, the int state, then null.
                    fc.z_2.r(scope, null, new SubmitRequestCoroutine(this.thirdState, clasificaciones, finalandoState, errorReset, errorState, effectScope, null), 3);
                }
                return jb.l_2.a;
            }

            case 1: {
                CoroutineScope usageScope = (CoroutineScope) this.scopeOrContext;
                Function0 onAccept = (Function0) this.extra;
                MutableState contextState = (MutableState) this.fourthState;
                MutableIntState errorAction = (MutableIntState) this.handlerOrParams;
                MutableState aceptandoState = this.loadingState;
                // Guards on the busy flag itself: while it is TRUE, a repeat call returns without
                // launching.
                if (!((Boolean) aceptandoState.getValue())) {
                    aceptandoState.setValue(Boolean.TRUE);
                    MutableState errorState = this.secondaryState;
                    // Both secondaryState and thirdState, the valorCopState and pinState
                    // arguments, are reset to null before the launch.
                    errorState.setValue(null);
                    MutableState statusState = this.thirdState;
                    statusState.setValue(null);

                    fc.z_2.r(usageScope, null, new LegalAcceptSuspendLambda(
                            onAccept, contextState, aceptandoState, statusState, errorAction, errorState, null), 3);
                }
                return jb.l_2.a;
            }

            case 2: {
                String currentEmail = (String) this.fourthState;
                Context context = (Context) this.extra;
                CoroutineScope scope = (CoroutineScope) this.scopeOrContext;
                Function0 onLoading = (Function0) this.handlerOrParams;
                MutableState isSavingState = this.loadingState;

                if (!((Boolean) isSavingState.getValue())) {
                    // The e-mail counts as changed only if the text from ec.h.R is non-empty and
                    // differs ignoring case; for example, original ABC and new abc is no change.
                    String newEmail = ec.h.R((String) this.secondaryState.getValue()).toString();
                    boolean emailChanged = newEmail.length() > 0 && !newEmail.equalsIgnoreCase(currentEmail);
                    Bitmap selectedPhoto = (Bitmap) this.thirdState.getValue();

                    // Checks run in this order, and each one stops with a toast: nothing to save,
                    // then an invalid changed e-mail, then a missing or empty user id. A new photo
                    // alone passes with no e-mail check.
                    if (!emailChanged && selectedPhoto == null) {
                        Toast.makeText(context, "No hay cambios para guardar", Toast.LENGTH_SHORT).show();
                        return jb.l_2.a;
                    }

                    if (emailChanged && !Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
                        Toast.makeText(context, "Escribe un correo válido", Toast.LENGTH_SHORT).show();
                        return jb.l_2.a;
                    }

                    String userId = UserSession.getUserId();
                    if (userId == null || userId.length() == 0) {
                        Toast.makeText(context, "Tu sesión expiró. Vuelve a iniciar sesión.", Toast.LENGTH_LONG).show();
                        return jb.l_2.a;
                    }

                    // The saving flag is raised only after every check passes, so a rejected tap
                    // leaves it false and can be retried.
                    isSavingState.setValue(Boolean.TRUE);
                    // Launched with fc.h0_2.b and 2, rather than null and 3 as in cases 0 and 1.
                    // The scope and the saving state are also handed to the task.
                    fc.z_2.r(scope, fc.h0_2.b, new ProfileSaveTask(
                            userId, emailChanged, newEmail, selectedPhoto,
                            context, scope, onLoading, isSavingState, null), 2);
                }
                return jb.l_2.a;
            }

            case 3: {
                Context validationContext = (Context) this.scopeOrContext;
                MutableState contactoState = (MutableState) this.fourthState;
                MutableState errorState = (MutableState) this.extra;
                Function2 onSend = (Function2) this.handlerOrParams;
                MutableState codigoState = this.loadingState;
                // Precondition: codigoState must hold a non-null String, since length() is called
                // on it directly.
                String code = (String) codigoState.getValue();

                // Exactly six characters are required; a 5- or 7-character code only shows the
                // toast and changes no state.
                if (code.length() != 6) {
                    Toast.makeText(validationContext, "Ingresa los 6 dígitos del código", Toast.LENGTH_SHORT).show();
                } else {
                    MutableState isSending = this.secondaryState;
                    IdentityVerificationKt.setChecked(isSending, true);
                    // The sending flag is set before the token request, and the result, code and
                    // remaining states go to WhatsAppOtpCallback.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new WhatsAppOtpCallback(
                            validationContext, this.thirdState, codigoState, isSending,
                            contactoState, errorState, onSend));
                }
                return jb.l_2.a;
            }

            // Any caseIndex outside 0 to 3 also runs the reset path, though the constructors only
            // set 0 to 4.
            case 4:
            default: {
                MutableState emailInputState = this.thirdState;
                MutableState codigoInputState = (MutableState) this.fourthState;
                MutableState passInputState = (MutableState) this.extra;
                Context context = (Context) this.scopeOrContext;
                Function0 onFinished = (Function0) this.handlerOrParams;
                MutableState enviandoState = this.loadingState;

                // No busy check here: each call sets enviandoState to TRUE and clears the message
                // to an empty string before sending.
                enviandoState.setValue(Boolean.TRUE);
                MutableState messageState = this.secondaryState;
                messageState.setValue("");

                String email = ec.h.R((String) emailInputState.getValue()).toString();
                String sanitizedCode = ec.h.R((String) codigoInputState.getValue()).toString();
                // The password is sent as typed, without passing through ec.h.R like the e-mail
                // and code.
                String newPass = (String) passInputState.getValue();

                // Request body with email, code and newPassword
                Map mPayload = kb.v.e(new Pair[]{
                        new Pair("email", email),
                        new Pair("code", sanitizedCode),
                        new Pair("newPassword", newPass)
                });

                // Completion is handed to PasswordResetCallback, which receives the busy and
                // message states.
                RetrofitClient.INSTANCE.getInstance().resetPassword(mPayload).enqueue(new PasswordResetCallback(
                        context, onFinished, enviandoState, messageState));
                return jb.l_2.a;
            }
        }
    }
}
