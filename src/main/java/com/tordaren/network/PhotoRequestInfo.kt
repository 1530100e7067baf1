package com.tordaren.network

/**
 * State of the profile photo change request: status is "pending", "approved" or "rejected", and
 * reason carries the rejection text; both stay null when absent.
 */
data class PhotoRequestInfo(
    val status: String? = null,
    val reason: String? = null
)
