/*
 * Builds the earnings payout screen. EarningsScreen stacks a prompt text above a full-width
 * rounded card inside a padded column. The card's body comes from a lambda held in
 * PayoutMethodComposables, which keeps composable content as values so it can be handed straight
 * to composable slots.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AccentRed
import theme.CardBackground
import theme.TextSecondary

object PayoutMethodComposables {
    val headerLambda: @Composable () -> Unit = {
        Text(
            text = "¿Dónde quieres recibir tus ganancias?",
            modifier = Modifier.padding(16.dp),
            color = TextSecondary,
            fontSize = 14.sp
        )
    }
    /**
     * The ColumnScope receiver matches Card's content slot type, which is why this lambda can be
     * passed as the card's content below.
     */
    internal val buttonLambda: @Composable ColumnScope.() -> Unit = {
        Button(
            onClick = {},
            enabled = true,
            colors = ButtonDefaults.buttonColors(),
            shape = CircleShape,
            border = null,
        ) {
            Text(text = "SELECCIONAR MÉTODO", color = AccentRed, fontSize = 14.sp)
        }
    }
    /**
     * The Spacer takes its size and placement entirely from the modifier the caller passes.
     */
    val actionLambda: @Composable (Modifier) -> Unit = { modifier ->
        Spacer(modifier = modifier)
    }
    val footerLambda: @Composable () -> Unit = {
        Text(
            text = "Selecciones métodos de pago reales o demos",
            modifier = Modifier.padding(16.dp),
            color = TextSecondary,
            fontSize = 12.sp
        )
    }
}

@Composable
fun EarningsScreen(
    padding: PaddingValues,
) {
    // The inset padding is applied before fillMaxSize and the extra 16 dp after it, so content
    // sits inside the insets plus a margin. For example, a 24 dp top inset puts the text 40 dp
    // from the top.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Text(
            text = "¿Dónde quieres recibir tus ganancias?",
            modifier = Modifier.padding(bottom = 16.dp),
            color = TextSecondary,
            fontSize = 14.sp
        )
        // Bottom padding on the card itself leaves 16 dp below it, since the column sets no
        // spacing.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
            content = PayoutMethodComposables.buttonLambda
        )
    }
}
