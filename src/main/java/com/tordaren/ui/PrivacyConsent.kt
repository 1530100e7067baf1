/*
 * Shows a full-screen consent screen with an icon, a title, a card linking to the data policy, and
 * accept and decline buttons. Those buttons hand the decision straight to the caller's onAccept
 * and onDecline. The only state kept here is the policy dialog's visibility, held in remembered
 * local state; this composable does not record the user's choice.
 */
package com.tordaren.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
fun PrivacyPolicySection(
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    // Starts hidden on first composition and keeps its value across recompositions. The card's
    // link sets it to true, and the dialog's onDismiss sets it back to false.
    var showDialog by remember { mutableStateOf(false) }

    // While the flag is true, showMessageDialog is composed with the "politica_datos" document id
    // and null as its third argument. Dismissing it clears the flag, so the next recomposition
    // drops the dialog.
    if (showDialog) {
        showMessageDialog(
            documentId = "politica_datos",
            onDismiss = { showDialog = false },
            null
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.cardDark)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Icon(
            imageVector = Icons.Filled.Gavel,
            contentDescription = null,
            modifier = Modifier.size(64.dp), tint = AppColors.tordarenOrange
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            "Tu privacidad en Tordaren",
            color = AppColors.tordarenOrange,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        // weight(1f) gives the card all the vertical space left after the spacers, icon, title and
        // buttons, which keeps the buttons at the bottom of the Column. Because padding comes
        // before border in the chain, the border is drawn 24dp inside that slot at top and bottom.
        Card(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 24.dp)
                .border(1.dp, AppColors.cardBorder, RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardSurface)
        ) {
            TextButton(onClick = { showDialog = true }) {
                Text("Ver política de datos")
            }
        }

        // Accept is filled orange with black text and is 55dp tall, against the 50dp outlined
        // Decline below it. Neither button touches local state; each only invokes its callback.
        Button(
            onClick = onAccept,
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.tordarenOrange,
                contentColor = Color.Black
            )
        ) {
            Text("Aceptar")
        }
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedButton(
            onClick = onDecline,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
            border = BorderStroke(1.dp, AppColors.buttonBorder)
        ) { Text("Rechazar") }
    }
}
