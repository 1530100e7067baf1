/*
 * Renders the trip chat. MessageBubble styles one ChatMessage according to its isMine flag.
 * TrackingScreen builds the tracking screen around one shared message list. It holds the draft
 * text and a SnapshotStateList of messages, and builds a ScreenEffectHandler from the socket, the
 * ids and the coroutine scope. It passes that same list to the Scaffold body, so the handler and
 * the body work on one list. A boolean state, handed to the top bar, controls whether the
 * incident-report AlertDialog is shown.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.tordaren.services.LocationService
import tordaren.socket.SocketEvents
import theme.getOledBlack

@Composable
fun MessageBubble(message: ChatMessage) {
    // Own messages get a white bubble with black text, and others get a dark bubble with white
    // text, so each branch switches both colors together.
    val bubbleColor =
        if (message.isMine) {
            Color.White
        } else {
            Color(0xFF1C1C1E)
        }

    val textColor =
        if (message.isMine) {
            Color.Black
        } else {
            Color.White
        }

    val subtitleColor =
        if (message.isMine) {
            Color(0xFF52525B)
        } else {
            Color.White.copy(alpha = 0.6f)
        }

    // The corner with zero radius is on the side the bubble is aligned to. It is bottom-end for
    // own messages and bottom-start for others.
    val shape =
        if (message.isMine) {
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomStart = 16.dp,
                bottomEnd = 0.dp,
            )
        } else {
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomStart = 0.dp,
                bottomEnd = 16.dp,
            )
        }

    val alignment =
        if (message.isMine) {
            Alignment.End
        } else {
            Alignment.Start
        }

    // fillMaxWidth gives horizontalAlignment room to push the fixed 280dp bubble to either edge.
    // Without it, both cases would sit in the same place.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = alignment,
    ) {
        Surface(
            shape = shape,
            color = bubbleColor,
            modifier = Modifier.width(280.dp),
        ) {
            TextColumnContent(message, textColor, subtitleColor)()
        }
    }
}

@Composable
fun TrackingScreen(
    onBack: () -> Unit,
    tripId: String?,
    userId: String?,
) {
    // 1. Define los estados necesarios
    val messageText = remember { mutableStateOf("") }
    // The list is kept across recompositions and handed to both the effect handler and the content
    // lambda, so both see the same list instance.
    val listState = remember { SnapshotStateList<ChatMessage>() }

    // 2. Obtiene los datos externos
    val ubicacionActual = LocationService.lastLocation
    val socket = SocketEvents.getSocket()

    // 3. Inicializa y ejecuta el efecto lateral
    val coroutineScope = rememberCoroutineScope()
    // The key covers every constructor input, so a new userId, tripId, socket instance or scope
    // produces a new handler.
    val screenEffect = remember(userId, socket, tripId, coroutineScope) {
        ScreenEffectHandler(socket, userId, tripId, coroutineScope, listState)
    }

    // The handler is the effect body; keyed on the handler it restarts whenever the handler is
    // recreated and is disposed when the screen leaves composition.
    DisposableEffect(screenEffect, screenEffect)

    // 4. Estados para los diálogos
    val showReportDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Lógica para mostrar el diálogo de reporte si se activó
    if (showReportDialog.value) {
        AlertDialog(
            onDismissRequest = { showReportDialog.value = false },
            title = { ScreenContentLambda(label = "Reportar Incidente") },
            text = { DispatchLambda() },
            confirmButton = {
                MapOverlayLambda(
                    context = context,
                    userId = userId,
                    showReportDialog = showReportDialog
                )
            },
            dismissButton = {
                ScreenContentLambda7(showReportDialog = showReportDialog)
            },
            containerColor = Color(0xFF1C1C1E)
        )
    }

    // 5. Construye el diseño principal (UI)
    Scaffold(
        topBar = {
            DispatchContent(
                onBack = onBack,
                showReportDialog = showReportDialog
            )
        },
        containerColor = getOledBlack(),
        content = { paddingValues ->
            DiagnosticsLambda(paddingValues, socket, userId, tripId, messageText, listState)
        }
    )
}
