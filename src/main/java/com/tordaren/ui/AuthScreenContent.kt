/*
 * Draws one step of a phone-and-password authentication flow with Jetpack Compose. invoke turns
 * the step's ordinal into one of four columns: phone entry, code entry, registration finish, or
 * login/register. The fields read from, and write back to, the state holders passed to the
 * constructor. Text edits go through StateSetter instances, each tagged with its own integer.
 * Buttons run action objects (send, resend, verify, finish, submit) that get overlapping sets of
 * the same holders, so all steps share one set of form values. After the chosen branch, one
 * closing call on composer runs before the method returns jb.l_2.a.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import w0.horizontalAlign as HorizontalAlignElement
import w0.layoutWeight as LayoutWeightElement
import n1.*
import wb.*

/**
 * Animated content of the authentication form. Each [RegistrationStep] ordinal
 * renders its own column: phone entry, code verification, registration finish and login.
 */
class AuthScreenContent(
    @JvmField val context: Context,
    @JvmField val phoneState: n1.w0_2<*>,
    @JvmField val isLoadingState: n1.w0_2<*>,
    @JvmField val codeState: n1.w0_2<*>,
    @JvmField val resendSecondsState: n1.w0_2<*>,
    @JvmField val authController: wb.e_2,
    @JvmField val phoneInputState: n1.w0_2<*>,
    @JvmField val authResultState: n1.w0_2<*>,
    @JvmField val profileImage: ContentHolder,
    @JvmField val fullNameState: n1.w0_2<*>,
    @JvmField val emailState: n1.w0_2<*>,
    @JvmField val emailOrUserState: n1.w0_2<*>,
    @JvmField val optionalEmailState: n1.w0_2<*>,
    @JvmField val termsAcceptedState: n1.w0_2<*>,
    @JvmField val termsErrorState: n1.w0_2<*>,
    @JvmField val acceptTermsState: n1.w0_2<*>,
    @JvmField val passwordState: n1.w0_2<*>,
    @JvmField val termsLink: n1.w0_2<*>,
    @JvmField val termsAction: wb.a_2,
    @JvmField val isRegisterModeState: n1.w0_2<*>
) : wb.g_2 {

    // Only updatedStep and composerArg are read; animatedVisibilityScope and changedFlags are
    // ignored. updatedStep must be a RegistrationStep and composerArg an n1.o_2, or the casts
    // throw ClassCastException. Ordinals 0 to 3 each build one column. Any other ordinal reaches
    // the else branch, which throws before the closing call after the when.
    override fun invoke(animatedVisibilityScope: Any?, updatedStep: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        val composer = composerArg as n1.o_2
        val rowVerticalAlignment = z1.b_2.U
        val formAlignment = z1.b_2.W
        val centerAlignment = z1.b_2.X
        // Only the ordinal is used, so the branch numbers must follow the declaration order of the
        // RegistrationStep constants. Reordering the enum would, for example, send its third
        // constant to the FINALIZAR REGISTRO column.
        val step = (updatedStep as RegistrationStep).ordinal
        val baseModifier = z1.l_2.K
        // emptyValue is the marker that each cached-handler check compares, with ===, against the
        // value from composer.M(). A handler object is built and passed to composer.h0 only when
        // that value is this exact object.
        val emptyValue = n1.k_2.a
        when (step) {
            0 -> {
                // Each branch starts with its own composer.V key: -526852415, -518704685,
                // -506846069 or -496720167. The else branch also calls composer.V and composer.v
                // before it throws.
                composer.V(-526852415)
                // The column, row and nested-row builds in this method all use the same sequence.
                // First comes a layout policy. Then the hash from n1.p_2.D and the locals from
                // composer.A() are captured, and a factory and content are made from the modifier.
                // composer.Y() follows, then the composer.D() test. The steps depend on this
                // order, because the hash captured here is compared again after the policy is
                // applied.
                val columnModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
                composer.V(-483455358)
                val columnPolicy = w0.t_2.a(w0.i_2.c, formAlignment, composer)
                composer.V(-1323940314)
                val columnKeyHash = n1.p_2.D(composer)
                val columnLocals = composer.A()
                val columnFactory = u2.j_2.a()
                val columnContent = s2.v0_2.h(columnModifier)
                composer.Y()
                // composer.D() picks the path. When it is true, the factory from u2.j_2.a() goes
                // to composer.n; otherwise composer.k0() runs. The same test is repeated in each
                // row and column build below.
                if (composer.D()) {
                    composer.n(columnFactory)
                } else {
                    composer.k0()
                }
                val columnSetHash = b.b_2.t(composer, columnPolicy, composer, columnLocals)
                // h3.a0_2.t runs when composer.D() is true, or when composer.M() returns something
                // other than the hash captured before the policy was applied. If neither holds,
                // the call is skipped.
                if (composer.D() || composer.M() != columnKeyHash) {
                    h3.a0_2.t(columnKeyHash, composer, columnKeyHash, columnSetHash)
                }
                // The trailing 2058660585 matches the key that the badge row in step 2 passes to
                // composer.V directly, after calling badgeContent.e itself instead of going
                // through b.b_2.y.
                b.b_2.y(composer, columnContent, composer, 0, 2058660585)
                // The intro text's color is f2.j0_2.p() passed through f2.u_2.b with 0.75f. The
                // same helper is used with 0.9f, 0.8f and 0.5f for the other muted texts in this
                // method.
                l1.va_2.b("Te enviaremos un código de verificación a tu WhatsApp para acceder a costo cero.",
                        null, f2.u_2.b(0.75f, f2.j0_2.p()), c8.h6_2.b(13), null, null, 0L, null, c8.h6_2.b(18), 0,
                        false, 0, 0, null, composer, 3462, 6, 130034)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 20f))
                val labelColor = f2.u_2.b(0.9f, f2.j0_2.p())
                val labelSize = c8.h6_2.b(12)
                l1.va_2.b("Número de celular", null, labelColor, labelSize, c8.o8_2.d(), null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 200070, 0, 131026)
                // smallGap has two uses: the vertical spacer below the label, and the horizontal
                // gap between the CO and +57 texts.
                val smallGap = 6f
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, smallGap))
                val phoneBoxBase = androidx.compose.foundation.layout.c_2.f(baseModifier)
                val fieldBackground = ab.a_2.j()
                // cornerSize goes to both the background shape and the border shape, so the fill
                // and the outline share the same 12f rounding. Step 1 also uses 12f, and step 2
                // uses 10f.
                val cornerSize = 12f
                val phoneBoxBackground = androidx.compose.foundation.a_2.b(phoneBoxBase, fieldBackground,
                        c1.e_2.b(cornerSize))
                // borderWidth is the border thickness and also the width of the vertical divider
                // drawn between the country prefix and the number field.
                val borderWidth = 1f
                val phoneBoxBorder = c8.k7_2.b(phoneBoxBackground, borderWidth, ab.a_2.g(), c1.e_2.b(cornerSize))
                val innerPadding = 14f
                val phoneBoxModifier = androidx.compose.foundation.layout.b_2.k(phoneBoxBorder, innerPadding, 2f)
                // The phone box is a row that holds a nested row (country code and prefix), a
                // divider, a spacer and the text field. The nested row must be fully built,
                // including its closing calls, before the divider is added.
                composer.V(693286680)
                val rowArrangement = w0.i_2.a
                val rowPolicy = w0.u0.a(rowArrangement, rowVerticalAlignment, composer)
                composer.V(-1323940314)
                val rowKeyHash = n1.p_2.D(composer)
                val rowLocals = composer.A()
                val rowFactory = u2.j_2.a()
                val rowContent = s2.v0_2.h(phoneBoxModifier)
                composer.Y()
                if (composer.D()) {
                    composer.n(rowFactory)
                } else {
                    composer.k0()
                }
                val rowSetHash = b.b_2.t(composer, rowPolicy, composer, rowLocals)
                if (composer.D() || composer.M() != rowKeyHash) {
                    h3.a0_2.t(rowKeyHash, composer, rowKeyHash, rowSetHash)
                }
                b.b_2.y(composer, rowContent, composer, 0, 2058660585)
                // dividerGap appears twice: as padding passed to b_2.m with mask 11 on the country
                // row, and as the width of the spacer after the divider. This keeps equal space on
                // both sides of the divider.
                val dividerGap = 10f
                val countryModifier = androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, 0.0f, dividerGap,
                        0.0f, 11)
                composer.V(693286680)
                val countryPolicy = w0.u0.a(rowArrangement, rowVerticalAlignment, composer)
                composer.V(-1323940314)
                val countryKeyHash = n1.p_2.D(composer)
                val countryLocals = composer.A()
                val countryFactory = u2.j_2.a()
                val countryContent = s2.v0_2.h(countryModifier)
                composer.Y()
                if (composer.D()) {
                    composer.n(countryFactory)
                } else {
                    composer.k0()
                }
                val countrySetHash = b.b_2.t(composer, countryPolicy, composer, countryLocals)
                if (composer.D() || composer.M() != countryKeyHash) {
                    h3.a0_2.t(countryKeyHash, composer, countryKeyHash, countrySetHash)
                }
                b.b_2.y(composer, countryContent, composer, 0, 2058660585)
                val countryColor = f2.j0_2.c(4288782762L)
                val countryWeight = c8.o8_2.b()
                l1.va_2.b("CO", null, countryColor, c8.h6_2.b(13), countryWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, smallGap))
                val prefixColor = f2.j0_2.p()
                val prefixWeight = c8.o8_2.b()
                l1.va_2.b("+57", null, prefixColor, c8.h6_2.b(16), prefixWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026)
                // This run of v, u, v, v follows the country row's content. An identical run
                // follows each nested row in this method, after the row's last child.
                composer.v()
                composer.u()
                composer.v()
                composer.v()
                val dividerWidth = androidx.compose.foundation.layout.c_2.q(baseModifier, borderWidth)
                // dividerHeight is the divider's height and also the height of the vertical spacer
                // below the whole phone box.
                val dividerHeight = 24f
                w0.n_2.a(androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.g(dividerWidth, dividerHeight), ab.a_2.g()), composer, 6)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, dividerGap))
                // The field shows phoneState's value cast to String?, so a null holder value is
                // passed through as null, not as an empty string.
                val phoneNumber = phoneState.getValue() as String?
                composer.V(5004770)
                var onPhoneChange = composer.M()
                // This check compares only against emptyValue. The action handlers below also test
                // composer.i(context). Every StateSetter in this method gets a distinct integer: 8
                // here; 4 in step 1; 5, 6 and 7 in step 2; and 9, 0, 1, 2 and 3 in step 3.
                if (onPhoneChange === emptyValue) {
                    onPhoneChange = StateSetter(phoneState, 8)
                    composer.h0(onPhoneChange)
                }
                val phoneChangeHandler = onPhoneChange as wb.c_2
                composer.v()
                val phoneFieldModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.f(baseModifier), 0.0f, innerPadding, 1)
                val fontFamily = ab.e_2.c()
                val fieldTextColor = f2.j0_2.p()
                val fieldTextSize = c8.h6_2.b(17)
                val fieldTextWeight = c8.o8_2.d()
                val fieldLetterSpacing = c8.h6_2.b(1)
                // The number field gets phoneChangeHandler to write edits back into phoneState.
                // Its decoration is FieldDecorationBox built from phoneState with index 0. Step
                // 1's code field uses the same decoration type with phoneInputState and index 1.
                d1.c1_2.d(phoneNumber, phoneChangeHandler, phoneFieldModifier, false, false,
                        c3.e0_2(fieldTextColor, fieldTextSize, fieldTextWeight, fontFamily, fieldLetterSpacing, 0L,
                                16777048),
                        d1.e1_2(4, 27), null, true, 0, 0, null, null, null, null,
                        v1.f_2.b(composer, 827839504, FieldDecorationBox(phoneState, 0)), composer, 102236592, 196608,
                        32408)
                composer.v()
                composer.u()
                composer.v()
                composer.v()
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, dividerHeight))
                // isLoadingState must hold a non-null Boolean, or this cast throws. While it is
                // true, the spinner replaces the send button, so a second send cannot be started
                // from this step.
                if (isLoadingState.getValue() as Boolean) {
                    composer.V(-903539270)
                    val spinnerColor = ab.a_2.n()
                    l1.i8_2.a(HorizontalAlignElement(centerAlignment), spinnerColor, 0.0f, 0L, 0, composer, 48, 28)
                    composer.v()
                } else {
                    composer.V(-903277661)
                    composer.V(-1224400529)
                    // Unlike the text-field setters, the send action is also rebuilt when
                    // composer.i(context) reports true. This keeps the action from holding on to a
                    // context other than the one currently passed to this class.
                    val contextChanged = composer.i(context)
                    var onSendCode = composer.M()
                    if (contextChanged || onSendCode === emptyValue) {
                        // SendCodeAction gets the phone, loading flag, code and resend-countdown
                        // holders, plus 0. It does not get authController, which first appears in
                        // the verify action.
                        val sendCode = SendCodeAction(context, phoneState, isLoadingState, codeState,
                                resendSecondsState, 0)
                        composer.h0(sendCode)
                        onSendCode = sendCode
                    }
                    val sendCodeHandler = onSendCode as wb.a_2
                    composer.v()
                    AuthComponents.PrimaryButton("RECIBIR CÓDIGO POR WHATSAPP", sendCodeHandler, null, false, false,
                            false, composer, 6, 60)
                    composer.v()
                }
            }
            1 -> {
                composer.V(-518704685)
                val columnModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
                composer.V(-483455358)
                // The code-entry column uses centerAlignment, while the other three columns use
                // formAlignment.
                val columnPolicy = w0.t_2.a(w0.i_2.c, centerAlignment, composer)
                composer.V(-1323940314)
                val columnKeyHash = n1.p_2.D(composer)
                val columnLocals = composer.A()
                val columnFactory = u2.j_2.a()
                val columnContent = s2.v0_2.h(columnModifier)
                composer.Y()
                if (composer.D()) {
                    composer.n(columnFactory)
                } else {
                    composer.k0()
                }
                val columnSetHash = b.b_2.t(composer, columnPolicy, composer, columnLocals)
                if (composer.D() || composer.M() != columnKeyHash) {
                    h3.a0_2.t(columnKeyHash, composer, columnKeyHash, columnSetHash)
                }
                b.b_2.y(composer, columnContent, composer, 0, 2058660585)
                // The message joins the fixed prefix with phoneState's current value, so it shows
                // whatever number was entered in step 0.
                val message = q.q_2.c("Ingresa el código de 6 dígitos que enviamos por WhatsApp a +57 ",
                        phoneState.getValue() as String?)
                l1.va_2.b(message, null, f2.u_2.b(0.8f, f2.j0_2.p()), c8.h6_2.b(13), null, null, 0L, n3.i_2.a(),
                        c8.h6_2.b(18), 0, false, 0, 0, null, composer, 3456, 6, 129522)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 20f))
                // The verification code typed here is stored in phoneInputState. VerifyCodeAction
                // later receives both phoneInputState and codeState.
                val code = phoneInputState.getValue() as String?
                composer.V(5004770)
                var onCodeChange = composer.M()
                if (onCodeChange === emptyValue) {
                    onCodeChange = StateSetter(phoneInputState, 4)
                    composer.h0(onCodeChange)
                }
                val codeChangeHandler = onCodeChange as wb.c_2
                composer.v()
                val codeBoxBase = androidx.compose.foundation.layout.c_2.f(baseModifier)
                val fieldBackground = ab.a_2.j()
                val cornerSize = 12f
                // The code box border is 1.5f thick and colored by ab.a_2.n() at 0.7f alpha. The
                // spinners in this method use the same ab.a_2.n() color.
                val codeBoxBorder = c8.k7_2.b(
                        androidx.compose.foundation.a_2.b(codeBoxBase, fieldBackground, c1.e_2.b(cornerSize)),
                        1.5f, f2.u_2.b(0.7f, ab.a_2.n()), c1.e_2.b(cornerSize))
                val verticalPadding = 14f
                val codeBoxModifier = androidx.compose.foundation.layout.b_2.k(codeBoxBorder, 16f, verticalPadding)
                val fontFamily = ab.e_2.c()
                val codeColor = f2.j0_2.p()
                val codeSize = c8.h6_2.b(24)
                val codeWeight = c8.o8_2.b()
                val codeLetterSpacing = c8.h6_2.b(8)
                d1.c1_2.d(code, codeChangeHandler, codeBoxModifier, false, false,
                        c3.e0_2(codeColor, codeSize, codeWeight, fontFamily, codeLetterSpacing, 0L, 16744280),
                        d1.e1_2(8, 27), null, true, 0, 0, null, null, null, null,
                        v1.f_2.b(composer, -778353621, FieldDecorationBox(phoneInputState, 1)), composer, 102236208,
                        196608, 32408)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, verticalPadding))
                // resendSeconds is read once for this test and once more for the label. A positive
                // value shows the countdown text; zero or a negative value shows the resend button
                // instead.
                if (AuthScreenKt.resendSeconds(resendSecondsState) > 0) {
                    composer.V(-1908330854)
                    l1.va_2.b(q.q_2.c("Reenviar código en 00:",
                            ec.h.D(AuthScreenKt.resendSeconds(resendSecondsState).toString())), null,
                            f2.u_2.b(0.5f, f2.j0_2.p()), c8.h6_2.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3456, 0, 131058)
                    composer.v()
                } else {
                    composer.V(-1907904852)
                    composer.V(-1224400529)
                    val contextChanged = composer.i(context)
                    var onResend = composer.M()
                    if (contextChanged || onResend === emptyValue) {
                        // ResendCodeAction is rebuilt when composer.i(context) reports true, as
                        // the send action is. It gets the loading flag, the phone and the
                        // countdown holder, but not the code holders.
                        onResend = ResendCodeAction(context, isLoadingState, phoneState, resendSecondsState)
                        composer.h0(onResend)
                    }
                    val resendHandler = onResend as wb.a_2
                    composer.v()
                    l1.o4_2.l(resendHandler, null, false, null, null, null, null,
                            AuthComposableSingletons.resendButtonContent(), composer, 805306368, 510)
                    composer.v()
                }
                // b.b_2.l is given baseModifier, an 18f gap and isLoadingState, and its result is
                // cast to Boolean. It stands where the other steps read isLoadingState.getValue()
                // directly to choose between the spinner and the button.
                if (b.b_2.l(baseModifier, 18f, composer, isLoadingState) as Boolean) {
                    composer.V(-1906188196)
                    l1.i8_2.a(null, ab.a_2.n(), 0.0f, 0L, 0, composer, 48, 29)
                    composer.v()
                } else {
                    composer.V(-1905866044)
                    composer.V(-1224400529)
                    // Kotlin's or does not short-circuit, so composer.i(context) and
                    // composer.g(authController) both run on every pass. Changing it to || would
                    // skip the second call whenever the first returns true.
                    val inputsChanged = composer.i(context) or composer.g(authController)
                    var onVerify = composer.M()
                    if (inputsChanged || onVerify === emptyValue) {
                        // VerifyCodeAction receives authResultState and authController in addition
                        // to the code, phone and loading holders. It is the only action in this
                        // step that gets them.
                        val verify = VerifyCodeAction(context, phoneInputState, isLoadingState, phoneState,
                                authResultState, codeState, authController)
                        composer.h0(verify)
                        onVerify = verify
                    }
                    val verifyHandler = onVerify as wb.a_2
                    composer.v()
                    AuthComponents.PrimaryButton("VERIFICAR CÓDIGO", verifyHandler, null, false, false, false,
                            composer, 6, 60)
                    composer.v()
                }
            }
            2 -> {
                composer.V(-506846069)
                val columnModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
                composer.V(-483455358)
                val columnPolicy = w0.t_2.a(w0.i_2.c, formAlignment, composer)
                composer.V(-1323940314)
                val columnKeyHash = n1.p_2.D(composer)
                val columnLocals = composer.A()
                val columnFactory = u2.j_2.a()
                val columnContent = s2.v0_2.h(columnModifier)
                composer.Y()
                if (composer.D()) {
                    composer.n(columnFactory)
                } else {
                    composer.k0()
                }
                val columnSetHash = b.b_2.t(composer, columnPolicy, composer, columnLocals)
                if (composer.D() || composer.M() != columnKeyHash) {
                    h3.a0_2.t(columnKeyHash, composer, columnKeyHash, columnSetHash)
                }
                b.b_2.y(composer, columnContent, composer, 0, 2058660585)
                // The photo picker is given fullNameState's value cast to Bitmap?, together with
                // profileImage and the size 110. Step 3 makes the same call in register mode.
                ProfileWidgets.ProfilePhotoPicker(fullNameState.getValue() as Bitmap?, profileImage, 110, composer,
                        384)
                val sectionGap = 16f
                // The Nombre Completo field reads its text through b.b_2.l from emailState, and
                // its setter writes back to emailState. Both directions use one holder, and step
                // 3's name field uses the same pair.
                val fullName = b.b_2.l(baseModifier, sectionGap, composer, emailState) as String?
                composer.V(5004770)
                var onNameChange = composer.M()
                if (onNameChange === emptyValue) {
                    onNameChange = StateSetter(emailState, 5)
                    composer.h0(onNameChange)
                }
                val nameChangeHandler = onNameChange as wb.c_2
                composer.v()
                // The fifth AuthTextField argument is false for each field in this method except
                // Contraseña in step 3, which passes true.
                AuthComponents.AuthTextField(fullName, nameChangeHandler, "Nombre Completo", c8.m_2.a(), false,
                        composer, 432, 16)
                val fieldGap = 14f
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, fieldGap))
                val phoneBoxBase = androidx.compose.foundation.layout.c_2.f(baseModifier)
                val fieldBackground = ab.a_2.j()
                val cornerSize = 10f
                val phoneBoxModifier = androidx.compose.foundation.layout.b_2.k(c8.k7_2.b(
                        androidx.compose.foundation.a_2.b(phoneBoxBase, fieldBackground, c1.e_2.b(cornerSize)),
                        1f, ab.a_2.g(), c1.e_2.b(cornerSize)), fieldGap, 12f)
                composer.V(693286680)
                val rowPolicy = w0.u0.a(w0.i_2.a, rowVerticalAlignment, composer)
                composer.V(-1323940314)
                val rowKeyHash = n1.p_2.D(composer)
                val rowLocals = composer.A()
                val rowFactory = u2.j_2.a()
                val rowContent = s2.v0_2.h(phoneBoxModifier)
                composer.Y()
                if (composer.D()) {
                    composer.n(rowFactory)
                } else {
                    composer.k0()
                }
                val rowSetHash = b.b_2.t(composer, rowPolicy, composer, rowLocals)
                if (composer.D() || composer.M() != rowKeyHash) {
                    h3.a0_2.t(rowKeyHash, composer, rowKeyHash, rowSetHash)
                }
                b.b_2.y(composer, rowContent, composer, 0, 2058660585)
                // In this step the phone number appears only as label text, not as an editable
                // field. No StateSetter for phoneState is created here, so the number from step 0
                // cannot be changed at this point.
                val phoneLabel = q.q_2.c("CO +57 ", phoneState.getValue() as String?)
                val phoneLabelColor = f2.j0_2.p()
                val phoneLabelWeight = c8.o8_2.b()
                l1.va_2.b(phoneLabel, null, phoneLabelColor, c8.h6_2.b(14), phoneLabelWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200064, 0, 131026)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                }
                // The weighted spacer (weight 1.0f, fill true) takes the row's leftover width.
                // This pushes the Verificado badge to the far side from the phone label.
                d8.m0_2.a(composer, LayoutWeightElement(1.0f, true))
                val badgeSpacing = 4f
                // badgeSpacing (4f) sets the gap between the icon and the text in the badge. The
                // same 4f is reused as the top padding of the optional-selection hint further
                // down.
                val badgeArrangement = w0.i_2.i(badgeSpacing)
                composer.V(693286680)
                val badgePolicy = w0.u0.a(badgeArrangement, rowVerticalAlignment, composer)
                composer.V(-1323940314)
                val badgeKeyHash = n1.p_2.D(composer)
                val badgeLocals = composer.A()
                val badgeFactory = u2.j_2.a()
                val badgeContent = s2.v0_2.h(baseModifier)
                composer.Y()
                if (composer.D()) {
                    composer.n(badgeFactory)
                } else {
                    composer.k0()
                }
                val badgeSetHash = b.b_2.t(composer, badgePolicy, composer, badgeLocals)
                if (composer.D() || composer.M() != badgeKeyHash) {
                    h3.a0_2.t(badgeKeyHash, composer, badgeKeyHash, badgeSetHash)
                }
                // The badge row calls badgeContent.e and composer.V(2058660585) directly, where
                // the other rows call b.b_2.y with the same key.
                badgeContent.e(n1.v1_2.a(composer), composer, 0)
                composer.V(2058660585)
                val verifiedIcon = d8.m1_2.b()
                val verifiedIconColor = f2.j0_2.p()
                l1.n5_2.b(verifiedIcon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, fieldGap),
                        verifiedIconColor, composer, 3504, 0)
                val verifiedTextColor = f2.j0_2.p()
                val verifiedTextWeight = c8.o8_2.d()
                l1.va_2.b("Verificado", null, verifiedTextColor, c8.h6_2.b(12), verifiedTextWeight, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                // Eight closing calls in a row: the first v, u, v, v closes the badge row and the
                // second closes the phone row. The email field must come after both so that it
                // belongs to the column, not the row.
                composer.v()
                composer.u()
                composer.v()
                composer.v()
                composer.v()
                composer.u()
                composer.v()
                composer.v()
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, fieldGap))
                // The email field writes to emailOrUserState. Step 3's Email o Usuario field uses
                // the same holder, so a value entered in one step is already there in the other.
                val email = emailOrUserState.getValue() as String?
                composer.V(5004770)
                var onEmailChange = composer.M()
                if (onEmailChange === emptyValue) {
                    onEmailChange = StateSetter(emailOrUserState, 6)
                    composer.h0(onEmailChange)
                }
                val emailChangeHandler = onEmailChange as wb.c_2
                composer.v()
                AuthComponents.AuthTextField(email, emailChangeHandler, "Correo electrónico (opcional)",
                        q7.g_2.a(), false, composer, 432, 16)
                // The optional selector's value is read through b.b_2.l with a fieldGap (14f) gap,
                // and it writes back to optionalEmailState through StateSetter 7.
                val optionalValue = b.b_2.l(baseModifier, fieldGap, composer, optionalEmailState) as String?
                composer.V(5004770)
                var onOptionalChange = composer.M()
                if (onOptionalChange === emptyValue) {
                    onOptionalChange = StateSetter(optionalEmailState, 7)
                    composer.h0(onOptionalChange)
                }
                val optionalChangeHandler = onOptionalChange as wb.c_2
                composer.v()
                AuthComponents.OptionalSelector(optionalValue, optionalChangeHandler, composer, 48)
                val hintColor = f2.u_2.b(0.5f, f2.j0_2.p())
                val hintSize = c8.h6_2.b(11)
                l1.va_2.b("Opcional. Tócalo otra vez para quitarlo.",
                        androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, badgeSpacing, 0.0f, 0.0f, 13),
                        hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap))
                // The checkbox takes its checked state from isTermsAccepted and its error text
                // from termsErrorState cast to String?. The handler gets both holders, so toggling
                // can update the flag and the error together.
                val termsAccepted = AuthScreenKt.isTermsAccepted(termsAcceptedState)
                composer.V(-1633490746)
                var onTermsChange = composer.M()
                if (onTermsChange === emptyValue) {
                    onTermsChange = TermsCheckedHandler(3, termsAcceptedState, termsErrorState)
                    composer.h0(onTermsChange)
                }
                val termsChangeHandler = onTermsChange as wb.c_2
                composer.v()
                ProfileWidgets.TermsCheckbox(termsAccepted, termsChangeHandler, termsErrorState.getValue() as String?,
                        composer, 48)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap))
                composer.V(-1224400529)
                // The finish action depends on three inputs: context, profileImage and
                // authController. Because or is used, all three checks run on every pass, even
                // after one has already returned true.
                val inputsChanged = composer.i(context) or composer.i(profileImage) or composer.g(authController)
                var onFinish = composer.M()
                if (inputsChanged || onFinish === emptyValue) {
                    // FinishRegistrationAction gets fifteen of the constructor's values. It does
                    // not get codeState, resendSecondsState, phoneInputState, isRegisterModeState
                    // or termsAction.
                    val finish = FinishRegistrationAction(context, profileImage, emailState, fullNameState,
                            termsAcceptedState, acceptTermsState, emailOrUserState, phoneState, isLoadingState,
                            optionalEmailState, passwordState, authResultState, termsLink, authController,
                            termsErrorState)
                    composer.h0(finish)
                    onFinish = finish
                }
                val finishHandler = onFinish as wb.a_2
                composer.v()
                // The dialog's state comes from acceptTermsState. finishHandler is given both to
                // AuthDialog and to the FINALIZAR REGISTRO button, so both run the same
                // FinishRegistrationAction instance. The dismiss action gets acceptTermsState and
                // codeState.
                val dialogState = acceptTermsState.getValue() as AuthDialogState?
                composer.V(-1633490746)
                var onDialogDismiss = composer.M()
                if (onDialogDismiss === emptyValue) {
                    onDialogDismiss = DialogDismissAction(3, acceptTermsState, codeState)
                    composer.h0(onDialogDismiss)
                }
                val dismissHandler = onDialogDismiss as wb.a_2
                composer.v()
                ProfileWidgets.AuthDialog(dialogState, dismissHandler, finishHandler, composer, 48)
                if (isLoadingState.getValue() as Boolean) {
                    composer.V(649792610)
                    val spinnerColor = ab.a_2.n()
                    l1.i8_2.a(HorizontalAlignElement(centerAlignment), spinnerColor, 0.0f, 0L, 0, composer, 48, 28)
                    composer.v()
                } else {
                    composer.V(649979974)
                    // Here the fifth PrimaryButton argument is isTermsAccepted and the last is 44.
                    // The step 0 and step 1 buttons pass false and 60 in those places.
                    AuthComponents.PrimaryButton("FINALIZAR REGISTRO", finishHandler, null, false,
                            AuthScreenKt.isTermsAccepted(termsAcceptedState), false, composer, 6, 44)
                    composer.v()
                }
            }
            3 -> {
                composer.V(-496720167)
                val columnModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
                composer.V(-483455358)
                val columnPolicy = w0.t_2.a(w0.i_2.c, formAlignment, composer)
                composer.V(-1323940314)
                val columnKeyHash = n1.p_2.D(composer)
                val columnLocals = composer.A()
                val columnFactory = u2.j_2.a()
                val columnContent = s2.v0_2.h(columnModifier)
                composer.Y()
                if (composer.D()) {
                    composer.n(columnFactory)
                } else {
                    composer.k0()
                }
                val columnSetHash = b.b_2.t(composer, columnPolicy, composer, columnLocals)
                if (composer.D() || composer.M() != columnKeyHash) {
                    h3.a0_2.t(columnKeyHash, composer, columnKeyHash, columnSetHash)
                }
                b.b_2.y(composer, columnContent, composer, 0, 2058660585)
                // isRegisterMode is read separately at each register-only section in this step. A
                // change to the holder between reads would not leave the sections out of step
                // within one pass, because the state is read during the same invocation.
                if (AuthScreenKt.isRegisterMode(isRegisterModeState)) {
                    composer.V(-1102537365)
                    ProfileWidgets.ProfilePhotoPicker(fullNameState.getValue() as Bitmap?, profileImage, 110,
                            composer, 384)
                    val sectionGap = 16f
                    val fullName = b.b_2.l(baseModifier, sectionGap, composer, emailState) as String?
                    composer.V(5004770)
                    var onNameChange = composer.M()
                    if (onNameChange === emptyValue) {
                        // This setter also writes to emailState, with tag 9. So the register-mode
                        // name field here and the step 2 name field share both their holder and
                        // the way they are read.
                        onNameChange = StateSetter(emailState, 9)
                        composer.h0(onNameChange)
                    }
                    val nameChangeHandler = onNameChange as wb.c_2
                    composer.v()
                    AuthComponents.AuthTextField(fullName, nameChangeHandler, "Nombre Completo", c8.m_2.a(), false,
                            composer, 432, 16)
                    val phone = b.b_2.l(baseModifier, 14f, composer, phoneState) as String?
                    composer.V(5004770)
                    var onPhoneChange = composer.M()
                    if (onPhoneChange === emptyValue) {
                        onPhoneChange = StateSetter(phoneState, 0)
                        composer.h0(onPhoneChange)
                    }
                    val phoneChangeHandler = onPhoneChange as wb.c_2
                    composer.v()
                    // The phone icon is built once from its path data and cached.
                    var phoneIcon = c8.n_2.a
                    // c8.n_2.a is a static field, so this block runs only while it is null across
                    // all instances of this class. If the assignment after iconBuilder.b() were
                    // removed, the path would be rebuilt on every pass.
                    if (phoneIcon == null) {
                        // The icon builder is created with 24f for both the size and the viewport
                        // dimensions. The path coordinates below are in that 24-unit space.
                        val iconBuilder = j2.e_2("Outlined.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val iconFill = f2.r0_2(f2.u_2.b)
                        val path = h3.a0_2.e(6.54f, 5.0f)
                        path.P(0.06f, 0.89f, 0.21f, 1.76f, 0.45f, 2.59f)
                        path.W(-1.2f, 1.2f)
                        path.P(-0.41f, -1.2f, -0.67f, -2.47f, -0.76f, -3.79f)
                        path.U(1.51f)
                        path.Y(9.86f, 12.02f)
                        path.P(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f)
                        path.f0(1.49f)
                        path.P(-1.32f, -0.09f, -2.59f, -0.35f, -3.8f, -0.75f)
                        path.W(1.2f, -1.19f)
                        path.X(7.5f, 3.0f)
                        path.T(4.0f)
                        path.P(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.P(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f)
                        path.P(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.f0(-3.49f)
                        path.P(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.P(-1.24f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f)
                        path.P(-0.1f, -0.04f, -0.21f, -0.05f, -0.31f, -0.05f)
                        path.P(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f)
                        path.W(-2.2f, 2.2f)
                        path.P(-2.83f, -1.45f, -5.15f, -3.76f, -6.59f, -6.59f)
                        path.W(2.2f, -2.2f)
                        path.P(0.28f, -0.28f, 0.36f, -0.67f, 0.25f, -1.02f)
                        path.O(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f)
                        path.P(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.N()
                        // The path's point list (path.L, cast to ArrayList) is added to
                        // iconBuilder with iconFill. All path calls above must finish before this
                        // line, since the list is taken as it stands at this point.
                        j2.e_2.a(iconBuilder, path.L as ArrayList<*>, 0, iconFill)
                        phoneIcon = iconBuilder.b()
                        c8.n_2.a = phoneIcon
                    }
                    AuthComponents.AuthTextField(phone, phoneChangeHandler, "Celular", phoneIcon, false, composer,
                            432, 16)
                    val optionalValue = b.b_2.l(baseModifier, sectionGap, composer, optionalEmailState) as String?
                    composer.V(5004770)
                    var onOptionalChange = composer.M()
                    if (onOptionalChange === emptyValue) {
                        onOptionalChange = StateSetter(optionalEmailState, 1)
                        composer.h0(onOptionalChange)
                    }
                    val optionalChangeHandler = onOptionalChange as wb.c_2
                    composer.v()
                    AuthComponents.OptionalSelector(optionalValue, optionalChangeHandler, composer, 48)
                    val hintColor = f2.u_2.b(0.5f, f2.j0_2.p())
                    val hintSize = c8.h6_2.b(11)
                    l1.va_2.b("Opcional. Tócalo otra vez para quitarlo.",
                            androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                            hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0,
                            131056)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap))
                } else {
                    // Both arms of each register-mode test call composer.V exactly once (the else
                    // arm with -1147767016), and one composer.v follows the whole if/else. The
                    // calls stay paired whichever arm runs.
                    composer.V(-1147767016)
                }
                composer.v()
                val email = emailOrUserState.getValue() as String?
                composer.V(5004770)
                var onEmailChange = composer.M()
                if (onEmailChange === emptyValue) {
                    onEmailChange = StateSetter(emailOrUserState, 2)
                    composer.h0(onEmailChange)
                }
                val emailChangeHandler = onEmailChange as wb.c_2
                composer.v()
                // This field uses the same emailOrUserState holder and icon as the optional email
                // field in step 2, but a different label and a different setter tag (2).
                AuthComponents.AuthTextField(email, emailChangeHandler, "Email o Usuario", q7.g_2.a(), false,
                        composer, 432, 16)
                val sectionGap = 16f
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap))
                val password = passwordState.getValue() as String?
                composer.V(5004770)
                var onPasswordChange = composer.M()
                if (onPasswordChange === emptyValue) {
                    onPasswordChange = StateSetter(passwordState, 3)
                    composer.h0(onPasswordChange)
                }
                val passwordChangeHandler = onPasswordChange as wb.c_2
                composer.v()
                // Contraseña is the only field in this method that passes true as the fifth
                // AuthTextField argument, and its flag arguments are 25008 and 0.
                AuthComponents.AuthTextField(password, passwordChangeHandler, "Contraseña", b0.g_2.a(), true,
                        composer, 25008, 0)
                if (AuthScreenKt.isRegisterMode(isRegisterModeState)) {
                    composer.V(-1101027014)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap))
                    val termsAccepted = AuthScreenKt.isTermsAccepted(termsAcceptedState)
                    composer.V(-1633490746)
                    var onTermsChange = composer.M()
                    if (onTermsChange === emptyValue) {
                        onTermsChange = TermsCheckedHandler(1, termsAcceptedState, termsErrorState)
                        composer.h0(onTermsChange)
                    }
                    val termsChangeHandler = onTermsChange as wb.c_2
                    composer.v()
                    ProfileWidgets.TermsCheckbox(termsAccepted, termsChangeHandler,
                            termsErrorState.getValue() as String?, composer, 48)
                } else {
                    composer.V(-1147767016)
                }
                composer.v()
                // The secondary link appears only in login mode. It sits at z1.b_2.Y alignment,
                // and termsAction from the constructor is passed straight in, without the
                // composer.M caching used for the other handlers.
                if (!AuthScreenKt.isRegisterMode(isRegisterModeState)) {
                    composer.V(-1100557209)
                    val endAlignment = z1.b_2.Y
                    val linkModifier = HorizontalAlignElement(endAlignment)
                    val linkContent = AuthComposableSingletons.secondaryLinkContent()
                    l1.o4_2.l(termsAction, linkModifier, false, null, null, null, null, linkContent, composer,
                            805306368, 508)
                } else {
                    composer.V(-1147767016)
                }
                composer.v()
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap))
                composer.V(-1224400529)
                val inputsChanged = composer.i(context) or composer.i(profileImage) or composer.g(authController)
                var onSubmit = composer.M()
                if (inputsChanged || onSubmit === emptyValue) {
                    // SubmitAuthAction is given isRegisterModeState, so one action object serves
                    // both the REGISTRARME and INICIAR SESIÓN buttons and reads the mode itself.
                    // Of the action handlers in this method, only this one receives
                    // isRegisterModeState.
                    val submit = SubmitAuthAction(context, profileImage, emailOrUserState, isRegisterModeState,
                            passwordState, emailState, phoneState, fullNameState, termsAcceptedState,
                            acceptTermsState, isLoadingState, optionalEmailState, authController, termsErrorState)
                    composer.h0(submit)
                    onSubmit = submit
                }
                val submitHandler = onSubmit as wb.a_2
                composer.v()
                // The terms dialog appears only in register mode, with submitHandler as its
                // confirm action. Its dismiss action gets acceptTermsState and
                // isRegisterModeState, unlike the step 2 dismiss action, which gets codeState.
                if (AuthScreenKt.isRegisterMode(isRegisterModeState)) {
                    composer.V(-1087513959)
                    val dialogState = acceptTermsState.getValue() as AuthDialogState?
                    composer.V(-1633490746)
                    var onDialogDismiss = composer.M()
                    if (onDialogDismiss === emptyValue) {
                        onDialogDismiss = DialogDismissAction(2, acceptTermsState, isRegisterModeState)
                        composer.h0(onDialogDismiss)
                    }
                    val dismissHandler = onDialogDismiss as wb.a_2
                    composer.v()
                    ProfileWidgets.AuthDialog(dialogState, dismissHandler, submitHandler, composer, 48)
                } else {
                    composer.V(-1147767016)
                }
                composer.v()
                if (isLoadingState.getValue() as Boolean) {
                    composer.V(-1087088639)
                    val spinnerColor = ab.a_2.n()
                    l1.i8_2.a(HorizontalAlignElement(centerAlignment), spinnerColor, 0.0f, 0L, 0, composer, 48, 28)
                    composer.v()
                } else {
                    composer.V(-1086894331)
                    // The fifth argument is !isRegisterMode || isTermsAccepted. In login mode it
                    // is true whatever the terms state. In register mode with terms not accepted
                    // it is false, and it becomes true once they are accepted.
                    AuthComponents.PrimaryButton(
                            if (AuthScreenKt.isRegisterMode(isRegisterModeState)) "REGISTRARME" else "INICIAR SESIÓN",
                            submitHandler, null, false,
                            !AuthScreenKt.isRegisterMode(isRegisterModeState)
                                    || AuthScreenKt.isTermsAccepted(termsAcceptedState),
                            false, composer, 0, 44)
                    composer.v()
                }
            }
            else -> {
                composer.V(260135476)
                composer.v()
                // Any ordinal other than 0 to 3 ends here: composer.V and composer.v are called as
                // a pair, then NoWhenBranchMatchedException is thrown, so a new RegistrationStep constant needs its
                // own branch.
                throw NoWhenBranchMatchedException()
            }
        }
        // This closing call runs after each of branches 0 to 3. The else branch throws before
        // reaching it.
        b.b_2.x(composer)
        return jb.l_2.a
    }
}
