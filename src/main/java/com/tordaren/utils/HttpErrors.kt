package com.tordaren.utils

/** The face check's registration errors read the backend's texts under this name. */
typealias HttpErrors = ApiErrorMessages

/** The backend's own message in an error body ("message", else "error"), or null. */
fun ApiErrorMessages.backendMessage(body: String?): String? = extractServerMessage(body)
