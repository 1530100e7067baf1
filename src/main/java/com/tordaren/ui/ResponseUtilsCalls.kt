package com.tordaren.ui

import android.graphics.Bitmap
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.LecturaIA
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * The name the decompiled callers use for the top-level functions of ResponseUtils.kt (document
 * expiry dates); every member hands on to the function of the same job there.
 */
object ResponseUtils {
    const val ZONA_COLOMBIA = com.tordaren.ui.ZONA_COLOMBIA

    @JvmStatic
    fun formatValue(response: Response<*>, mensajePorDefecto: String): String =
        com.tordaren.ui.formatValue(response, mensajePorDefecto)

    @JvmStatic
    fun procesarFotoDocumento(
        documentoFoto: MutableState<String?>,
        lecturas: SnapshotStateMap<String, LecturaIA>,
        scope: CoroutineScope,
        documentoSubiendo: MutableState<String?>,
        context: Context,
        documentoLeyendo: MutableState<String?>,
        mensaje: MutableState<String?>,
        bitmap: Bitmap?,
    ) = com.tordaren.ui.procesarFotoDocumento(documentoFoto, lecturas, scope, documentoSubiendo, context, documentoLeyendo, mensaje, bitmap)

    /** VencimientosDialog in its compiled form (defaults bit 2: onGuardado left out). */
    @JvmStatic
    fun EditarVencimientoDialog(
        onDismiss: () -> Unit,
        onGuardado: ((EstadoOperacionResponse) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = composeWith(composer) {
        if ((defaults and 2) != 0 || onGuardado == null) VencimientosDialog(onDismiss) else VencimientosDialog(onDismiss, onGuardado)
    }
}
