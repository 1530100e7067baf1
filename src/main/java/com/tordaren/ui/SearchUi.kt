package com.tordaren.ui

import app.theme.AppColorsKt

/** Buscador de direcciones (origen y destino). */
object SearchUi {
    /** Dummy read of the decompiled callers. */
    const val ZERO = 0

    /** Naranja del botón "Buscar dirección", como valor crudo de Color. */
    @JvmField
    val buscadorDestinoNaranja: Long = AppColorsKt.getTordarenSalmon()
}
