package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The auth step content (AuthScreenContent) calls its widgets in their compiled form, with the
 * composer and the changed/default flags. These hand each call on to the widget in the tree.
 */

/** The form's fields and buttons: FormComponentsKt's text field, pill button and sex selector. */
object AuthComponents {
    /** TextInputField(value, onValueChange, label, icon, isPassword); bit 4 of defaults: isPassword = false. */
    fun AuthTextField(
        value: String?,
        onValueChange: (Any?) -> Any?,
        label: String,
        icon: ImageVector,
        isPassword: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val password = if (defaults and 16 != 0) false else isPassword
        composeWith(composer) {
            TextInputField(value.orEmpty(), { onValueChange(it) }, label, icon, password)
        }
    }

    /**
     * StatefulOptionButton(text, onClick, modifier, selected, enabled, outlined); the default bits 2 to 5
     * give Modifier, selected = false, enabled = true and outlined = false.
     */
    fun PrimaryButton(
        text: String,
        onClick: () -> Any?,
        modifier: Modifier?,
        selected: Boolean,
        enabled: Boolean,
        outlined: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val buttonModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val isSelected = if (defaults and 8 != 0) false else selected
        val isEnabled = if (defaults and 16 != 0) true else enabled
        val isOutlined = if (defaults and 32 != 0) false else outlined
        composeWith(composer) {
            StatefulOptionButton(text, { onClick() }, buttonModifier, isSelected, isEnabled, isOutlined)
        }
    }

    /** The optional sex choice ("Hombre" / "Mujer"), GenderSelector. */
    fun OptionalSelector(value: String?, onValueChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        composeWith(composer) {
            GenderSelector(value.orEmpty()) { onValueChange(it) }
        }
    }
}

/** The registration widgets of the face check (FaceVerificationUi.kt). */
object ProfileWidgets {
    /** The round face photo (or "Tomar foto"); tapping it asks the capture state for the camera. */
    fun ProfilePhotoPicker(photo: Bitmap?, state: ContentHolder, size: Int, composer: Composer, changed: Int) {
        composeWith(composer) { showPhotoPreview(photo, state, size) }
    }

    /** The biometric consent row with its warning. */
    fun TermsCheckbox(
        accepted: Boolean,
        onChange: (Any?) -> Any?,
        warning: String?,
        composer: Composer,
        changed: Int
    ) {
        composeWith(composer) { showConsent(accepted, { onChange(it) }, warning) }
    }

    /** The backend error card; face_duplicate offers to log in, face_engine_unavailable to retry. */
    fun AuthDialog(
        error: AuthDialogState?,
        onLogin: () -> Any?,
        onRetry: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        composeWith(composer) { showErrorState(error, { onLogin() }, { onRetry() }) }
    }
}

/** The text-button contents of the auth steps, as composable lambdas (ComposeContentLambda4). */
object AuthComposableSingletons {
    private val resendButton: ComposableLambda =
        composableLambdaInstance(-1516478711, false, ComposeContentLambda4(1))
    private val secondaryLink: ComposableLambda =
        composableLambdaInstance(1733412075, false, ComposeContentLambda4(2))

    /** "Reenviar código por WhatsApp". */
    @JvmStatic
    fun resendButtonContent(): ComposableLambda = resendButton

    /** "¿Olvidaste tu contraseña?". */
    @JvmStatic
    fun secondaryLinkContent(): ComposableLambda = secondaryLink
}
