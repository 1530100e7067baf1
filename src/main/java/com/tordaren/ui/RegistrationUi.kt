/*
 * Builds the registration screen through composer calls from the Compose libraries.
 * RegistrationForm keeps each form value in a slot-held state holder, derives canSubmit from them,
 * and lays out the header texts, profile photo, name, email, detail and phone fields,
 * PasswordField, terms checkbox, result dialog and either l1.i8_2.a or the submit button, with the
 * photo picker sheet last. PasswordField adds a visibility flag of its own and a length message
 * under the field. Both functions fold argument change checks into dirty, run their body unless
 * composer.E() allows only composer.Q(), and finish by storing a restart lambda in the scope from
 * composer.w().
 */
package com.tordaren.ui

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import android.content.Context
import android.graphics.Bitmap
import android.util.Patterns
import androidx.compose.ui.Modifier as FillElement
import app.theme.RawAppColors as AppColors
import n1.*
import wb.*

fun PasswordField(
    password: String,
    onValueChange: (String) -> Unit,
    composer: n1.o_2,
    changed: Int,
) {
    composer.W(1148992650)
    // Bit 4 is added when composer.g(password) is true and bit 2 otherwise. With changed 16, an
    // unchanged report gives dirty 18, which matches the check below, while a changed report gives
    // 20, and 20 masked with 19 is 16, so the field is laid out.
    val dirty = changed or (if (composer.g(password)) 4 else 2)
    if ((dirty and 19) == 18 && composer.E()) {
        composer.Q()
    } else {
        composer.V(1849434622)
        var rememberState = composer.M()
        // The visibility flag is created only when the slot holds n1.k_2.a. It starts false, so
        // the password is first shown through PasswordVisualTransformation.
        if (rememberState === n1.k_2.a) {
            rememberState = n1.p_2.J(false, n1.o0_2.O)
            composer.h0(rememberState)
        }
        val visible = rememberState as n1.w0_2<Boolean>
        composer.s(false)
        // Shown below the field while a started password is shorter than 8 characters
        val errorText = if (password.length != 0 && password.length < 8) {
            // Reached only for lengths 1 through 7, with the length passed between the two text
            // pieces; for length 0 and for 8 or more errorText stays null, which also keeps
            // isError false and the border out of the error color.
            q.q_2.b(password.length, "M\u00ednimo 8 caracteres (llevas ", ").")
        } else {
            null
        }
        val modifier = z1.l_2.K
        val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        composer.V(-483455358)
        val columnMeasurePolicy = w0.t_2.a(w0.i_2.c, z1.b_2.W, composer)
        composer.V(-1323940314)
        val groupHash = composer.P
        val compositionLocalMap = composer.o()
        val nodeFactory = u2.j_2.b
        val columnContent = s2.v0_2.h(fullWidth)
        composer.Y()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.k0()
        }
        n1.p_2.S(columnMeasurePolicy, composer, u2.j_2.f)
        n1.p_2.S(compositionLocalMap, composer, u2.j_2.e)
        val setCompoundHash = u2.j_2.g
        if (composer.O || composer.M() != groupHash) {
            h3.a0_2.t(groupHash, composer, groupHash, setCompoundHash)
        }
        h3.a0_2.u(0, columnContent, n1.v1_2(composer), composer, 2058660585)
        // visible is read here and also handed to StateContentLambda at 271; while it is false,
        // its starting value, PasswordVisualTransformation masks the text, and a true value shows
        // the text unchanged.
        val transformation: VisualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation()
        val keyboardOptions = d1.e1_2(7, 27)
        val isError = errorText != null
        val modifier2 = androidx.compose.foundation.layout.c_2.g(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            55f,
        )
        val cornerRadius = 16f
        // The field is clipped and bordered with the same 16-unit corner shape; the border takes
        // RegistrationWidgets.errorColor() whenever errorText exists and otherwise the fixed value
        // that focusedBorder also uses.
        val modifier3 = c8.k7_2.b(
            c8.e5_2.c(modifier2, c1.e_2.b(cornerRadius)),
            1f,
            if (errorText != null) RegistrationWidgets.errorColor() else f2.j0_2.b(452984831),
            c1.e_2.b(cornerRadius),
        )
        val white = f2.u_2.e
        val focusedBorder = f2.j0_2.b(452984831)
        val focusedContainer = f2.j0_2.b(234881023)
        val unfocusedContainer = f2.j0_2.b(234881023)
        val clearColor = f2.u_2.h
        val outlinedTextFieldColors = l1.da_2.c(
            white,
            white,
            white,
            focusedBorder,
            focusedContainer,
            unfocusedContainer,
            white,
            clearColor,
            clearColor,
            clearColor,
            composer,
            2147460676,
        )
        // The first change mask forwards only the password bits of dirty (and 14) combined with a
        // constant; isError and transformation come from the values computed above, so both follow
        // the current length and visibility.
        l1.ma_2.a(
            password,
            onValueChange,
            modifier3,
            false,
            null,
            RegistrationSingletons.passwordLabel(),
            RegistrationSingletons.passwordIcon(),
            v1.f_2.b(composer, -2122747975, StateContentLambda(visible, 22)),
            isError,
            transformation,
            keyboardOptions,
            null,
            true,
            0,
            0,
            null,
            null,
            outlinedTextFieldColors,
            composer,
            (dirty and 14) or 0x36c00030,
            12779520,
            4004984,
        )
        // Both branches call composer.V with different keys and then reach the single
        // composer.s(false) at 314, so the message appears under the field only while errorText is
        // non-null.
        if (errorText != null) {
            composer.V(1710904187)
            val errorColor = RegistrationWidgets.errorColor()
            val errorSize = c8.h6_2.b(12)
            l1.va_2.b(
                errorText,
                androidx.compose.foundation.layout.b_2.m(modifier, 4f, 4f, 0f, 0f, 12),
                errorColor,
                errorSize,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3456,
                0,
                131056,
            )
        } else {
            composer.V(1698149826)
        }
        composer.s(false)
        h3.a0_2.y(composer, false, true, false, false)
    }
    // The restart lambda keeps the caller's changed, not dirty, along with password and
    // onValueChange, so a rerun recomputes the change bits; it is stored whether or not the body
    // ran.
    val scope = composer.w()
    if (scope != null) {
        scope.d = FieldRestartLambda(
            password,
            onValueChange,
            changed,
            2,
        )
    }
}

