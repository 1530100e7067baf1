/*
 * Gson model for a signature reply, with each property bound to the JSON field of the same name.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class SignatureResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("signature") val signature: String,
    @SerializedName("reference") val reference: String
)
