package com.tordaren.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.tordaren.ui.composeWith
import theme.accentSecondary
import theme.textTertiary

/**
 * The composables of ContentCard.kt in the compiled form the decompiled callers use: explicit
 * composer, then the changed and default masks (a set default bit means "use the default").
 */
object ContentCard {
    @JvmStatic
    fun routeSummary(origen: String, destino: String, modifier: Modifier?, maxLines: Int, composer: Composer,
                     changed: Int, defaults: Int) = composeWith(composer) {
        com.tordaren.ui.components.routeSummary(
            origen, destino,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0) 2 else maxLines
        )
    }

    @JvmStatic
    fun mapView(modifier: Modifier?, startColor: Long, surfaceColor: Long, composer: Composer, changed: Int,
                defaults: Int) = composeWith(composer) {
        com.tordaren.ui.components.mapView(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0) accentSecondary else Color(startColor.toULong()),
            if (defaults and 4 != 0) textTertiary else Color(surfaceColor.toULong())
        )
    }

    /**
     * valueStepper in the form its restart lambda (components.ScreenContentLambda) calls it:
     * composer and changed flags, no default mask (the modifier is always passed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun priceDifference(propuesto: Int, valor: Int, onCambio: Function1<*, *>, formato: Function1<*, *>,
                        modifier: Modifier?, minimo: Int, maximo: Int, composer: Composer, changed: Int) =
        composeWith(composer) {
            valueStepper(
                propuesto, valor, onCambio as (Int) -> Unit, formato as (Int) -> String,
                modifier ?: Modifier, minimo, maximo
            )
        }
}
