/*
 * Dispatches one click handler by id, with first, second and state given a different meaning in
 * each case. Cases cover document and navigator selection, trip-contact dialing, the
 * location-service toggle, payment, text submission, camera permission, places and date picking.
 * The secondary constructor takes state before second.
 */
package com.tordaren.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.tordaren.services.LocationService
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.PaymentInfo
import com.tordaren.utils.TripContactDialer
import tordaren.socket.SocketEvents

class SwitchAction(
    val first: Any?,
    val second: Any?,
    val state: MutableState<Any?>,
    val id: Int
) : () -> Unit {

    /**
     * second is widened to Any? so cases can cast it back to a MutableState.
     */
    constructor(first: Any?, state: MutableState<Any?>, second: MutableState<Any?>, id: Int) :
        this(first, second as Any?, state, id)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (id) {
            0 -> {
                val document = first as DocumentDefinition
                // Every case casts first and second to the types it expects; a mismatched id and
                // argument set throws ClassCastException when invoked.
                val onSelected = second as () -> Unit
                state.value = document.key
                onSelected()
            }
            1 -> {
                val context = first as Context
                val phone = second as String
                state.value = false
                TripContactDialer.dialTripContact(context, phone)
            }
            2 -> {
                val context = first as Context
                // When the toggle is on, it turns the location service off; when it is off, it
                // only sets second to true.
                if (state.value as Boolean) {
                    state.value = false
                    LocationService.running = false
                    SocketEvents.stopLocationService(context)
                } else {
                    (second as MutableState<Any?>).value = true
                }
            }
            3 -> {
                val navigator = first as AppPreferences.NavigationApp
                state.value = navigator
                // The choice is saved under selected_navigator by enum name; if prefs is null the
                // save is skipped but state still changes.
                AppPreferences.prefs?.edit()?.putString("selected_navigator", navigator.name)?.apply()
                (second as MutableState<Any?>).value = false
            }
            4 -> {
                val onPayment = first as (PaymentInfo) -> Unit
                val payment = second as PaymentInfo
                state.value = false
                onPayment(payment)
            }
            5 -> {
                val onSubmit = first as (String) -> Unit
                // The text is trimmed before onSubmit, then the second flag is cleared.
                onSubmit((state.value as String).trim())
                (second as MutableState<Any?>).value = false
            }
            6 -> {
                val onSave = first as (Int, String) -> Unit
                onSave((second as MutableIntState).intValue, state.value as String)
            }
            7 -> {
                val context = first as Context
                val dialog = second as PermissionDialogState
                // With camera permission granted, the dialog's abierta flag is set; otherwise
                // state is set true.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    dialog.abierta = true
                } else {
                    state.value = true
                }
            }
            8 -> {
                // A typed place is built from "otro", the text, an empty string and 0.0, 0.0.
                state.value = ContactAndPlaceStore.Place("otro", first as String, "", 0.0, 0.0)
                (second as MutableState<Any?>).value = false
            }
            9 -> {
                val place = first as ContactAndPlaceStore.Lugar
                // Removes every saved place matching both type and label, then reloads the sorted
                // list so state matches storage; second is cleared to null.
                ContactAndPlaceStore.savePlaces("lugares", ContactAndPlaceStore.loadPlaces("lugares").filterNot { it.type == place.type && it.label == place.label })
                state.value = ContactAndPlaceStore.loadSortedPlaces()
                (second as MutableState<Any?>).value = null
            }
            10 -> {
                onDatePicked(first as l1.m4_2, state, second as MutableState<Any?>)
            }
            else -> {
                val value = first as String
                val onSelected = second as () -> Unit
                state.value = value
                onSelected()
            }
        }
    }
}
