package com.tordaren.ui

import android.content.Context
import com.tordaren.utils.DriverDraftStore

/** Autosaves the registration's text fields and the vehicle into the draft (SaveDatosCoroutine). */
suspend fun DriverDraftStore.saveFields(context: Context, fields: Map<String, String>, vehicle: VehiculoForm) =
    SaveDatosCoroutine(context, fields + vehicle.toMap())
