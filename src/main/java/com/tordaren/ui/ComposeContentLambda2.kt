/*
 * Packs several small composable bodies into one class. The private constructor stores a mode
 * number in m0, a flag and two untyped slots, and each public constructor fixes the mode and what
 * the slots hold. invoke branches on the mode and casts the slots back, so a slot's contents must
 * match its mode. Modes 0 and 1 build UI directly, and modes 2 to 4 forward to other composables
 * with adjusted changed flags.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class ComposeContentLambda2 private constructor(
    private val m0: Int,
    private val m0Param: Boolean,
    private val m1: Any?,
    private val m1Param: Any?
) : Function2<Composer, Int, Unit> {

    constructor(icon: ImageVector, selected: Boolean, label: String) : this(0, selected, icon, label)

    constructor(onFirst: () -> Unit, onSecond: () -> Unit, flag: Boolean, changed: Int) :
        this(2, flag, onFirst, onSecond)

    // El segundo texto se guarda en m1 y el primero en m1Param
    constructor(flag: Boolean, changed: Int, first: String, second: String) : this(3, flag, second, first)

    constructor(showPickup: Boolean, pickup: RouteEstimate?, trip: RouteEstimate?) :
        this(1, showPickup, pickup, trip)

    constructor(flag: Boolean, onChange: (String) -> Unit, text: String, changed: Int) :
        this(4, flag, onChange, text)

    /**
     * Only modes 0 and 1 check for skipping here, and modes 2 to 4 call through without that
     * check.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (m0) {
            0 -> {
                if (p2 and 3 == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Selected items get a themed tint, and unselected ones use white at 0x80
                        // alpha, about half opacity, for both the icon and the text.
                        Icon(
                            imageVector = m1 as ImageVector,
                            contentDescription = null,
                            tint = if (m0Param) ab.a_2.n() else Color(0x80FFFFFF)
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = m1Param as String,
                            color = if (m0Param) Color.White else Color(0x80FFFFFF),
                            fontWeight = h3.t_2.R
                        )
                    }
                }
            }
            1 -> {
                val pickup = m1 as RouteEstimate?
                val trip = m1Param as RouteEstimate?
                if (p2 and 3 == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The pickup ETA appears only when showPickup is true and an estimate exists,
                    // while the trip row always shows and reads "Calculando…" until its estimate
                    // arrives.
                    if (m0Param && pickup != null) {
                        TripEtaItem(d8.q6.b(), "Recogida", pickup.durationText, false, p1, 3120)
                    }
                    TripEtaItem(d8.t8_2.a(), "Viaje", trip?.durationText ?: "Calculando…", true, p1, 3120)
                }
            }
            2 -> showDriverRequestsTabContent(
                m1 as () -> Unit,
                m1Param as () -> Unit,
                m0Param,
                p1,
                updateChangedFlags(1)
            )
            // InfoRow receives the two texts in constructor order, first and then second.
            3 -> InfoRow(m1Param as String, m1 as String, m0Param, p1, updateChangedFlags(391))
            else -> showUserDocumentItem(m0Param, m1 as (String) -> Unit, m1Param as String, p1, updateChangedFlags(49))
        }
    }
}
