/*
 * Finish-trip reply; only success is required, commissionDeducted and error default to null.
 */
package com.tordaren.network

data class FinishTripResponse(val success: Boolean, val commissionDeducted: Double? = null, val error: String? = null)
