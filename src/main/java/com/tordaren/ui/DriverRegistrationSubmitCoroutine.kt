/*
 * Waits half a second, then copies the current values of the registration form states into one
 * string map and hands it to SaveDatosCoroutine on the IO dispatcher.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun driverRegistrationSubmitCoroutine(
    fullName: MutableState<String>,
    idNumber: MutableState<String>,
    docType: MutableState<String>,
    phone: MutableState<String>,
    email: MutableState<String>,
    gender: MutableState<String>,
    plate: MutableState<String>,
    vehiculo: MutableState<VehiculoForm>,
    context: Context,
) {
    delay(500)
    // The vehicle entries are added last, so if vehiculo.value.toMap() repeats a key such as
    // plate, its value replaces the one taken from the field state.
    val map = mapOf(
        Pair("fullName", fullName.value),
        Pair("idNumber", idNumber.value),
        Pair("docType", docType.value),
        Pair("phone", phone.value),
        Pair("email", email.value),
        Pair("gender", gender.value),
        Pair("plate", plate.value),
    ) + vehiculo.value.toMap()
    withContext(Dispatchers.IO) {
        SaveDatosCoroutine(context, map)
    }
}
