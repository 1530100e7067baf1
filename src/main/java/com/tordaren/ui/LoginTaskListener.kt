package com.tordaren.ui

import android.content.Context
import com.tordaren.network.RetrofitClient
import ce.*
import k8.*

/** Sends the login request once the FCM token task has completed. */
class LoginTaskListener(
    @JvmField val emailState: n1.w0_2<String>,
    @JvmField val passwordState: n1.w0_2<Any?>,
    @JvmField val context: Context,
    @JvmField val onLoginSuccess: (Any?, Any?) -> Unit,
    @JvmField val errorState: n1.w0_2<Boolean>
) : k8.d_2<String> {

    override fun c(fcmTask: k8.o_2<String>) {
        // Without a token the login still goes ahead with an empty one
        val fcmToken = if (fcmTask.j()) fcmTask.h() as String else ""
        // Only the email is trimmed; the password is sent exactly as typed, spaces included.
        val email = (emailState.value as String).trim()
        val password = passwordState.value as String

        RetrofitClient.getInstance()
            .login(
                mapOf(
                    Pair("email", email),
                    Pair("password", password),
                    Pair("fcmToken", fcmToken)
                )
            )
            .n(
                LoginResultHandler(
                    context,
                    onLoginSuccess,
                    errorState,
                    emailState
                )
            )
    }
}
