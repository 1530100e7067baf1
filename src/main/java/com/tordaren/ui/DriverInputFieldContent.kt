/*
 * Builds a chat input bar: a rounded text field bound to a caller-owned MutableState<String>, and
 * an accent-coloured send button. SupportChatInputBar forwards its arguments to the private
 * DriverInputFieldContent. That composable wraps ChatInputRow in an elevated dark surface and
 * builds the send callback as a TicketMessageAction from the button label, socket, message sink,
 * text state and id. Typing writes straight into the shared state, so the caller and the send
 * action both work with the same state object that holds the current draft.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.socket.client.Socket
import app.theme.AppColors

/**
 * The parameter order matches the positional call in SupportChatInputBar, so reordering the
 * parameters here silently swaps the arguments.
 */
@Composable
private fun DriverInputFieldContent(
    boton: String,
    id: Int,
    socket: Socket?,
    data: MutableState<String>,
    onEvent: x1.r_2<SupportMessage>
) {
    Surface(
        color = AppColors.getDarkSurfaceVariant(),
        shadowElevation = 8.dp
    ) {
        // A new TicketMessageAction is built on every recomposition, so the button always captures
        // the current boton, socket, id and state values.
        ChatInputRow(data, TicketMessageAction(boton, socket, onEvent, data, id))
    }
}

/** A chat's input bar: the text field and the send button, which runs [onSend]. */
@Composable
fun ChatInputRow(data: MutableState<String>, onSend: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading data.value here subscribes the row to that state, so any write to it, whether
        // from the field or from elsewhere, recomposes the field.
        val value = data.value
        // This is a controlled field: each keystroke is written back to data, and the text shown
        // is whatever data holds at the next recomposition.
        TextField(
            value = value,
            onValueChange = { data.value = it },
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
        // The button has no enabled condition, so onSend runs even when the field is empty.
        IconButton(
            onClick = onSend,
            modifier = Modifier.background(AppColors.getAccent(), RoundedCornerShape(24.dp))
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Send,
                contentDescription = null
            )
        }
    }
}

/** The support chat's input bar: the user id sends, [mensajes] gets the local copy of each message. */
@Composable
fun SupportChatInputBar(
    userId: String,
    ticketId: Int,
    socket: Socket?,
    mensaje: MutableState<String>,
    mensajes: x1.r_2<SupportMessage>
) {
    // userId is passed as DriverInputFieldContent's boton argument, and ticketId as its id
    // argument.
    DriverInputFieldContent(userId, ticketId, socket, mensaje, mensajes)
}
