package com.tordaren.network

import com.tordaren.utils.UserSession
import io.socket.client.IO
import io.socket.client.Socket
import tordaren.socket.SocketEvents

/**
 * The app's one socket.io connection, to the backend's address (RetrofitClient.baseUrl), with the
 * session's JWT as its auth token. Every global event is routed by SocketEvents.registerEvents.
 */
object SocketManager {
    @get:JvmName("socket")
    @Volatile
    var socket: Socket? = null
        private set

    @JvmStatic
    fun getSocket(): Socket? = socket

    @JvmStatic
    @Synchronized
    fun connect() {
        val current = socket
        if (current != null) {
            if (!current.connected()) current.connect()
            return
        }
        val options = IO.Options.builder()
            .setAuth(mapOf("token" to (UserSession.jwtToken ?: "")))
            .setReconnection(true)
            .build()
        val created = IO.socket(RetrofitClient.baseUrl, options)
        SocketEvents.registerEvents(created)
        socket = created
        created.connect()
    }

    @JvmStatic
    @Synchronized
    fun disconnect() {
        socket?.let {
            it.off()
            it.disconnect()
        }
        socket = null
    }

    @JvmStatic
    fun reconnectWithFreshToken() {
        disconnect()
        if (!UserSession.jwtToken.isNullOrBlank()) connect()
    }
}
