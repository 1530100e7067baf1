package com.tordaren.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tordaren.network.RetrofitClient
import ce.enqueue

/** Pide los mensajes del ticket de soporte y los entrega a [messages]. */
private suspend fun loadTicketMessages(ticketId: Int, messages: SnapshotStateList<TicketMessage>) {
    // enqueue does not suspend. This returns before any messages arrive.
    RetrofitClient.instance.getTicketMessages(ticketId).enqueue(MessagesCallback(messages))
}

/** The support chat's LaunchedEffect block: loads the ticket's messages into [messages]. */
class SupportMessagesLoader(
    private val ticketId: Int,
    private val messages: SnapshotStateList<TicketMessage>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadTicketMessages(ticketId, messages)
    }
}
