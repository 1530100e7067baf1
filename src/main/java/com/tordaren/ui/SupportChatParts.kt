/*
 * Keeps the support chat's screen parts together. SupportSocketEffect subscribes a
 * TicketMessageListener for one ticket and user to "support_message" while the screen is composed,
 * and returns a disposable that removes it. SupportChatTopBar and SupportChatMessages draw the bar
 * and the message list; the list redraws whenever the SnapshotStateList it is given changes.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import theme.TextMuted
import theme.oledBlack

/**
 * The support chat's DisposableEffect: listens to "support_message" for this ticket while the
 * screen is shown; SocketListenerDisposable takes the listener off again.
 */
class SupportSocketEffect(
    private val socket: Socket?,
    private val ticketId: Int,
    private val userId: String,
    private val scope: CoroutineScope,
    private val messages: SnapshotStateList<SupportMessage>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Compose runs this when the effect enters composition, and calls dispose on the returned
     * result when it leaves or its keys change.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val listener = TicketMessageListener(ticketId, userId, scope, messages)
        // With a null socket nothing is registered, but a disposable is still returned, holding
        // the same null socket.
        socket?.on("support_message", listener)
        // Passing this exact listener object lets the disposable take off only the one registered
        // here, not other "support_message" handlers.
        return SocketListenerDisposable(socket, listener)
    }
}

/** Top bar of the support chat: "Soporte Técnico" with the ticket number below, and a back arrow. */
@Composable
fun SupportChatTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = {
            Column {
                Text(text = "Soporte Técnico", color = Color.White, fontWeight = FontWeight.Bold)
                // The caller's title, which carries the ticket number, sits under the fixed
                // heading in smaller 12 sp muted text.
                Text(text = title, color = TextMuted, fontSize = 12.sp)
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = oledBlack)
    )
}

/** The chat's messages, one bubble each (SharedRideItemContent marks the user's own). */
@Composable
fun SupportChatMessages(userId: String, messages: SnapshotStateList<SupportMessage>, padding: PaddingValues) {
    // The scaffold's inner padding comes first, then a further 16 dp on each side.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        // Reading messages.size here means an added message changes the item count and recomposes
        // the list; each item looks up its message by index.
        items(messages.size) { index ->
            SharedRideItemContent(messages, userId, index)
        }
    }
}
