/*
 * Amount in cents with an optional reference; currency defaults to COP.
 */
package com.tordaren.ui

data class SignatureRequest (
   @field:da.b_2("amountInCents") val amountInCents: Long,
   @field:da.b_2("reference") val reference: String? = null,
   @field:da.b_2("currency") val currency: String = "COP"
)
