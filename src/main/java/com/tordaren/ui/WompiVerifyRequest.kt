/*
 * Gson request body that carries a transaction id for verification.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class WompiVerifyRequest(
    @SerializedName("transactionId") val transactionId: String
)
