package com.tordaren.ui

/**
 * The two formats BalanceUiKt calls on ResponseUtils, handed on to the functions of the same job in
 * ResponseUtils.kt.
 */

/** Amounts as ResponseUtils.formatAmount is called: whole units, es-CO grouping (formatearCantidad). */
fun ResponseUtils.formatAmount(valor: Double): String = formatearCantidad(valor)

/** Dates as ResponseUtils.formatDate is called: ISO date-time in Colombian time (formatearFechaHora). */
fun ResponseUtils.formatDate(iso: String): String = formatearFechaHora(iso)
