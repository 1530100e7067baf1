/*
 * Sends a name and two photos for identity verification and updates the capture screen with the
 * outcome. The multipart call runs on the IO dispatcher. Both photo files are deleted whatever
 * happens. Success shows a toast and calls onVerificado, while failure sets the message, the retry
 * flag and the RESULTADO step.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import com.tordaren.network.ViajeLejanoResultado
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun viajeLejanoUpload(nombre: String, frente: File, giro: File, context: Context, onVerificado: () -> Unit, archivoFrente: MutableState<File?>, mensaje: MutableState<String?>, puedeReintentar: MutableState<Boolean>, fase: MutableState<CaptureStep>) {
    val response: Response<ViajeLejanoResultado>?
    try {
        val mediaType = "image/jpeg".toMediaType()
        // The name goes as a text/plain part, and the photos go as image/jpeg parts named
        // "frontal" and "giro".
        val call = RetrofitClient.instance.viajeLejanoVerificar(nombre.toRequestBody("text/plain".toMediaType()), MultipartBody.Part.createFormData("frontal", "frontal.jpg", frente.asRequestBody(mediaType)), MultipartBody.Part.createFormData("giro", "giro.jpg", giro.asRequestBody(mediaType)))
        // A failed request yields no response, which is reported as a lost connection.
        response = withContext(Dispatchers.IO) {
            try {
                call.execute()
            } catch (e: Exception) {
                null
            }
        }
    } finally {
        // This runs even if building the request throws, so the temp files never outlive the
        // attempt. The exception then still propagates.
        frente.delete()
        giro.delete()
        // The shared state is cleared only if it still points at this file, so a newer capture
        // stored meanwhile is kept.
        if (archivoFrente.value == frente) {
            archivoFrente.value = null
        }
    }
    val resultado = response?.body()
    // Success needs an HTTP 2xx, a parsed body and that body's success flag. A 200 with success
    // false goes to the failure branch.
    if (response != null && response.isSuccessful && resultado != null && resultado.success) {
        Toast.makeText(context, resultado.message ?: "Identidad confirmada.", Toast.LENGTH_LONG).show()
        onVerificado()
    } else {
        // Message priority is no response, then the body's own message or a default, then whatever
        // SelfieVerification.resolveMessage derives from an error response.
        mensaje.value = if (response == null) "Sin conexión con el servidor. Inténtalo de nuevo." else if (resultado != null) resultado.message ?: "No pudimos confirmar tu identidad." else SelfieVerification.resolveMessage(response, "No pudimos confirmar tu identidad.")
        // A missing response maps to -1, which counts as retryable.
        val it = response?.code() ?: -1
        // Only 403 and 429 turn retry off. A 500 or a lost connection leaves it on.
        SelfieVerification.setFlag(puedeReintentar, it != 403 && it != 429)
        fase.value = CaptureStep.RESULTADO
    }
}

/** viajeLejanoUpload under the name VerificationPhotoContinuation calls it by. */
suspend fun ViajeLejanoUploadCoroutine(nombre: String, frente: File, giro: File, context: Context, onVerificado: () -> Unit, archivoFrente: MutableState<File?>, mensaje: MutableState<String?>, puedeReintentar: MutableState<Boolean>, fase: MutableState<CaptureStep>) =
    viajeLejanoUpload(nombre, frente, giro, context, onVerificado, archivoFrente, mensaje, puedeReintentar, fase)
