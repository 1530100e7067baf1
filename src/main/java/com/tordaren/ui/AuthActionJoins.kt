package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState

/*
 * The auth step form (AuthScreenContent) names its button actions differently from the classes that
 * hold them (several of them kind-switch classes shared with other screens).
 */

/** "Reenviar código por WhatsApp": MultiActionTask's resend case (context, loading, phone, cooldown). */
typealias ResendCodeAction = MultiActionTask

/** "FINALIZAR REGISTRO": name, face photo and consent checks, then the registration request. */
typealias FinishRegistrationAction = RegisterAction

/** "INICIAR SESIÓN" / "REGISTRARME": LoginAction's e-mail case. */
typealias SubmitAuthAction = LoginAction

/** "RECIBIR CÓDIGO POR WHATSAPP": DriverActionsLambda's kind 0 (checks the number, sends the code). */
class SendCodeAction(
    private val context: Context,
    private val phoneState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val stepState: MutableState<*>,
    private val cooldownState: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        DriverActionsLambda(
            context,
            phoneState as MutableState<Any?>,
            loadingState as MutableState<Any?>,
            stepState as MutableState<Any?>,
            cooldownState as MutableState<Any?>,
            kind
        ).invoke()
    }
}

