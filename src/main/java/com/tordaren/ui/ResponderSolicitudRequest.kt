/*
 * Wraps the single action string sent when answering a request.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class ResponderSolicitudRequest(
    val accion: String
)
