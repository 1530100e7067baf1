package com.tordaren.ui

/**
 * Reply of api/payments/signature: the integrity signature and the reference of the payment.
 */
data class WompiSignatureResponse(
    val success: Boolean = false,
    val signature: String? = null,
    val reference: String? = null
)