fun RegistrationForm(
    name: String,
    email: String,
    onDismiss: () -> Unit,
    onRegistrationSuccess: () -> Unit,
    composer: n1.o_2,
    changed: Int,
) {
    val policy = n1.o0_2.O
    composer.W(-1022111843)
    // Each argument contributes one of two bits: name 4 or 2, email 32 or 16, onDismiss 256 or
    // 128, onRegistrationSuccess 2048 or 1024, the higher one when the composer reports it
    // changed. With changed 0 and nothing changed, dirty is 2 + 16 + 128 + 1024 = 1170, and masked
    // with 0x493 (1171) it stays 1170, so the skip check can apply. If name changed, dirty is 1172
    // and the masked value 1168, so the form is laid out.
    val dirty = changed or
        (if (composer.g(name)) 4 else 2) or
        (if (composer.g(email)) 32 else 16) or
        (if (composer.i(onDismiss)) 256 else 128) or
        (if (composer.i(onRegistrationSuccess)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.E()) {
        composer.Q()
    } else {
        val context = composer.l(v2.q0_2.b) as Context
        composer.V(1849434622)
        var rememberState = composer.M()
        // Each holder below is created only when its slot holds this marker, so nameState and
        // emailState take name and email from the first composition only; later different
        // arguments do not replace the held values. Slots are read in a fixed order: name, email,
        // phone, detail, photo, loading, then terms, consent, dialog and password.
        val empty = n1.k_2.a
        if (rememberState === empty) {
            rememberState = n1.p_2.J(name, policy)
            composer.h0(rememberState)
        }
        val nameState = rememberState as n1.w0_2<String>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J(email, policy)
            composer.h0(rememberState)
        }
        val emailState = rememberState as n1.w0_2<String>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J("", policy)
            composer.h0(rememberState)
        }
        val phoneState = rememberState as n1.w0_2<String>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J("", policy)
            composer.h0(rememberState)
        }
        val detailState = rememberState as n1.w0_2<String>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J(null, policy)
            composer.h0(rememberState)
        }
        val photoState = rememberState as n1.w0_2<Bitmap?>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J(false, policy)
            composer.h0(rememberState)
        }
        val loadingState = rememberState as n1.w0_2<Boolean>
        composer.s(false)
        // The picker handle is obtained between the two groups of slots and is later passed to the
        // submit action and to the picker sheet.
        val photoPicker = RegistrationWidgets.rememberPhotoPicker(composer)
        composer.V(1849434622)
        rememberState = composer.M()
        if (rememberState === empty) {
            rememberState = n1.p_2.J(false, policy)
            composer.h0(rememberState)
        }
        val termsState = rememberState as n1.w0_2<Boolean>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J(null, policy)
            composer.h0(rememberState)
        }
        val consentState = rememberState as n1.w0_2<String?>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J(null, policy)
            composer.h0(rememberState)
        }
        val dialogState = rememberState as n1.w0_2<RegistrationDialogState?>
        rememberState = b.b_2.k(composer, false, 1849434622)
        if (rememberState === empty) {
            rememberState = n1.p_2.J("", policy)
            composer.h0(rememberState)
        }
        val passwordState = rememberState as n1.w0_2<String>
        composer.s(false)

        composer.V(-1633490746)
        val contextChanged = composer.i(context)
        // successDirty keeps the onRegistrationSuccess bits of dirty (1024, 2048 and 4096) and
        // equals 2048 only when that callback was reported changed and the other two bits are
        // clear. Together with a changed context it decides whether RegistrationLaunchEffect is
        // rebuilt, and the same test is reused for the submit action at 654.
        val successDirty = dirty and 0x1c00
        val effectChanged = contextChanged or (successDirty == 2048)
        var effect = composer.M()
        if (effectChanged || effect === empty) {
            effect = RegistrationLaunchEffect(context, onRegistrationSuccess, null)
            composer.h0(effect)
        }
        val launchBlock = effect as Function2<fc.w_2, kotlin.coroutines.Continuation<Unit>, Any?>
        composer.s(false)
        // The stored launch block is passed to n1.p_2.g with Unit as its first argument and this
        // composer.
        n1.p_2.g(Unit, composer, launchBlock)

        // Submitting needs name, phone, email and detail filled, a 8-128 character password and a photo
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()
        // Name and phone are checked after trimming but detail is not, so a detail of only spaces
        // passes while a name of only spaces fails; a 128-character password passes and 129 fails
        // the < 129 bound. The terms flag is not part of canSubmit and is added only for the
        // button's enabled state at 704.
        val nameLength = nameState.value.trim().length
        val canSubmit: Boolean
        if (nameLength > 0 && phoneState.value.trim().length > 0 && emailValid &&
            detailState.value.length > 0
        ) {
            val passwordLength = passwordState.value.length
            canSubmit = 8 <= passwordLength && passwordLength < 129 && photoState.value != null
        } else {
            canSubmit = false
        }

        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.V(733328855)
        val boxMeasurePolicy = w0.n_2.c(z1.b_2.K, false, composer)
        composer.V(-1323940314)
        val boxGroupHash = composer.P
        val boxLocalMap = composer.o()
        val nodeFactory = u2.j_2.b
        val boxContent = s2.v0_2.h(fillMaxSize)
        composer.Y()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = u2.j_2.f
        n1.p_2.S(boxMeasurePolicy, composer, setMeasurePolicy)
        val setLocalMap = u2.j_2.e
        n1.p_2.S(boxLocalMap, composer, setLocalMap)
        val setCompoundHash = u2.j_2.g
        if (composer.O || composer.M() != boxGroupHash) {
            h3.a0_2.t(boxGroupHash, composer, boxGroupHash, setCompoundHash)
        }
        boxContent.e(n1.v1_2(composer), composer, 0)
        composer.V(2058660585)
        // The whole screen sits in a box filling the available size with the orange glow
        // background; the content column inside is padded by 24 and uses z1.b_2.X for horizontal
        // alignment.
        val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.getOrangeGlow(), f2.j0_2.a)
        val spacing = 24f
        val columnModifier = c8.q7_2.c(
            androidx.compose.foundation.layout.b_2.j(backgroundModifier, spacing),
            c8.q7_2.b(composer),
        )
        val centerHorizontally = z1.b_2.X
        composer.V(-483455358)
        val columnMeasurePolicy = w0.t_2.a(w0.i_2.c, centerHorizontally, composer)
        composer.V(-1323940314)
        val columnGroupHash = composer.P
        val columnLocalMap = composer.o()
        val columnContent = s2.v0_2.h(columnModifier)
        composer.Y()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.k0()
        }
        n1.p_2.S(columnMeasurePolicy, composer, setMeasurePolicy)
        n1.p_2.S(columnLocalMap, composer, setLocalMap)
        if (composer.O || composer.M() != columnGroupHash) {
            h3.a0_2.t(columnGroupHash, composer, columnGroupHash, setCompoundHash)
        }
        h3.a0_2.x(composer, columnContent, composer, 0, 2058660585)
        val emptyModifier = z1.l_2.K
        d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 40f))
        val white = f2.u_2.e
        l1.va_2.b(
            "Tu Perfil Tordaren",
            null,
            white,
            c8.h6_2.b(26),
            h3.t_2.T,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            200070,
            0,
            131026,
        )
        l1.va_2.b(
            "\u00a1Bienvenido! Solo falta un par de datos",
            null,
            AppColors.getTextSecondary(),
            c8.h6_2.b(14),
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            3462,
            0,
            131058,
        )
        val photoSpacing = 32f
        // The photo passed here is whatever b.b_2.l returns for photoState, cast to Bitmap?; the
        // same helper supplies each field's value below, each with its own spacing.
        RegistrationWidgets.ProfilePhoto(
            b.b_2.l(emptyModifier, photoSpacing, composer, photoState) as Bitmap?,
            photoPicker,
            130,
            composer,
            384,
        )

        val nameValue = b.b_2.l(emptyModifier, photoSpacing, composer, nameState) as String
        composer.V(5004770)
        // Each setter lambda is built once per slot and never rebuilt, since no change check
        // guards it; it captures only its slot-held state holder, which stays the same object
        // while the slot is kept. The same pattern repeats for email, detail, phone and password.
        var nameSetter = composer.M()
        if (nameSetter === empty) {
            nameSetter = ValueSetterLambda(nameState, 28)
            composer.h0(nameSetter)
        }
        val onNameChange = nameSetter as (String) -> Unit
        composer.s(false)
        FormFields.TextInputField(
            nameValue,
            onNameChange,
            "Nombre (de Google)",
            d8.p8_2.a(),
            false,
            composer,
            432,
            16,
        )

        val fieldSpacing = 16f
        val emailValue = b.b_2.l(emptyModifier, fieldSpacing, composer, emailState) as String
        composer.V(5004770)
        var emailSetter = composer.M()
        if (emailSetter === empty) {
            emailSetter = ValueSetterLambda(emailState, 29)
            composer.h0(emailSetter)
        }
        val onEmailChange = emailSetter as (String) -> Unit
        composer.s(false)
        FormFields.TextInputField(
            emailValue,
            onEmailChange,
            "Email (de Google)",
            d8.t6_2.a(),
            false,
            composer,
            432,
            16,
        )

        val sectionSpacing = 20f
        val detailValue = b.b_2.l(emptyModifier, sectionSpacing, composer, detailState) as String
        composer.V(5004770)
        var detailSetter = composer.M()
        if (detailSetter === empty) {
            detailSetter = FieldSetterLambda(detailState, 0)
            composer.h0(detailSetter)
        }
        val onDetailChange = detailSetter as (String) -> Unit
        composer.s(false)
        FormFields.DetailField(
            detailValue,
            onDetailChange,
            composer,
            48,
        )

        val phoneValue = b.b_2.l(emptyModifier, sectionSpacing, composer, phoneState) as String
        composer.V(5004770)
        var phoneSetter = composer.M()
        if (phoneSetter === empty) {
            phoneSetter = FieldSetterLambda(phoneState, 1)
            composer.h0(phoneSetter)
        }
        val onPhoneChange = phoneSetter as (String) -> Unit
        composer.s(false)
        FormFields.TextInputField(
            phoneValue,
            onPhoneChange,
            "N\u00famero Celular",
            d8.q8_2.a(),
            false,
            composer,
            432,
            16,
        )

        val passwordValue = b.b_2.l(emptyModifier, fieldSpacing, composer, passwordState) as String
        composer.V(5004770)
        var passwordSetter = composer.M()
        if (passwordSetter === empty) {
            passwordSetter = FieldSetterLambda(passwordState, 2)
            composer.h0(passwordSetter)
        }
        val onPasswordChange = passwordSetter as (String) -> Unit
        composer.s(false)
        PasswordField(
            passwordValue,
            onPasswordChange,
            composer,
            48,
        )

        val termsAccepted = b.b_2.l(emptyModifier, sectionSpacing, composer, termsState) as Boolean
        composer.V(-1633490746)
        var termsSetter = composer.M()
        if (termsSetter === empty) {
            // The terms setter captures both termsState and consentState, and TermsCheckbox also
            // receives the current consentState.value, so the checkbox and its consent value come
            // from the same pair of holders.
            termsSetter = PairedStateLambda(16, termsState, consentState)
            composer.h0(termsSetter)
        }
        val onTermsChange = termsSetter as (Boolean) -> Unit
        composer.s(false)
        RegistrationWidgets.TermsCheckbox(
            termsAccepted,
            onTermsChange,
            consentState.value,
            composer,
            48,
        )
        d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, spacing))

        composer.V(-1224400529)
        // The submit action is rebuilt when onRegistrationSuccess changed (successDirty 2048),
        // canSubmit differs from the stored value, or context or photoPicker changed. canSubmit is
        // captured as a plain Boolean, so it needs this check, while the other values are captured
        // as state holders whose later contents are seen without rebuilding.
        val submitChanged = (successDirty == 2048) or
            (composer.h(canSubmit) or composer.i(context)) or
            composer.i(photoPicker)
        var submit = composer.M()
        if (submitChanged || submit === empty) {
            submit = SubmitRegistrationAction(
                canSubmit,
                termsState,
                dialogState,
                loadingState,
                photoState,
                nameState,
                emailState,
                phoneState,
                detailState,
                passwordState,
                context,
                onRegistrationSuccess,
                photoPicker,
                consentState,
            )
            composer.h0(submit)
        }
        val onSubmit = submit as () -> Unit
        composer.s(false)

        val dialogValue = dialogState.value
        composer.V(-1633490746)
        // 0x380 keeps the onDismiss bits 128, 256 and 512; the value is 256 only when onDismiss
        // was reported changed, which besides an empty slot is the only case that rebuilds
        // StateResetLambda.
        val dismissChanged = (dirty and 0x380) == 256
        var dismiss = composer.M()
        if (dismissChanged || dismiss === empty) {
            dismiss = StateResetLambda(onDismiss, dialogState, 8)
            composer.h0(dismiss)
        }
        val onDialogDismiss = dismiss as () -> Unit
        composer.s(false)
        // The dialog receives the current dialogState value, the dismiss lambda and the same
        // onSubmit that the button uses.
        RegistrationWidgets.ResultDialog(
            dialogValue,
            onDialogDismiss,
            onSubmit,
            composer,
            0,
        )

        // While loadingState is true the button is not emitted and l1.i8_2.a is drawn with the
        // accent color in its place; each branch calls composer.V with its own key and ends with
        // composer.s(false).
        if (loadingState.value) {
            composer.V(2017000688)
            l1.i8_2.a(null, AppColors.getAccentColor(), 0.0f, 0L, 0, composer, 48, 29)
            composer.s(false)
        } else {
            composer.V(2017111141)
            // The button needs both canSubmit and an accepted terms flag, while onSubmit itself
            // holds canSubmit and termsState and is also reachable through the dialog.
            val enabled = canSubmit && termsState.value
            val buttonModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
                60f,
            )
            val buttonColors = l1.y0_2.a(
                white,
                f2.u_2.b,
                RegistrationWidgets.disabledButtonColor(),
                RegistrationWidgets.disabledButtonContentColor(),
                composer,
                0,
            )
            val buttonShape = c1.e_2.b(12f)
            l1.o4_2.a(
                onSubmit,
                buttonModifier,
                enabled,
                buttonShape,
                buttonColors,
                null,
                null,
                null,
                null,
                RegistrationSingletons.submitButtonContent(),
                composer,
                805306416,
                480,
            )
            composer.s(false)
        }
        d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, spacing))
        composer.s(false)
        composer.s(true)
        composer.s(false)
        composer.s(false)

        composer.V(-1633490746)
        // The photo callback captures photoState and dialogState and, like the field setters, is
        // built only once; the picker sheet comes after the column's closing calls and shares
        // photoPicker with the submit action.
        var photoSelected = composer.M()
        if (photoSelected === empty) {
            photoSelected = PairedStateLambda(17, photoState, dialogState)
            composer.h0(photoSelected)
        }
        val onPhotoSelected = photoSelected as (Bitmap?) -> Unit
        composer.s(false)
        RegistrationWidgets.PhotoPickerSheet(
            photoPicker,
            onPhotoSelected,
            composer,
            48,
        )
        h3.a0_2.y(composer, false, true, false, false)
    }
    val scope = composer.w()
    if (scope != null) {
        // As in PasswordField, the restart lambda keeps the original arguments and changed rather
        // than dirty, so a rerun repeats the change checks.
        scope.d = FormRestartLambda(
            name,
            email,
            onDismiss,
            onRegistrationSuccess,
            changed,
            5,
        )
    }
}
