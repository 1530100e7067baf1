/*
 * Carries a success flag plus name and fullAddress, defaulting to false and empty strings.
 */
package com.tordaren.network

data class InversoResponse(val success: Boolean = false, val name: String = "", val fullAddress: String = "")
