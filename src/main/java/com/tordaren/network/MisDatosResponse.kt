/*
 * Pairs a success flag with datos, which stays null unless a MisDatos is supplied.
 */
package com.tordaren.network

data class MisDatosResponse(val success: Boolean = false, val datos: MisDatos? = null)
