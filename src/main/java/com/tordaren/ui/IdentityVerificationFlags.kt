@file:JvmMultifileClass
@file:JvmName("IdentityVerificationKt")

package com.tordaren.ui

import androidx.compose.runtime.MutableState

// Flag readers and writers of the auth screen's states, as the Java actions and callbacks call them.
fun setChecked(state: MutableState<*>, value: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = value
}

fun isChecked(state: MutableState<*>): Boolean = state.value as Boolean

fun isEnabled(state: MutableState<*>): Boolean = state.value as Boolean

/**
 * A registration error: photo_required clears the photo and opens the camera with the notice,
 * biometric_consent_required unchecks the consent and shows the notice beside it; any other error
 * is shown on the error card.
 */
fun handleVerificationResult(
    camera: ContentHolder,
    errorState: MutableState<*>,
    photoState: MutableState<*>,
    consentState: MutableState<*>,
    consentWarningState: MutableState<*>,
    error: ErrorMessage
) {
    @Suppress("UNCHECKED_CAST")
    when (error.code) {
        "photo_required" -> {
            (errorState as MutableState<Any?>).value = null
            (photoState as MutableState<Any?>).value = null
            camera.showAviso(error.message)
        }
        "biometric_consent_required" -> {
            (errorState as MutableState<Any?>).value = null
            (consentState as MutableState<Any?>).value = false
            (consentWarningState as MutableState<Any?>).value = error.message
        }
        else -> (errorState as MutableState<Any?>).value = error
    }
}
