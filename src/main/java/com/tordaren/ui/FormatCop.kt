package com.tordaren.ui

import java.text.NumberFormat
import java.util.Locale

/** Pesos con separador de miles es-CO: 12500 da "$12.500". */
internal fun formatCop(amount: Int): String =
    "$" + NumberFormat.getIntegerInstance(Locale.forLanguageTag("es-CO")).format(amount)
