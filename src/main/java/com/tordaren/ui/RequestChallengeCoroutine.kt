/*
 * Requests a verification challenge and moves the phase state according to the result. The call
 * runs on the IO dispatcher. A null response ends in RESULTADO with retry allowed, and code 428
 * clears autorizo and goes to CONSENTIMIENTO. A successful body with a nonce stores the nonce and
 * gesture and goes to FOTO_FRENTE when camera permission is already granted. Any other response
 * shows the server's message in RESULTADO.
 */
package com.tordaren.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tordaren.network.ViajeLejanoReto
import retrofit2.Call
import retrofit2.Response

/**
 * Corrutina para pedir el reto
 */
internal suspend fun requestChallengeCoroutine(
    context: Context,
    mensaje: MutableState<String?>,
    puedeReintentar: MutableState<Boolean>,
    fase: MutableState<ResultCodes>,
    autorizo: MutableState<Boolean>,
    nonce: MutableState<String?>,
    gesto: MutableState<String>,
    avisoCamara: MutableState<Boolean>,
) {
    val call = RetrofitClient.getInstance().viajeLejanoReto()
    val resp = withContext(Dispatchers.IO) {
        EjecutarVlCall(call as Call<Any>).invoke(this) as Response<ViajeLejanoReto>?
    }
    val data = resp?.body()
    if (resp == null) {
        mensaje.value = "Sin conexión con el servidor. Inténtalo de nuevo."
        puedeReintentar.value = true
        fase.value = ResultCodes.RESULTADO
        return
    }

    if (resp.code() == 428) {
        autorizo.value = false
        fase.value = ResultCodes.CONSENTIMIENTO
        return
    }
    if (resp.isSuccessful && data?.nonce != null) {
        nonce.value = data.nonce
        // Any gesture other than derecha, including null, becomes izquierda.
        gesto.value = if (data.gesto == "derecha") "derecha" else "izquierda"
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fase.value = ResultCodes.FOTO_FRENTE
        } else {
            // Without camera permission, fase is left unchanged and only avisoCamara is raised.
            avisoCamara.value = true
        }
        return
    }

    mensaje.value =
        resp.resolveMessage(
            "No pudimos iniciar la verificación.",
        )
    // 403/429 no ofrecen "Reintentar". El resto permite reintento.
    val bloqueado = resp.code() == 403 || resp.code() == 429
    // For example, 429 gives puedeReintentar false, while 500 gives true.
    puedeReintentar.value = !bloqueado
    fase.value = ResultCodes.RESULTADO
}
