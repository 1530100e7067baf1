/*
 * Filters socket events down to one support ticket and appends messages from other users to an
 * observable list. Payloads without a JSONObject first argument or an integer ticketId are dropped
 * silently.
 */
package com.tordaren.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class TicketMessageListener(
    private val ticketId: Int,
    private val currentUserId: String,
    private val scope: CoroutineScope,
    private val messages: SnapshotStateList<SupportMessage>,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = try {
            args[0] as JSONObject
        } catch (e: Exception) {
            return
        }

        val incomingTicketId = try {
            data.getInt("ticketId")
        } catch (e: Exception) {
            return
        }

        if (incomingTicketId != ticketId) {
            return
        }

        val targetScope = scope
        try {
            val senderId = try {
                data.getInt("senderId")
            } catch (e: Exception) {
                // A missing senderId becomes 0, which still passes the check below unless the
                // current user id is 0.
                0
            }

            // Messages sent by the current user are already shown locally
            if (senderId != (currentUserId.toIntOrNull() ?: -1)) {
                // A non-numeric currentUserId becomes -1 above, so every sender other than -1 is
                // then shown.
                val context = Dispatchers.Main
                // Launching on Dispatchers.Main changes the snapshot list on the main thread,
                // whatever thread call runs on.
                targetScope.launch(context) {
                    AddSupportMessageContinuation(messages, senderId, data).invoke(this)
                }
            }
        } catch (e: Exception) {
        }
    }
}
