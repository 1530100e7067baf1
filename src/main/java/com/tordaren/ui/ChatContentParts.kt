package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import io.socket.client.Socket

/** The trip chat's message list (DiagnosticsLambda kind 0): each message as a MessageBubble. */
class ListItemsLambda(private val kind: Int, private val messages: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(messages as SnapshotStateList<ChatMessage>) { MessageBubble(it) }
        return Unit
    }
}

/** The trip chat's input bar inside its surface (DiagnosticsLambda kind 0). */
class SurfaceContentLambda(
    private val socket: Socket?,
    private val userId: String,
    private val tripId: String,
    private val messageText: MutableState<Any?>,
    private val messages: SnapshotStateList<Any?>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            TripChatInputBar(socket, userId, tripId, messageText as MutableState<String>, messages)
        }
        return Unit
    }
}

/**
 * Text field and send button, like the support chat's bar. Sending is UiActionDispatcher kind 2:
 * it emits "send_message", adds the message locally and clears the field.
 */
@Composable
private fun TripChatInputBar(
    socket: Socket?,
    userId: String,
    tripId: String,
    messageText: MutableState<String>,
    messages: SnapshotStateList<*>,
) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextField(
            value = messageText.value,
            onValueChange = { messageText.value = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text("Escribe un mensaje") },
            shape = RoundedCornerShape(24.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                focusedContainerColor = AppColors.getDarkSurfaceVariant(),
                unfocusedContainerColor = AppColors.getDarkSurfaceVariant(),
                cursorColor = AppColors.getAccent(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        IconButton(
            onClick = UiActionDispatcher(socket, userId, tripId, messageText, messages),
            modifier = Modifier.background(AppColors.getAccent(), RoundedCornerShape(24.dp))
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = null
            )
        }
    }
}
