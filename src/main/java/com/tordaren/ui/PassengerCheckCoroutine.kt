package com.tordaren.ui

import ce.*
import com.tordaren.network.RetrofitClient

import androidx.compose.runtime.MutableState

/**
 * One-shot network call: when an email is known, asks the server for the
 * user and lets the callback update [photoStatus] and [photoRejectionReason].
 */
internal suspend fun passengerCheckCoroutine(
    email: String,
    photoStatus: MutableState<String?>,
    photoRejectionReason: MutableState<String?>,
) = if (email.isNotEmpty()) {
        // enqueue returns at once, so this function finishes before the response arrives; an empty
        // email sends no request.
        RetrofitClient.instance
            .checkUser(email)
            .enqueue(PhotoStatusCallback(photoStatus, photoRejectionReason))
    } else {
        Unit
    }
