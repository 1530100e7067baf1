/*
 * Fetches the active alerts over HTTP, then keeps the same list state current from new_alert and
 * remove_alert socket events until the calling coroutine is cancelled, when both event handlers
 * are removed.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import com.tordaren.network.SocketManager
import kotlinx.coroutines.awaitCancellation

suspend fun collectActiveAlerts(activeAlerts: MutableState<List<Alert>>, context: Context) {
    RetrofitClient.instance.getActiveAlerts().enqueue(ActiveAlertsCallback(activeAlerts, context) as retrofit2.Callback<List<Alert>>)
    // With no socket, only the one-off HTTP load is queued and the function returns at once.
    val socket = SocketManager.socket ?: return
    socket.on("new_alert", SocketEventListener(activeAlerts, 0))
    socket.on("remove_alert", SocketEventListener(activeAlerts, 1))
    // Listeners stay registered until the coroutine is cancelled.
    try {
        awaitCancellation()
    } finally {
        socket.off("new_alert")
        socket.off("remove_alert")
    }
}
