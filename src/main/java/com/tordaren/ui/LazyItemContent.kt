/*
 * Renders one support ticket row, fetched from the list by index, through SupportTicketCard.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Contenido de una fila de la lista, tomado por su índice
@Composable
fun LazyItemScope.SupportTicketItemContent(
    items: List<SupportTicket>,
    index: Int,
    onOpenSupportChat: (Int, String) -> Unit,
    context: Context,
    userId: String,
    detalleDe: MutableState<SupportTicket?>
) {
    // Throws if index is outside items.
    val ticket = items[index]
    // The detail action is remembered per ticket, so it is rebuilt only when the row's ticket
    // changes.
    SupportTicketCard(
        ticket,
        onOpenSupportChat,
        context,
        userId,
        remember(ticket) { ShowTicketDetail(ticket, detalleDe) }
    )
}
