/*
 * Shows why the driver cannot receive trips, as a composable lambda over a Composer and its
 * changed flags. Mode 0 maps the block's reason code to a fixed message, and any other mode shows
 * the text from getBloqueoMessage. Both modes skip the group when the low two changed bits equal 2
 * and the composer is skipping.
 */
package com.tordaren.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.tordaren.network.BloqueoOperacion

class BlockedOperationContent(
    private val m1: BloqueoOperacion,
    private val m0: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (m0) {
            0 ->
                {
                    if (p2 and 3 == 2 &&
                        p1.skipping
                    ) {
                        p1.skipToGroupEnd()
                    } else {
                        val reason = m1.reason
                        // Only "low_balance" and "docs_expired" get specific messages, and any
                        // other reason falls back to a general one.
                        composeWith(p1) { Text(
                            text = if (reason == "low_balance") "Saldo insuficiente para recibir viajes"
                            else if (reason == "docs_expired") "Tienes documentos vencidos"
                            else "Por ahora no puedes recibir viajes",
                            fontWeight = h3.t_2.S
                        ) }
                    }
                }

            else ->
                {
                    if (p2 and 3 == 2 &&
                        p1.skipping
                    ) {
                        p1.skipToGroupEnd()
                    } else {
                        composeWith(p1) { Text(text = getBloqueoMessage(m1)) }
                    }
                }
        }
    }
}
