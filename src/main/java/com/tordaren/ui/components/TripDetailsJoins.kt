// Joins the names TripDetailsCard calls (InfoRowLabel, TripDetailsContent, TransferPaymentNote) to ContentCard.kt's labeledValue, routeSummary and TripComponents' TordarenDivider.
package com.tordaren.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.accentOrange

/** A small upper-case label over a large value: labeledValue under the name and argument names TripDetailsCard uses. */
@Composable
fun InfoRowLabel(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.End,
    color: Color = accentOrange,
    valueSize: Int = 24,
) = labeledValue(label, value, modifier, alignment, color, valueSize)

/** The trip's origin and destination: routeSummary. */
@Composable
fun TripDetailsContent(origen: String, destino: String, modifier: Modifier = Modifier, maxLines: Int = 2) =
    routeSummary(origen, destino, modifier, maxLines)

/** The line between the card's trip part and its payment part, in the colour passed: TordarenDivider. */
@Composable
fun TransferPaymentNote(modifier: Modifier, color: Color) = TordarenDivider(modifier, color)
