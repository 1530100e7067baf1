/*
 * Draws the offer at one index of items as an offerCard. It marks the offer chosen when its
 * driverId equals elegidoIdState and best when it is the last of ordenadas. Its click actions are
 * remembered per item and receive the shared chosen-id and photo holders.
 */
package com.tordaren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class LazyItemRenderer(
    private val items: List<DriverOffer>,
    private val ordenadas: List<DriverOffer>,
    private val onDescartar: (DriverOffer) -> Unit,
    private val elegidoIdState: MutableState<String?>,
    private val fotoDeState: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val elegido = item.driverId == elegidoIdState.value
        // With only one sorted offer, nothing is marked best. If ordenadas is empty, last() throws
        // before the size check runs.
        val esMejor = item == ordenadas.last() && ordenadas.size > 1
        val selectedIdUpdater = remember(item) { SelectedIdUpdater(item, elegidoIdState) }
        val discardOfferAction = remember(item, onDescartar) { DiscardOfferAction(item, onDescartar, elegidoIdState) }
        val fotoSetter = remember(item) { FotoSetter(item, fotoDeState) }
        offerCard(item, elegido, esMejor, selectedIdUpdater, discardOfferAction, fotoSetter)
    }
}
