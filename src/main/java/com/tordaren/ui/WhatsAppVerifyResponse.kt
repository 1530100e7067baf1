/*
 * Holds a verification reply in which each field carries a da.b_2 annotation matching its own
 * name; only success has no default, so every other field may be left out and falls back to null
 * or false.
 */
package com.tordaren.ui

data class WhatsAppVerifyResponse(
    @field:da.b_2("success")     val success: Boolean,
    @field:da.b_2("message")     val message: String? = null,
    @field:da.b_2("isNewUser")   val isNewUser: Boolean = false,
    @field:da.b_2("token")       val token: String? = null,
    @field:da.b_2("tempToken")   val tempToken: String? = null,
    @field:da.b_2("userId")      val userId: String? = null,
    @field:da.b_2("phone")       val phone: String? = null,
    @field:da.b_2("fullName")    val fullName: String? = null,
    @field:da.b_2("email")       val email: String? = null,
    @field:da.b_2("user")        val user: WhatsAppUserSummary? = null
)
