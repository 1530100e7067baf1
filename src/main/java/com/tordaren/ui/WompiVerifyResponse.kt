/*
 * Gson model for a Wompi verification reply; since every parameter has a default, Kotlin emits a
 * no-arg constructor, so absent keys stay false or null.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class WompiVerifyResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("credited") val credited: Boolean = false,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("message") val message: String? = null
)
