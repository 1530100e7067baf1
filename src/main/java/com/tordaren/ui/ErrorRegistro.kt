/*
 * Holds an error message with an optional code; only the message is non-null.
 */
package com.tordaren.ui

internal data class ErrorRegistro(
    val codigo: String?,
    val mensaje: String
)
