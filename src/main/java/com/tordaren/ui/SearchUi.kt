package com.tordaren.ui

import app.theme.AppColorsKt

/** Buscador de direcciones (origen y destino). */
object SearchUi {
    /** Naranja del botón "Buscar dirección", como valor crudo de Color. */
    @JvmField
    val buscadorDestinoNaranja: Long = AppColorsKt.getTordarenSalmon()
}
