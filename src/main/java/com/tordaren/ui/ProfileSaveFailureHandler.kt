/*
 * Handles a failed profile save by turning off the saving flag and showing a long no-connection
 * toast.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class ProfileSaveFailureHandler(private val context: android.content.Context, private val isSaving: MutableState<Boolean>) {

    fun invokeSuspend(`$result`: Any?) {
        // Reset before the toast so the saving state ends.
        isSaving.value = false
        Toast.makeText(context, "Sin conexión. Revisa tu red e inténtalo de nuevo.", Toast.LENGTH_LONG).show()
    }
}
