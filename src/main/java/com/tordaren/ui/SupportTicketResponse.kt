/*
 * Gson-mapped reply returned after a support ticket is created.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * ticketNumber and token may be null.
 */
data class SupportTicketResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("ticketId") val ticketId: Int,
    @SerializedName("ticketNumber") val ticketNumber: String?,
    @SerializedName("token") val token: String? = null
)
