package com.tordaren.ui

/**
 * The name the decompiled callers give a set of shared UI helpers (R8 merged them into one class);
 * each member hands on to the function of the same job.
 */
object UiHelpers {
    /** Pesos with es-CO grouping: 12500 gives "$12.500" (formatCop). */
    @JvmStatic
    fun formatPrice(total: Int): String = formatCop(total)
}
