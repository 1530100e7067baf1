/*
 * Turns each emitted value into a BloqueoOperacion built from its reason and message fields,
 * stores it, and then raises the notice flag.
 */
package com.tordaren.ui

import com.tordaren.network.BloqueoOperacion
import kotlinx.coroutines.flow.FlowCollector
import ed.k

/** Stores each received operation block and raises the block notice. */
internal class BloqueoResponseCollector<T>(
    @JvmField val bloqueoOperacionState: n1.w0_2<BloqueoOperacion?>,
    @JvmField val mostrarAvisoBloqueoState: n1.w0_2<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val json = value as ed.c_2
        bloqueoOperacionState.value = BloqueoOperacion(
            json.k("reason", ""),
            json.k("message", "")
        )
        // Set only after the block is stored.
        mostrarAvisoBloqueoState.value = true
    }
}
