/*
 * Gson-serialized body carrying phone and code to verify; fcmToken defaults to null.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class WhatsAppVerifyRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("code") val code: String,
    @SerializedName("fcmToken") val fcmToken: String? = null
)
