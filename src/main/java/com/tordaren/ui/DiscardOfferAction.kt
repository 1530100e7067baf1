/*
 * Clears elegidoId when it holds this offer's driverUid, then passes the offer to onDescartar; the
 * clearing runs first.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState

internal class DiscardOfferAction(
    private val oferta: OfferUi,
    private val onDescartar: (OfferUi) -> Unit,
    private val elegidoId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (elegidoId.value == oferta.driverUid) elegidoId.value = null
        onDescartar(oferta)
    }
}
