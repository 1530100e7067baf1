/*
 * Fills the blank fields of a registration form from the passenger's account data, which is
 * fetched on the IO dispatcher. Fields the user has already typed into are kept. If the fetch
 * throws or yields null, no state changes.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.MisDatos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Pre-llena los campos vacíos con los datos de la cuenta del pasajero. */
internal suspend fun PrefillRegistrationFormCoroutine(
    esPasajero: Boolean, fullName: MutableState<String>,
    email: MutableState<String>, phone: MutableState<String>,
    idNumber: MutableState<String>, gender: MutableState<String>,
    datosCuenta: MutableState<Boolean>
) {
    // Only passengers get prefilled. For anyone else, every field and datosCuenta stay as they
    // were.
    if (!esPasajero) return
    val d: MisDatos = (try {
        withContext(Dispatchers.IO) { fetchMisDatosCoroutine() }
    } catch (e: Exception) {
        null
    }) ?: return
    if (fullName.value.isBlank()) d.full_name?.let { fullName.value = it }
    if (email.value.isBlank()) d.email?.let { email.value = it }
    if (phone.value.isBlank()) d.phone?.let { phone.value = it }
    if (idNumber.value.isBlank()) d.id_number?.let { idNumber.value = it }
    // Gender is copied only when it is exactly "Hombre" or "Mujer". Any other value leaves the
    // field blank.
    if (gender.value.isBlank()) d.gender?.takeIf { it == "Hombre" || it == "Mujer" }?.let { gender.value = it }
    // This is set to true once data arrives, even if every field was already filled and nothing
    // was copied.
    datosCuenta.value = true
}
