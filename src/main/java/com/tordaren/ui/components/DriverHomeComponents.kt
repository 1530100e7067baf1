package com.tordaren.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.CardColor
import theme.TextPrimary
import theme.TextSoft

/** The driver drawer's rows: the same items DrawerContent draws. */
typealias ProfileMenuItem = DrawerEntry

/** The driver drawer header and menu is DrawerContent (every argument given). */
@Composable
fun ProfileHeader(
    userName: String,
    photo: String?,
    subtitle: String?,
    tripCount: Int,
    rating: Double?,
    ratingCount: Int,
    menuItems: List<ProfileMenuItem>?,
    modeLabel: String?,
    onModeSwitch: () -> Unit,
    onProfileClick: () -> Unit,
    onPhotoClick: () -> Unit,
    onLogout: () -> Unit
) = DrawerContent(userName, photo, subtitle, tripCount, rating, ratingCount, menuItems, modeLabel, onModeSwitch, onProfileClick, onPhotoClick, onLogout)

/** A rounded card in the dark card colour holding a column of content. */
@Composable
fun DarkCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.clip(RoundedCornerShape(12.dp)).background(CardColor).padding(16.dp),
        content = content
    )
}

/** The fare with its payment label above it: the label/value pair of labeledValue. */
@Composable
fun FareTag(label: String, fare: String) = labeledValue(label, fare)

/** The trip's status (accepted, arrived, on_trip) as the phase timeline. */
@Composable
fun TripStatusBadge(status: String) = phaseTimeline(status)

/** Asks for the support message; "Enviar" hands the text to onSend, "Cancelar" closes. */
@Composable
fun SupportDialog(onDismiss: () -> Unit, onSend: (String) -> Unit) {
    val message = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSend(message.value) }) { Text("Enviar") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text("Soporte") },
        text = {
            OutlinedTextField(
                value = message.value,
                onValueChange = { message.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Mensaje") }
            )
        },
        containerColor = CardColor,
        titleContentColor = TextPrimary,
        textContentColor = TextSoft
    )
}
