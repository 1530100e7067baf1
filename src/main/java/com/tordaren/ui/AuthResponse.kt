/*
 * Holds an authentication reply; message and token may be absent, defaulting to null.
 */
package com.tordaren.ui

import da.b_2

data class AuthResponse(
    @b_2("success") val success: Boolean,
    @b_2("message") val message: String? = null,
    @b_2("userId") val userId: String,
    @b_2("token") val token: String? = null
)
