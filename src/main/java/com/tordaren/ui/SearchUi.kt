package com.tordaren.ui

import app.theme.AppColorsKt

/** Buscador de direcciones (origen y destino). */
object SearchUi {
    /** Dummy read of the decompiled callers. */
    const val ZERO = 0

    /** Naranja del botón "Buscar dirección", como valor crudo de Color. */
    @JvmField
    val buscadorDestinoNaranja: Long = AppColorsKt.getTordarenSalmon()

    /** A list section's title (SectionHeader) in the compiled form ActionContentLambda calls: defaults bit 2 = default modifier. */
    @JvmStatic
    fun drawSectionHeader(changed: Int, defaults: Int, title: String, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) =
        composeWith(composer) {
            SectionHeader(title, if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
        }
}
