package com.tordaren.ui

import androidx.compose.runtime.MutableState

/**
 * A remembered click or dismiss action on one state holder; [kind] says what it writes.
 * Kind 14: the profile screen's camera dialog closes (the flag goes false).
 */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> (state as MutableState<Boolean>).value = false
            // Kind 9: the blocked-driver notice's "Entendido" closes it (TripScreenLambda kind 1).
            9 -> (state as MutableState<Boolean>).value = false
            // Kind 8: the shared-ride header's "Mis Viajes" and "Publicar Viaje" buttons open their dialogs.
            8 -> (state as MutableState<Boolean>).value = true
            // Kinds 10 and 11: the shared-ride header's "Rutas Urbanas" / "Entre Ciudades" switch.
            10 -> (state as MutableState<String>).value = "URBANO"
            11 -> (state as MutableState<String>).value = "INTERMUNICIPAL"
            // Kind 26: the safety panel's "Agregar un contacto de confianza" opens the contact dialog.
            26 -> (state as MutableState<Boolean>).value = true
            // Kinds 20 to 22: the settings rows open the navigator picker, the document dates and the trusted contact.
            20, 21, 22 -> (state as MutableState<Boolean>).value = true
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
