/*
 * Gson-mapped reply with a success flag and an optional full legal document.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class LegalDocResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("documento") val documento: LegalDocFull? = null
)
