/*
 * Gson model of a WhatsApp OTP reply; message and phone default to null.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class WhatsAppOtpResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
    @SerializedName("phone")   val phone: String? = null
)
