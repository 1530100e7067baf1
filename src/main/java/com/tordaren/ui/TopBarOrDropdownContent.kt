/*
 * Bundles three Compose contents behind one object whose untyped primary, secondary and tertiary
 * fields invoke casts per variant. Variant 0 draws three top-bar icon buttons. Variant 1 delegates
 * to ActionsColumnContent with scope cast to ColumnScope. Any other variant lists dropdown options
 * and passes the selected one to each label.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * variant 0: acciones de la barra superior.
 * variant 1: contenido de una columna.
 * Otro valor: opciones de un menú desplegable.
 */
class TopBarOrDropdownContent(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val state: MutableState<*>,
    val variant: Int,
) {
    /**
     * Stores onSecondary in primary, context in secondary and onPrimary in tertiary, with variant
     * 1, matching that branch's casts.
     */
    constructor(onPrimary: () -> Unit, onSecondary: () -> Unit, context: Context, state: MutableState<*>) :
        this(onSecondary, context, onPrimary, state, 1)

    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                val onAction = primary as Function2<*, *, *>
                val context = secondary as Context
                val onVolver = tertiary as () -> Unit
                // Each onClick handler is remembered so it survives recomposition. The second
                // button's handler is rebuilt when onAction or context change, while the first has
                // no keys.
                IconButton(
                    onClick = remember { StateSetter2(state, 15) },
                    content = ScreenLambdaRegistry.confirmAction,
                )
                IconButton(
                    onClick = remember(onAction, context) { SupportTicketAction(onAction, context, 1) },
                    content = ScreenLambdaRegistry.dismissAction,
                )
                IconButton(
                    onClick = onVolver,
                    content = ScreenLambdaRegistry.retryAction,
                )
            }
            1 -> {
                val onPrimary = tertiary as () -> Unit
                val onSecondary = primary as () -> Unit
                val context = secondary as Context
                ActionsColumnContent(onPrimary, onSecondary, context, state, scope as ColumnScope)
            }
            else -> {
                val options = primary as ArrayList<String>
                val onSelect = secondary as (String) -> Unit
                val selected = tertiary as String
                for (option in options) {
                    DropdownMenuItem(
                        text = { OptionLabel(option, selected) },
                        onClick = remember(onSelect, option) { OptionSelectAction(onSelect, option, state, 1) },
                    )
                }
            }
        }
    }
}
