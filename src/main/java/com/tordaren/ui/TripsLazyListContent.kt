/*
 * Builds the trips list in a fixed order: a header built from secondaryItems and text, a filter
 * notice when the date filter is not AllDates, and a date item tied to stateC. These are followed
 * by either an empty-state item or one row per entry in items. Each state is passed into its item
 * lambda rather than read here, except stateB, which decides whether the notice appears.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDate

class TripsLazyListContent(
    val items: kotlin.collections.List<kotlin.Any?>, val secondaryItems: kotlin.collections.List<kotlin.Any?>,
    val text: String?,
    val stateA: MutableState<String?>, val stateB: MutableState<DateFilter?>,
    val stateC: MutableState<LocalDate?>, val list: SnapshotStateList<ClientTrip?>,
    val label: (Long?, String?) -> Unit, val context: android.content.Context,
    val labelText: String?,
    val stateD: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = ComposeContentLambda2(
                secondaryItems, text, stateA, 3
            )
        )
        val filter = stateB.value
        val dateFilter = DateFilter.AllDates
        // El aviso del filtro solo aparece cuando no se muestran todas las fechas.
        if (filter != dateFilter) {
            scope.item(
                content = ComposeContentLambda5(
                    filter,
                    0,
                    stateB
                )
            )
        }
        scope.item(
            content = PasswordFieldCallback(
                stateC,
                22
            )
        )
        // The empty state receives list, but the rows themselves come only from items.
        if (items.isEmpty()) {
            scope.item(content = ScreenSectionLambda(5, list))
        } else {
            val size = items.size
            // The row count is fixed when the list is built. A null key means positional keys,
            // ItemContentMapper2 with NullKeyFactory gives each index's content type, and every
            // row shares label, context, labelText and stateD.
            scope.items(
                size,
                null,
                ItemContentMapper2(NullKeyFactory, items),
                LazyItemContent(items, label, context, labelText, stateD)
            )
        }
    }
}
