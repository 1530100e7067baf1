/*
 * Holds the request body for creating or signing in an account and is serialized with Gson. Each
 * property goes out under the JSON key in its @SerializedName, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * Fields that default to null are optional, and Gson leaves null fields out of the JSON unless
 * serializeNulls is enabled.
 */
data class AuthRequest(
    @SerializedName("fullName") val fullName: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("userType") val userType: String,
    @SerializedName("idNumber") val idNumber: String? = null,
    @SerializedName("gender") val gender: String,
    @SerializedName("password") val password: String? = null,
    @SerializedName("photoBase64") val photoBase64: String? = null,
    @SerializedName("fcmToken") val fcmToken: String? = null,
    @SerializedName("documentType") val documentType: String? = null,
    @SerializedName("biometricConsent") val biometricConsent: Boolean? = null,
    @SerializedName("tempToken") val tempToken: String? = null,
    @SerializedName("idToken") val idToken: String? = null
)
