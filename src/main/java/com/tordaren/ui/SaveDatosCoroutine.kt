package com.tordaren.ui

import android.content.Context
import com.tordaren.utils.DriverDraftStore
import com.tordaren.utils.UserSession

/**
 * Persiste los datos actuales del formulario en SharedPreferences (draft)
 * si al menos un campo no esta vacio o si ya existe un draft. Evita crear un draft con datos vacios.
 */
internal suspend fun SaveDatosCoroutine(context: Context, datos: Map<String, String>) {
    try {
        // Salvaguarda: si TODOS los campos estan vacios, no crear un draft nuevo
        if (datos.values.all { it.isBlank() }) {
            // Solo guardar si ya existe un draft (evitar crear basura)
            val hayDraft = try {
                DriverDraftStore.getPreferences(context)
                    .getLong("fecha", 0L) > 0
            } catch (e: Exception) { false }
            if (!hayDraft) return
        }

        DriverDraftStore.getPreferences(context).edit().apply {
            // Keys get a "t_" prefix, so field "nombre" becomes "t_nombre".
            datos.forEach { (campo, valor) -> putString("t_$campo", valor) }
            // The owner is stored as an empty string when there is no user id.
            putString("dueno", UserSession.userId ?: "")
            putLong("fecha", System.currentTimeMillis())
            apply()
        }
    } catch (e: Exception) {
        // Ignorar errores de guardado local
    }
}
