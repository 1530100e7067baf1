/*
 * Adds one lazy-list row for each entry in items, and every row receives the same list, context,
 * flag, content lambda and three states through PlaceItemContent.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class LazyListItemsContent(
    val items: SnapshotStateList<Any?>, val context: android.content.Context,
    val flag: Boolean,
    val itemContent: Function3<*, *, *, Unit>,
    val stateA: MutableState<*>, val stateB: MutableState<*>, val stateC: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val size = items.size
        val contentType = ItemIndexMapper(NullResultFunction2, items)
        val placeContent = PlaceItemContent(
            items, context, flag, itemContent, stateA,
            stateB, stateC
        )
        // The count is read once per invoke; a null key leaves rows keyed by position, and
        // ItemIndexMapper supplies each index's content type.
        scope.items(size, null, contentType, placeContent)
    }
}
