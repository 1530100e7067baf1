/*
 * Draws an alert message over a right-aligned pair of "Volver" and "Aceptar" buttons. It is a
 * function of column scope, composer and changed mask, which first checks whether it can skip and
 * otherwise draws through the given composer.
 */
package com.tordaren.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tordaren.ui.composeWith
import theme.textPrimary

/**
 * The inside of the bordered alert card (ScaffoldComposable): the message, then a back button and an
 * action button.
 */
class AlertSheetContent(
    private val message: String,
    private val onBack: () -> Any?,
    private val onAction: () -> Any?
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Masking with 17 keeps bits 0 and 4, and the group is skipped only when the result is 16
        // and the composer is skipping. For example, changed 16 skips, while changed 17 always
        // draws.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composeWith(composer) {
                Text(text = message, modifier = Modifier.padding(20.dp), color = textPrimary)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The callbacks are called inside lambdas so their Any? results are dropped,
                    // since onClick needs a Unit-returning function.
                    TextButton(onClick = { onBack() }) { Text("Volver") }
                    TextButton(onClick = { onAction() }) { Text("Aceptar") }
                }
            }
        }
    }
}
