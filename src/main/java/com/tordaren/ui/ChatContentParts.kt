package com.tordaren.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import io.socket.client.Socket

/** The trip chat's message list (DiagnosticsLambda kind 0): each message as a MessageBubble. */
class ListItemsLambda(private val kind: Int, private val messages: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(messages as SnapshotStateList<ChatMessage>) { MessageBubble(it) }
        return Unit
    }
}

/**
 * The trip chat's input bar inside its surface (DiagnosticsLambda kind 0). Sending is
 * UiActionDispatcher kind 2: it emits "send_message", adds the message locally and clears the field.
 */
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
            ChatInputRow(messageText as MutableState<String>, UiActionDispatcher(socket, userId, tripId, messageText, messages))
        }
        return Unit
    }
}

