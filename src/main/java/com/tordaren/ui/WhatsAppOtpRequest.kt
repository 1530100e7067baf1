/*
 * Gson request body sending the phone number for a WhatsApp OTP.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class WhatsAppOtpRequest(
    @SerializedName("phone") val phone: String
)
