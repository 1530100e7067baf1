package com.tordaren.host

import backend.User
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject

/**
 * Another person's phone on the backend's socket.io server: a client signed in with [user]'s session
 * that queues each of [events] it hears in [heard] (read them with Screen.awaitEvent). It speaks websocket
 * from the start, so no transport upgrade can drop an event sent to it just after it connects.
 */
class SocketClient(user: User, events: List<String>) {
    val heard = LinkedBlockingQueue<Pair<String, JSONObject>>()
    private val socket: Socket = IO.socket(
        "http://localhost:${TestBackend.server.port}/",
        IO.Options.builder().setTransports(arrayOf(WebSocket.NAME)).setAuth(mapOf("token" to TestBackend.server.store.sign("session", user.id.toString()))).build()
    )

    init {
        for (e in events) socket.on(e) { args -> heard.add(e to args[0] as JSONObject) }
        socket.connect()
        val end = System.currentTimeMillis() + 10_000
        while (TestBackend.server.clients[user.id] == null || !socket.connected()) {
            check(System.currentTimeMillis() < end) { "${user.fullName} did not connect" }
            Thread.sleep(20)
        }
    }

    fun send(event: String, payload: JSONObject) { socket.emit(event, payload) }

    fun disconnect() { socket.disconnect() }
}
