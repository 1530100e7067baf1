/*
 * Handles the Retrofit result of saving the profile. Both paths first delete the temporary photo
 * file, then switch to the main thread to clear the saving flag and either go back or show a
 * toast.
 */
package com.tordaren.ui

import android.widget.Toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Resultado del guardado del perfil; borra la foto temporal en ambos casos */
class PhotoCaptureCallback(
    val fotoTemporal: Ref.ObjectRef<File?>,
    val scope: kotlinx.coroutines.CoroutineScope,
    val context: android.content.Context,
    val onBack: () -> Unit,
    val isSaving: androidx.compose.runtime.MutableState<Boolean>
) : Callback<GenericResponse> {
    override fun onFailure(
        call: Call<GenericResponse>,
        e: Throwable
    ) {
        // The deletion runs before the launch, on the callback's thread, so the file is removed
        // even if the scope is already cancelled and the launched block never runs.
        fotoTemporal.element?.delete()
        scope.launch(Dispatchers.Main) {
            isSaving.value = false
            Toast.makeText(context, "No se pudo guardar", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResponse(
        call: Call<GenericResponse>,
        response: Response<GenericResponse>
    ) {
        fotoTemporal.element?.delete()
        scope.launch(Dispatchers.Main) {
            isSaving.value = false
            // An HTTP error status arrives in onResponse, not in onFailure. isSuccessful therefore
            // chooses between leaving the screen and showing the same toast as a network failure.
            if (response.isSuccessful) {
                onBack()
            } else {
                Toast.makeText(context, "No se pudo guardar", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
