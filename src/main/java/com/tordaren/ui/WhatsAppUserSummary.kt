/*
 * Gson-mapped user summary in which every field is nullable and defaults to null, so absent JSON
 * keys stay null; each serialized name equals its property name.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class WhatsAppUserSummary(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("isApproved") val isApproved: Boolean? = null,
    @SerializedName("selfieUrl") val selfieUrl: String? = null
)
