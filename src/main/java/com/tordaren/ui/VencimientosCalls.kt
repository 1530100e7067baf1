package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.LecturaIA
import com.tordaren.network.RetrofitClient
import com.tordaren.network.VencimientosRequest
import ce.*
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the photo of one document (POST api/driver/renovar-documento). When it is accepted the
 * document is marked as being read, so the polling starts; otherwise mensaje shows the error.
 * The uploading mark is cleared either way.
 */
suspend fun subirFotoDocumento(
    documento: String,
    context: Context,
    tipo: String,
    bitmap: Bitmap,
    documentoSubiendo: MutableState<String?>,
    documentoLeyendo: MutableState<String?>,
    mensaje: MutableState<String?>,
) {
    val error = withContext(Dispatchers.IO) { DocumentPhotoUpload(context, tipo, bitmap) }
    documentoSubiendo.value = null
    if (error == null) {
        mensaje.value = null
        documentoLeyendo.value = documento
    } else {
        mensaje.value = error
    }
}

/**
 * Saves the edited dates (PUT api/driver/vencimientos) with only the changed keys; SaveDatesCallback
 * clears the saving flag, stores the new state and calls onGuardado.
 */
fun guardarVencimientos(
    cambios: SnapshotStateMap<String, String>,
    context: Context,
    onGuardado: (EstadoOperacionResponse) -> Unit,
    guardando: MutableState<Boolean>,
    mensaje: MutableState<String?>,
    estado: MutableState<EstadoOperacionResponse?>,
) {
    guardando.value = true
    mensaje.value = null
    val body = VencimientosRequest(cambios["soat_vence"], cambios["tecno_vence"], cambios["licencia_vence"])
    RetrofitClient.instance.putVencimientos(body)
        .enqueue(SaveDatesCallback(cambios, context, onGuardado, guardando, estado, mensaje))
}

/** Waits for the reading of the document in documentoLeyendo (LecturaPollingCoroutine). */
suspend fun esperarLecturaDocumento(
    lecturas: SnapshotStateMap<String, LecturaIA>,
    documentoLeyendo: MutableState<String?>,
    cambios: SnapshotStateMap<String, String>,
    onGuardado: (EstadoOperacionResponse) -> Unit,
    estado: MutableState<EstadoOperacionResponse?>,
) = LecturaPollingCoroutine(lecturas, documentoLeyendo, cambios, onGuardado, estado).invoke()

/**
 * Loads the operation state (GET api/driver/estado-operacion) into estado through
 * DocumentLoadCallback; the returned function cancels the request.
 */
fun cargarEstadoOperacion(
    cargando: MutableState<Boolean>,
    errorCarga: MutableState<String?>,
    estado: MutableState<EstadoOperacionResponse?>,
): () -> Unit {
    cargando.value = true
    errorCarga.value = null
    val call = RetrofitClient.instance.getEstadoOperacion()
    call.enqueue(DocumentLoadCallback(cargando, estado, errorCarga))
    return { call.cancel() }
}

/** Groups thousands the Colombian way: 1235 -> "1.235". */
fun formatearMiles(valor: Int): String = NumberFormat.getIntegerInstance(LOCALE_CO).format(valor)
