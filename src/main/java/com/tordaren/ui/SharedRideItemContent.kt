/*
 * Draws one message of a list as a chat bubble, picking colours and alignment by comparing the
 * message's sender with the current user. The caller passes the whole list and an index rather
 * than a single item, so every lookup goes through items[index].
 */
package com.tordaren.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.getAccentOrange
import app.theme.getDarkSurfaceVariant
import app.theme.getTextSecondary

// One chat bubble; the current user's own messages are highlighted and the sender name is hidden.
@Composable
fun SharedRideItemContent(items: List<SupportMessage>, userId: String, index: Int) {
    // A user id that is not a number falls back to 0, so for "abc" any message with senderId 0 is
    // drawn as the user's own.
    val currentUserId = userId.toIntOrNull() ?: 0
    // Own messages get alignment P and all others N.
    Box(modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 0.dp, vertical = 4.dp), contentAlignment = if (items[index].senderId == currentUserId) z1.b_2.P else z1.b_2.N) {
        // The bubble takes three quarters of the row width, and its background follows the same
        // sender check.
        Column(modifier = Modifier.fillMaxWidth(0.75f).background(if (items[index].senderId == currentUserId) getAccentOrange() else getDarkSurfaceVariant(), RoundedCornerShape(16.dp)).padding(12.dp)) {
            if (items[index].senderId != currentUserId) {
                Text(text = items[index].senderName, color = getTextSecondary(), fontSize = 10.sp, fontWeight = h3.t_2.S)
                Spacer(modifier = Modifier.height(2.dp))
            }
            // Black text sits on the accent background of own messages and white text on the dark
            // surface of the others.
            Text(text = items[index].message, color = if (items[index].senderId == currentUserId) Color.Black else Color.White, fontSize = 15.sp)
        }
    }
}
