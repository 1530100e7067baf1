/*
 * Renders one entry of a lazy list of SolicitudCompartido items. Invoking it with an index looks
 * the item up in the captured list and wraps SolicitudCardContent in a full-width Card with the
 * bottom-bar background. The index must be below items.size, or the lookup throws.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.getBottomBarBg

/**
 * Composable para solicitudes en LazyList
 */
internal class SolicitudItemContent(
    private val items: List<SolicitudCompartido>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors =
                CardDefaults.cardColors(
                    containerColor = getBottomBarBg(),
                ),
            content = {
                SolicitudCardContent(item)
            },
        )
    }
}
