package com.tordaren.ui

// Referencia a formatCop usada como (Int) -> String.
internal object FormatCopReference : (Int) -> String {
    /**
     * Delegates unchanged to formatCop, so output matches direct calls.
     */
    override fun invoke(amount: Int): String = formatCop(amount)
}
