/*
 * Appends one chat message, built from the given sender and the payload's text and timestamp, to
 * an observable Compose list.
 */
package com.tordaren.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject

class ChatMessageAppender(
    private val messages: SnapshotStateList<ChatMessage>,
    private val sender: String?,
    private val data: JSONObject,
) {
    fun run() {
        messages.add(ChatMessage(sender!!, data.getString("text"), data.getString("timestamp"), false))
    }
}
