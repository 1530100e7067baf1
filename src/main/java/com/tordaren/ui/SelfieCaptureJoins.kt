package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

/** The registration selfie capture is the face capture state of rememberFaceCapture. */
@Composable
fun rememberSelfieCapture(): ContentHolder = rememberFaceCapture()

/** Opens the front camera, asking for the camera permission first when it is missing. */
fun ContentHolder.launch() = solicitarPermiso(null)

/** The notice shown with the capture (the face check's problem with the last photo), or null. */
val ContentHolder.errorMessage: String? get() = aviso

/** The full-screen selfie camera of the registration: PhotoCaptureHost. */
@Composable
fun SelfieCaptureHost(state: ContentHolder, onPhoto: (Bitmap) -> Unit) = PhotoCaptureHost(state, onPhoto)

/** The driver registration's terms checkbox is the consent row of the face check. */
@Composable
fun TermsCheckbox(accepted: Boolean, onChange: (Boolean) -> Unit, warning: String?) = showConsent(accepted, onChange, warning)

/** A failed driver registration: the server's message, without a code. */
typealias RegistrationError = ErrorMessage

fun RegistrationError(message: String): RegistrationError = ErrorMessage(null, message)

/** The registration's result card is the face check's error card (dismiss = back, retry = send again). */
@Composable
fun RegistrationResultDialog(result: RegistrationError?, onDismiss: () -> Unit, onRetry: () -> Unit) =
    showErrorState(result, onDismiss, onRetry)
