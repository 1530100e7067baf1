package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * Request del frontend para pedir la firma de integridad de un checkout.
 */
data class WompiSignatureRequest(
    @SerializedName("amountInCents") val amountInCents: Long,
    @SerializedName("currency") val currency: String = "COP"
)
