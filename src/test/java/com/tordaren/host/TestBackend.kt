package com.tordaren.host

import backend.Backend
import java.net.ServerSocket

/**
 * The backend stand-in (stubs/backend) for the tests: one server for the whole test run, on a free
 * port of this machine, and the app's backend setting pointed at it before the app first calls it.
 */
object TestBackend {
    val server: Backend by lazy {
        val port = ServerSocket(0).use { it.localPort }
        // The app's backend, and the routing and Nominatim servers it asks, are all this one.
        for (setting in listOf("tordaren.backend", "tordaren.routing", "tordaren.nominatim")) {
            System.setProperty(setting, "http://localhost:$port/")
        }
        Backend(port).start()
    }

    /** The WhatsApp code the server last sent to a phone number, as a person reads it from its log. */
    fun whatsAppCode(phone: String): String? = server.store.otpCodes[phone]?.first
}
