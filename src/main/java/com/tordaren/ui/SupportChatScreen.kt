/*
 * Support chat screen for one ticket. It loads the ticket's messages on entry, keeps a socket
 * effect alive while the ticket stays the same, and lays out a top bar, an input bar and the
 * message list. The loader, the socket effect, the input bar and the list all read or write the
 * same SnapshotStateList, while the draft text state is shared only with the input bar.
 */
package com.tordaren.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import com.tordaren.services.LocationService
import tordaren.socket.SocketEvents
import theme.oledBlack

@Composable
fun SupportChatScreen(
    onBack: () -> Unit,
    userName: String,
    ticketId: Int,
    title: String
) {
    val mensaje = remember { mutableStateOf("") }
    val mensajes = remember { SnapshotStateList<SupportMessage>() }
    val location = LocationService.lastLocation
    val socket = SocketEvents.getSocket()
    val scope = rememberCoroutineScope()
    val contexto = LocalContext.current

    // Restarts the load whenever ticketId changes; the loader is remembered per ticket.
    LaunchedEffect(ticketId, remember(ticketId) { SupportMessagesLoader(ticketId, mensajes, null) })

    DisposableEffect(
        ticketId,
        remember(socket, ticketId, userName, scope) {
            SupportSocketEffect(socket, ticketId, userName, scope, mensajes)
        }
    )

    // Scaffold
    Scaffold(
        topBar = {
            SupportChatTopBar(title, onBack)
        },
        bottomBar = {
            SupportChatInputBar(userName, ticketId, socket, mensaje, mensajes)
        },
        containerColor = oledBlack
    ) { padding ->
        SupportChatMessages(userName, mensajes, padding)
    }
}

/**
 * The support chat route calls the screen as SupportChatScreen.Content(...) with its composer: the
 * user id is the sender shown in the chat, the ticket number the title under "Soporte Técnico".
 */
object SupportChatScreen {
    /**
     * Maps supportUserId to userName and ticketNumber to title, running the screen through
     * composeWith with the given composer.
     */
    fun Content(onBack: () -> Unit, supportUserId: String, ticketId: Int, ticketNumber: String, composer: Composer, changed: Int) =
        composeWith(composer) { SupportChatScreen(onBack, supportUserId, ticketId, ticketNumber) }
}
