package com.tordaren.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class FilterContent(
    val statusFilter: MutableState<String?>,
    val recomputePurchaseState: MutableState<Boolean>,
    val category: MutableState<String?>,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke(receiver: Any?) {
        // The receiver is cast without a check. caseIndex 0 expects a LazyItemScope, 1 a RowScope
        // and any other value a ColumnScope, and a mismatch throws ClassCastException.
        when (caseIndex) {
            0 -> {
                invoke(receiver as LazyItemScope)
            }
            1 -> {
                invoke(receiver as RowScope)
            }
            else -> {
                invoke(receiver as ColumnScope)
            }
        }
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        TopBar(statusFilter, recomputePurchaseState, category, scope)
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each action is remembered without keys, so it keeps the holders it was created with for
        // the life of this composition.
        DropdownMenuItem(text = FilterMenuLabels.firstStatus, onClick = remember { FilterMenuAction(15, statusFilter, recomputePurchaseState) })
        DropdownMenuItem(text = FilterMenuLabels.secondStatus, onClick = remember { FilterMenuAction(16, statusFilter, recomputePurchaseState) })
        DropdownMenuItem(text = FilterMenuLabels.thirdStatus, onClick = remember { FilterMenuAction(17, statusFilter, recomputePurchaseState) })
        // Unlike the three status entries, the category action gets no statusFilter and takes
        // recomputePurchaseState first.
        DropdownMenuItem(text = FilterMenuLabels.category, onClick = remember { FilterMenuAction(18, recomputePurchaseState, category) })
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val VerificationStatusBadge = statusFilter.value == "todos" && !recomputePurchaseState.value && category.value == "todos"
        val StateUpdateLambda2 = remember { StateUpdateLambda2(statusFilter, recomputePurchaseState, category, 2) }
        SelectableOption("Todos", VerificationStatusBadge, onClick = StateUpdateLambda2)
    }
}
