package com.tordaren.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import com.tordaren.ui.asSlot
import theme.accentOrange
import theme.cardDark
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

    /** routeSummary as the offer card (TripCardContent) calls it, without a composer. */
    @JvmStatic
    @JvmName("routeSummaryComposable")
    @Composable
    fun routeSummary(origen: String, destino: String, modifier: Modifier = Modifier, maxLines: Int = 2) =
        com.tordaren.ui.components.routeSummary(origen, destino, modifier, maxLines)

    /** valueStepper as the offer card (TripCardContent) calls it, without a composer: a null modifier is the default. */
    @JvmStatic
    @JvmName("priceDifferenceComposable")
    @Composable
    fun priceDifference(propuesto: Int, valor: Int, onCambio: (Int) -> Unit, formato: (Int) -> String, modifier: Modifier?, minimo: Int, maximo: Int) =
        valueStepper(propuesto, valor, onCambio, formato, modifier ?: Modifier, minimo, maximo)

    /** The card's separator line in [color]. */
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier, color: Color) = androidx.compose.material3.HorizontalDivider(modifier, color = color)

    /** The `$stable`-style int the decompiled restart lambdas read from this class. */
    @JvmField
    val classInit: Int = 0

    @JvmStatic
    fun labeledValue(etiqueta: String, valor: String, modifier: Modifier?, horizontalAlignment: Alignment.Horizontal?,
                     valueColor: Long, valueFontSize: Int, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            com.tordaren.ui.components.labeledValue(
                etiqueta, valor,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0 || horizontalAlignment == null) Alignment.End else horizontalAlignment,
                if (defaults and 16 != 0) accentOrange else Color(valueColor.toULong()),
                if (defaults and 32 != 0) 24 else valueFontSize
            )
        }

    @JvmStatic
    fun licensePlate(placa: String, modifier: Modifier?, compact: Boolean, composer: Composer, changed: Int,
                     defaults: Int) = composeWith(composer) {
        com.tordaren.ui.components.licensePlate(
            placa,
            if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 4 != 0) false else compact
        )
    }

    /** contentCard in the compiled form its restart lambda (ContentLambdaWrapper) calls it. */
    @JvmStatic
    fun actionBar(modifier: Modifier, accentColor: Long, containerColor: Long, content: ComposableLambda,
                  composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
        contentCard(
            modifier,
            if (defaults and 2 != 0) accentOrange else Color(accentColor.toULong()),
            if (defaults and 4 != 0) cardDark else Color(containerColor.toULong()),
            content.asSlot<@Composable ColumnScope.() -> Unit>()
        )
    }

    /** Another `$stable`-style int the decompiled actions read from this class. */
    @JvmField
    val initialIndex: Int = 0

    /** phaseTimeline with its composer passed by hand, as ActionContentLambda's restart branch calls it. */
    @JvmStatic
    fun phaseTimeline(fase: String, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.components.phaseTimeline(fase, modifier) }
    /** licensePlate as the offer card (TarjetaTordarenContent) calls it: a null modifier is the default. */
    @JvmStatic
    @Composable
    fun plateBadge(placa: String, modifier: Modifier?, compact: Boolean) =
        com.tordaren.ui.components.licensePlate(placa, modifier ?: Modifier, compact)

    /**
     * labeledValue as the offer card calls it, without a default mask: a null modifier or alignment and
     * the colour 0L (what compiled callers pass for a defaulted colour) take labeledValue's defaults.
     */
    @JvmStatic
    @Composable
    fun labeledValue(etiqueta: String, valor: String, modifier: Modifier?, horizontalAlignment: Alignment.Horizontal?,
                     valueColor: Long, valueFontSize: Int) =
        com.tordaren.ui.components.labeledValue(
            etiqueta, valor,
            modifier ?: Modifier,
            horizontalAlignment ?: Alignment.End,
            if (valueColor == 0L) accentOrange else Color(valueColor.toULong()),
            valueFontSize
        )
    /** labeledValue under the argument names the earnings card (EarningsCardLambda) uses. */
    @JvmStatic
    @Composable
    fun labeledValue(
        label: String,
        value: String,
        modifier: Modifier = Modifier,
        alignment: Alignment.Horizontal = Alignment.End,
        valueColor: Color = accentOrange,
        valueFontSize: Int = 24,
    ) = com.tordaren.ui.components.labeledValue(label, value, modifier, alignment, valueColor, valueFontSize)
}
