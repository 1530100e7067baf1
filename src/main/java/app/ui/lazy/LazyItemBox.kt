/*
 * Renders one lazy-list row as a composable function object: for each index it asks the item
 * provider for the item, passing the stored item info, then lays out that item's content inside a
 * Box, forwarding the stored transformer, ids, configuration, theme and cancel labels.
 */
package app.ui.lazy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LazyItemBox(
    private val itemProvider: ItemProvider,
    private val itemInfo: ItemInfo,
    private val transformer: (Any?) -> Unit,
    private val listState: ListState,
    private val itemId: Long?,
    private val config: LazyItemConfig,
    private val theme: ItemTheme,
    private val cancelRequestLabels: CancelRequestLabels
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Resolve the item shown at this position of the lazy list
        val safeItemInfo = itemProvider.itemAt(itemInfo, index)
        Box(modifier = LazyItemScope.a(scope)) {
            // Only the list state's id is passed down, not the list state object itself; every
            // other argument is forwarded unchanged from the constructor.
            ItemContent(
                safeItemInfo,
                transformer,
                listState.id,
                itemId,
                config,
                theme,
                cancelRequestLabels
            )
        }
    }
}
