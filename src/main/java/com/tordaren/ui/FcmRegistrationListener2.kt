/*
 * Builds a passenger sign-up request once the token task finishes, sends it through
 * RetrofitClient's registerUser, and hands the reply to SignUpCallback. The constructor only keeps
 * the form's state holders, and their current values are read when c runs, so edits made after
 * that call never reach the request.
 */
package com.tordaren.ui

import android.content.Context
import com.tordaren.network.RetrofitClient
import ce.*
import k8.*

/**
 * Registra al pasajero cuando termina la tarea que obtiene el token de FCM.
 */
class FcmRegistrationListener2(
    val email: String,
    val password: String,
    val firstNameState: n1.w0_2<String>,
    val lastNameState: n1.w0_2<String>,
    val documentNumberState: n1.w0_2<String>,
    val addressState: n1.w0_2<String>,
    val birthDateState: n1.w0_2<String?>,
    val referralState: n1.w0_2<String?>,
    val context: Context,
    val navigator: (Any?, Any?) -> Unit,
    val phoneState: n1.w0_2<Boolean>,
    val preferences: ContentHolder,
    val cityState: n1.w0_2<ErrorMessage?>,
    val vehicleState: n1.w0_2<android.graphics.Bitmap?>,
    val plateState: n1.w0_2<Boolean>,
    val errorState: n1.w0_2<String?>
) : k8.d_2<String> {

    // Builds the request from the current state values and starts the call. Nothing is returned;
    // the result reaches the UI only through SignUpCallback.
    override fun c(fcmTask: k8.o_2<String>) {
        // When fcmTask.j() is false, registration still goes ahead, with an empty token rather
        // than stopping.
        val fcmToken = if (fcmTask.j()) fcmTask.h() else ""

        // Only the two name fields are trimmed; the document number and address keep any
        // surrounding spaces.
        val firstName = firstNameState.value.trim()
        val lastName = lastNameState.value.trim()
        // An empty document number becomes "No especificado". A value of only spaces, such as " ",
        // is not empty and passes through unchanged.
        val document = documentNumberState.value.ifEmpty { "No especificado" }
        // A blank address, whitespace-only included, is sent as null rather than as an empty or
        // space-filled string.
        val address = if (addressState.value.isBlank()) null else addressState.value
        val request = AuthRequest(
            fullName = firstName,
            email = email,
            phone = lastName,
            userType = "passenger",
            gender = document,
            password = address,
            photoBase64 = password,
            fcmToken = fcmToken,
            biometricConsent = true,
            tempToken = birthDateState.value,
            idToken = referralState.value
        )
        // Role is always "passenger" and biometric consent is always true. The reply goes to SignUpCallback
        // with the same states, including errorState.
        RetrofitClient.instance.registerUser(request).n(
            SignUpCallback(
                context,
                email,
                navigator,
                phoneState,
                firstNameState,
                lastNameState,
                preferences,
                cityState,
                vehicleState,
                plateState,
                errorState
            )
        )
    }
}
