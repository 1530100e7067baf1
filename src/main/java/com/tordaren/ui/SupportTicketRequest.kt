package com.tordaren.ui

/**
 * Body of api/support/ticket.
 */
data class SupportTicketRequest(
    val userId: String,
    val role: String,
    val category: String,
    val details: String
)
