package com.tordaren.utils

import ce.n
import com.tordaren.network.RetrofitClient

/**
 * Sube el token FCM al backend en background (sin bloquear navegación/UI).
 */
object FcmTokenUploader {
    fun uploadToken(token: String) {
        if (token.isBlank()) return
        // Skipped without a session JWT. Exceptions are swallowed so the caller never fails.
        if (UserSession.jwtToken.isNullOrBlank()) return
        try {
            RetrofitClient.instance.updateFcmToken(mapOf("fcmToken" to token))
                .n(NoOpResultListener())
        } catch (e: Exception) {
        }
    }
}
