/*
 * Holds a balance reply parsed by Gson.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

// API Response DTO
data class BalanceResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("balance")
    private val balance: Double? = null
) {
    /**
     * Only an explicit false hides the balance. A null success still returns the parsed balance.
     */
    fun getBalance(): Double? = if (success == false) null else balance
}
