/*
 * Closed set of date filters: all dates, last 7 days, last 30 days, or one exact date.
 */
package com.tordaren.ui

// ============================================================
//                   SISTEMA DE FILTROS DE FECHA
// ============================================================

private sealed interface DateFilter {
    data object Todos : DateFilter
    data object Ultimos7Dias : DateFilter
    data object Ultimos30Dias : DateFilter
    /**
     * Carries both ymd and etiqueta, and data-class equality compares both.
     */
    data class FechaExacta(val ymd: String, val etiqueta: String) : DateFilter
}
