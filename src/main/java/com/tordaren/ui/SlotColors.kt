package com.tordaren.ui

import androidx.compose.ui.graphics.Color

// Label colours as raw Color values (Color.value), the form the slot classes hand to the compiled
// Text. getCancelColor is OfferUiKt's RojoCancelar, getRojo is TripUi's Rojo.

fun getCancelColor(): Long = Color(4294924895L).value.toLong()

fun getRojo(): Long = Color(0xFFFF5A5F).value.toLong()

/** Label colour of the "Aplicar" button of ButtonSlotLambda 21: the palette's orange accent (guess). */
val receiptColor: Long = app.theme.AppColorsKt.getTordarenSalmon()
