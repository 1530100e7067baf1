/*
 * Packs many no-argument callbacks into one Function0 class. Each instance holds a state and a
 * variant number, and invoke writes the constant that the variant picks into that state. Most
 * variants set a flag, clear a value or set a fixed place label, and two switch a text filter back
 * and forth.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.utils.ContactAndPlaceStore

/** Lambdas sin argumentos que escriben un valor fijo en [state]; [variant] elige cuál. */
class DefaultStateLambda(val state: MutableState<Any?>, val variant: Int) : Function0<Unit> {
    override fun invoke(): Unit = when (variant) {
        0  -> { state.value = null as String?; Unit }
        1  -> { state.value = false; Unit }
        2,3,4,10,12 -> { state.value = true; Unit }
        5,6,7,8,9,11,13 -> { state.value = false; Unit }
        14,15 -> { state.value = false; Unit }
        16 -> { state.value = true; Unit }
        17 -> { state.value = false; Unit }
        18 -> { state.value = false; Unit }
        19 -> { state.value = null; Unit }
        20 -> { state.value = false; Unit }
        21 -> { state.value = ""; Unit }
        22 -> { state.value = "Aeropuerto"; Unit }
        23 -> { state.value = false; Unit }
        24 -> { state.value = "Terminal de transportes"; Unit }
        25 -> { state.value = "Centro Comercial"; Unit }
        // Stored recents are removed only when both the scoped key and the preferences exist, but
        // the list is emptied in every case.
        26 -> {
            // Borra los lugares recientes guardados y vacía la lista
            ContactAndPlaceStore.scopedKey("recientes")?.let { key ->
                ContactAndPlaceStore.prefs?.edit()?.apply { remove(key); apply() }
            }
            state.value = emptyList<PlaceEntry>()
            Unit
        }
        27 -> { state.value = null; Unit }
        28 -> { state.value = if (state.value as String? != "vehiculo") "vehiculo" else "todos"; Unit }
        else -> { state.value = if (state.value as String? != "manana") "manana" else "todos"; Unit }
    }
}
