/*
 * Pairs a reason with a message, each defaulting to an empty string.
 */
package com.tordaren.network

data class BloqueoOperacion(val reason: String = "", val message: String = "")
