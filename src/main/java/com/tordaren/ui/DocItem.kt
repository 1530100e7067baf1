/*
 * Gson data holder for the JSON keys "estado" and "motivos"; both fields default to null.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class DocItem(
    @SerializedName("estado") val estado: String? = null,
    @SerializedName("motivos") val motivos: List<String>? = null,
)
