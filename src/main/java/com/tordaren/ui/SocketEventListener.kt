/*
 * Routes socket.io events to one of three behaviours chosen by kind. Kind 0 turns the first
 * argument's string into an Alert and appends it to a state list. Kind 1 removes alerts by id. Any
 * other kind hands the first argument to a callback. Exceptions inside each try block are
 * swallowed.
 */
package com.tordaren.ui

import ed.h
import ca.b
import androidx.compose.runtime.MutableState
import ca.l_2
import ed.c_2
import io.socket.emitter.Emitter

class SocketEventListener : Emitter.Listener {

    val kind: Int
    val target: Any

    constructor(event: String, callback: (c_2) -> Unit) {
        // The event name is not stored; this constructor always gives kind 2, which goes to the
        // else branch.
        kind = 2
        target = callback
    }

    /**
     * Only kinds 0 and 1 read target as the alert list.
     */
    constructor(state: MutableState<List<Alert>>, kind: Int) {
        this.kind = kind
        target = state
    }

    @Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
    override fun call(vararg args: Any?) {

        when (kind) {

            // ------------------------
            // Lógica por tipo
            // ------------------------
            0 -> {

                // Agrega la alerta recibida
                val state = target as MutableState<List<Alert>>

                if (args.isNotEmpty()) {
                    try {
                        val json = args[0].toString()
                        val data = l_2().b(Alert::class.java, json) as Alert
                        state.value = state.value + data
                    } catch (_: Exception) {}
                }
            }

            1 -> {

                // Quita la alerta con el id recibido
                val state = target as MutableState<List<Alert>>

                if (args.isNotEmpty()) {
                    try {
                        val id = c_2(args[0].toString()).h("id")
                        // filter builds a new list, so a repeated id removes every matching alert,
                        // and an unknown id leaves the contents unchanged.
                        state.value = state.value.filter { it.id != id }
                    } catch (_: Exception) {}
                }
            }

            else -> {

                val lambda = target as (c_2) -> Unit

                try {
                    // A missing first argument, or one of another type, gives null, and the
                    // callback is skipped.
                    val payload = args.firstOrNull() as? c_2

                    payload?.let(lambda)

                } catch (_: Exception) {}
            }
        }
    }
}
