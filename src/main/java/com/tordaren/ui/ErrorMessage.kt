package com.tordaren.ui

/**
 * An error the backend gave for a registration or login: its code (photo_required,
 * biometric_consent_required, face_duplicate, face_engine_unavailable...; may be null) and the
 * message to show.
 */
data class ErrorMessage(val code: String?, val message: String) {
    val codigo: String? get() = code
    val mensaje: String get() = message
    val detail: String get() = message
}
