package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces of the passenger profile form (RegistrationForm, route user_registration). The form is
 * decompiled and calls them in their compiled form (composer and changed flags passed by hand).
 */

/** The form's submit: RegisterUserAction (checks, then api/register as a passenger). */
typealias SubmitRegistrationAction = RegisterUserAction

/** The backend error shown on the form's card. */
typealias RegistrationDialogState = ErrorMessage

/** The face photo, consent and error widgets of the face check (FaceVerificationUi.kt). */
object RegistrationWidgets {
    /** The error colour of the password field's border and hint. */
    fun errorColor(): Long = RojoAviso.value.toLong()

    /** The submit button's colours while it is disabled. */
    fun disabledButtonColor(): Long = BotonDeshabilitadoFondo.value.toLong()

    fun disabledButtonContentColor(): Long = BotonDeshabilitadoTexto.value.toLong()

    /** The face capture state (rememberFaceCapture). */
    fun rememberPhotoPicker(composer: Composer): ContentHolder {
        val remembered: @Composable () -> ContentHolder = { rememberFaceCapture() }
        @Suppress("UNCHECKED_CAST")
        return (remembered as (Composer, Int) -> ContentHolder)(composer, 0)
    }

    /** The round face photo (or "Tomar foto"); tapping it opens the camera. */
    fun ProfilePhoto(photo: Bitmap?, picker: ContentHolder, size: Int, composer: Composer, changed: Int) =
        composeWith(composer) { showPhotoPreview(photo, picker, size) }

    /** The biometric consent row with its warning. */
    fun TermsCheckbox(accepted: Boolean, onChange: (Boolean) -> Unit, warning: String?, composer: Composer, changed: Int) =
        composeWith(composer) { showConsent(accepted, onChange, warning) }

    /** The backend error card: face_duplicate offers to log in, face_engine_unavailable to retry. */
    fun ResultDialog(
        error: RegistrationDialogState?,
        onLogin: () -> Unit,
        onRetry: () -> Unit,
        composer: Composer,
        changed: Int
    ) = composeWith(composer) { showErrorState(error, onLogin, onRetry) }

    /** The full-screen face camera; a photo that passes the face check is handed on. */
    fun PhotoPickerSheet(picker: ContentHolder, onPhoto: (Bitmap?) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { PhotoCaptureHost(picker) { onPhoto(it) } }
}

/** The form's fields: FormComponentsKt's text field and the sex choice. */
object FormFields {
    /** TextInputField(value, onValueChange, label, icon, isPassword); bit 4 of defaults: isPassword = false. */
    fun TextInputField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        isPassword: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val password = if (defaults and 16 != 0) false else isPassword
        composeWith(composer) { TextInputField(value, onValueChange, label, icon, password) }
    }

    /** The sex choice ("Hombre" / "Mujer"), sent as the account's gender. */
    fun DetailField(value: String, onValueChange: (String) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { GenderSelector(value, onValueChange) }
}

/** The password field's label and icon and the submit button's label. */
object RegistrationSingletons {
    private val label: ComposableLambda = composableLambdaInstance(-1590390271, false, PasswordFieldSlot(0))
    private val icon: ComposableLambda = composableLambdaInstance(1230712576, false, PasswordFieldSlot(1))
    private val submit: ComposableLambda = composableLambdaInstance(-2136617920, false, SubmitButtonLabel())

    fun passwordLabel(): ComposableLambda = label

    fun passwordIcon(): ComposableLambda = icon

    fun submitButtonContent(): ComposableLambda = submit
}

/** The password field's label (kind 0, "Contraseña") and leading icon (kind 1, a lock). */
class PasswordFieldSlot(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        if (kind == 0) Text("Contraseña") else Icon(Icons.Filled.Lock, contentDescription = null)
    }
}

/** The submit button's label. */
class SubmitButtonLabel : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Text("CONTINUAR", fontWeight = FontWeight.Bold)
    }
}

/** The password field's trailing button (kind 22): shows or hides the password. */
class StateContentLambda(private val state: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST")
        val visible = state as MutableState<Boolean>
        IconButton(onClick = { visible.value = !visible.value }) {
            Icon(
                if (visible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                contentDescription = if (visible.value) "Ocultar contraseña" else "Mostrar contraseña"
            )
        }
    }
}

/** The name and e-mail fields' setters. */
class ValueSetterLambda(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}

/** The detail (sex), phone and password fields' setters. */
class FieldSetterLambda(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}

/**
 * Kind 16: the consent checkbox (accepting clears the consent warning). Kind 17: a new face photo
 * (it clears the error card).
 */
class PairedStateLambda(
    private val kind: Int,
    private val first: MutableState<*>,
    private val second: MutableState<*>
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (first as MutableState<Any?>).value = value
        if (kind == 17 || value == true) (second as MutableState<Any?>).value = null
    }
}

/** "Entrar con mi cuenta" on the error card: the card closes and the form is left (onDismiss). */
class StateResetLambda(
    private val onDismiss: () -> Unit,
    private val dialogState: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (dialogState as MutableState<Any?>).value = null
        onDismiss()
    }
}

/** PasswordField's recomposition: the same call again. */
class FieldRestartLambda(
    private val password: String,
    private val onValueChange: (String) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PasswordField(password, onValueChange, composer, n1.p_2.U(changed or 1))
}

/** RegistrationForm's recomposition: the same call again. */
class FormRestartLambda(
    private val name: String,
    private val email: String,
    private val onDismiss: () -> Unit,
    private val onRegistrationSuccess: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RegistrationForm(name, email, onDismiss, onRegistrationSuccess, composer, n1.p_2.U(changed or 1))
}
