/*
 * Renders trip content chosen by m0, which is fixed at construction, as a composable lambda over a
 * Composer and its changed flags. Mode 0 shows payment and vehicle labels, mode 1 shows the
 * incoming request card, and any other value shows the price fairness badge. The one-argument
 * constructor picks mode 0.
 */
package com.tordaren.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tordaren.utils.PaymentMethodParser
import java.util.Locale

class AddressLabelContent(private val m1: TripRequest, changed: Int, private val m0: Int) :
    Function2<Composer, Int, Unit> {

    constructor(m1: TripRequest) : this(m1, 0, 0)

    override fun invoke(p1: Composer, p2: Int) {
        when (m0) {
            0 ->
                {
                    if (p2 and 3 == 2 &&
                        p1.skipping
                    ) {
                        p1.skipToGroupEnd()
                    } else {
                        val q_ = PaymentMethodParser.from(m1.paymentMethod)
                        ChoiceLabel(q_.label, q_.enabled, p1, 0, 0)
                        // Blank vehicle types add no second label.
                        if (!m1.vehicleType.isBlank()) {
                            // Casing with the root locale keeps the result the same on any device
                            // language, so "sEDAN" becomes "Sedan".
                            val s3 = m1.vehicleType.lowercase(Locale.ROOT)
                                .replaceFirstChar(
                                    Char::uppercase
                                )
                            ChoiceLabel(s3, false, p1, 0, 2)
                        }
                    }
                }

            1 ->
                {
                    showIncomingRequestCard(m1, p1, updateChangedFlags(49))
                }

            else ->
                {
                    PriceFairnessBadge(m1, p1, updateChangedFlags(1))
                }
        }
    }
}
