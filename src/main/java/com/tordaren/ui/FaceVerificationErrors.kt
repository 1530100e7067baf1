package com.tordaren.ui

/** The registration callbacks read the backend's error body through this name. */
object FaceVerificationUi {
    /** The no-face message of the face check (FaceVerificationUi.kt). */
    const val MSG_SIN_ROSTRO = com.tordaren.ui.MSG_SIN_ROSTRO

    /** The photo's face problem, or null (detectFaceProblem of FaceVerificationUi.kt). */
    suspend fun detectFaceProblem(bitmap: android.graphics.Bitmap): String? = com.tordaren.ui.detectFaceProblem(bitmap)

    /** The ErrorMessage for an error reply: the backend's code and message, or the HTTP status text. */
    @JvmStatic
    fun parseErrorResponse(httpCode: Int, body: String?, fallback: String?): ErrorMessage =
        parseBackendError(httpCode, body, fallback)

    /** showFaceCapture (FaceVerificationUi.kt) with its composer passed by hand (ScreenRenderer). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showFaceCapture(state: PermissionDialogState, onFotoValida: Function1<*, *>,
                        composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.showFaceCapture(state, onFotoValida as (android.graphics.Bitmap) -> Unit) }

    /** showPhotoPreview (FaceVerificationUi.kt) with its composer passed by hand (BitmapSwitchLambda kind 1). */
    @JvmStatic
    fun showPhotoPreview(foto: android.graphics.Bitmap?, state: PermissionDialogState, tileSize: Int,
                         composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.showPhotoPreview(foto, state, tileSize) }
}
