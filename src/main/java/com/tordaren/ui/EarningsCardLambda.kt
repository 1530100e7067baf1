/*
 * Draws one of two Compose bodies from a single function object: the earnings summary card, or the
 * one-line label of a trip offer action. Each public constructor fixes kind and the type stored in
 * data, and invoke casts data back by kind, so the two must stay in step. invoke treats its second
 * argument as the Composer and hands the body to composeWith.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.GananciaTotal
import com.tordaren.ui.components.ContentCard
import theme.progressColor
import theme.roappOrange
import theme.subtleTextColor

class EarningsCardLambda private constructor(
    private val kind: Int,
    private val days: Int,
    private val data: Any,
    private val showCounterOffer: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Kind 0: the summary card for a GananciaTotal covering the given number of days.
     */
    constructor(days: Int, total: GananciaTotal, showCounterOffer: Boolean) :
        this(0, days, total, showCounterOffer)

    /**
     * Kind 1: here days carries the fare shown when no counter-offer is pending, and estado holds
     * the counter-offer amount.
     */
    constructor(days: Int, estado: MutableState<Int>, showCounterOffer: Boolean) :
        this(1, days, estado, showCounterOffer)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = composeWith(p2 as androidx.compose.runtime.Composer) { when (kind) {
        0 -> {
            val g = data as GananciaTotal
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                ContentCard.labeledValue(
                    label = "Te quedó",
                    value = formatPrice(g.neto.toInt()),
                    modifier = Modifier.weight(1f),
                    alignment = Alignment.Start,
                    valueFontSize = 30,
                )
                // The spinner sits beside the net amount only while showCounterOffer is true,
                // since kind 0 reuses that flag for it.
                if (showCounterOffer) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = progressColor,
                        strokeWidth = 2.dp,
                    )
                }
            }
            // Only exactly 30 picks the 30-day caption; any other days value, for example 15,
            // falls through to the 7-day text.
            val periodoTexto =
                if (days == 30) {
                    "Últimos 30 días, después de la comisión de Tordaren"
                } else {
                    "Últimos 7 días, después de la comisión de Tordaren"
                }
            Text(
                text = periodoTexto,
                color = subtleTextColor,
                fontSize = 12.sp,
            )
            Spacer(modifier = Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ContentCard.labeledValue(
                    label = "Cobraste",
                    value = formatPrice(g.cobrado.toInt()),
                    modifier = Modifier.weight(1f),
                    alignment = Alignment.Start,
                    valueColor = roappOrange,
                    valueFontSize = 17,
                )
                ContentCard.labeledValue(
                    label = "Comisión de Tordaren",
                    value = formatPrice(g.comision.toInt()),
                    modifier = Modifier.weight(1f),
                    alignment = Alignment.Start,
                    valueColor = roappOrange,
                    valueFontSize = 17,
                )
                // Weights 1, 1 and 0.6 split a row of 2.6 units, so after the 8.dp gaps the trip
                // count gets about 23% of the width and each amount about 38%.
                ContentCard.labeledValue(
                    label = "Viajes",
                    value = g.viajes.toString(),
                    modifier = Modifier.weight(0.6f),
                    alignment = Alignment.Start,
                    valueColor = roappOrange,
                    valueFontSize = 17,
                )
            }
        }
        else -> {
            // This unchecked cast holds because only the MutableState<Int> constructor sets kind
            // 1.
            val estado = data as MutableState<Int>
            // With showCounterOffer true, the label offers estado.value; otherwise it offers to
            // take the trip for the days amount, and text too long for one line ends in an
            // ellipsis.
            Text(
                text = if (showCounterOffer) {
                    "Enviar contraoferta de ${formatPrice(estado.value)}"
                } else {
                    "Tomar el viaje por ${formatPrice(days)}"
                },
                color = f2.u_2(f2.u_2.b),
                fontSize = 19.sp,
                fontWeight = h3.t_2.S,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
    }
}
