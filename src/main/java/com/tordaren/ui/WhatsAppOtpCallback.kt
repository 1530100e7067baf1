/*
 * Runs when the token Task completes, then sends the WhatsApp code check with the trimmed phone
 * and code and that token. AuthResultCallback handles the reply, using the same shared form
 * states.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tordaren.network.RetrofitClient

class WhatsAppOtpCallback(
    private val context: Context,
    private val phoneState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val sentState: MutableState<AuthMode>,
    private val onVerified: (String, String) -> Unit
) : OnCompleteListener<String> {
    override fun onComplete(fcmTask: Task<String>) {
        // A failed token lookup does not stop verification, because an empty token is sent
        // instead.
        val fcmToken = if (fcmTask.isSuccessful) fcmTask.result else ""
        RetrofitClient.instance.verifyWhatsAppOtp(WhatsAppVerifyRequest(phoneState.value.trim(), codeState.value.trim(), fcmToken)).enqueue(AuthResultCallback(context, onVerified, loadingState, phoneState, errorState, sentState))
    }
}
