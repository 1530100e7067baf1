package com.tordaren.ui

/** The registration callbacks read the backend's error body through this name. */
object FaceVerificationUi {
    /** The ErrorMessage for an error reply: the backend's code and message, or the HTTP status text. */
    @JvmStatic
    fun parseErrorResponse(httpCode: Int, body: String?, fallback: String?): ErrorMessage =
        parseBackendError(httpCode, body, fallback)
}
