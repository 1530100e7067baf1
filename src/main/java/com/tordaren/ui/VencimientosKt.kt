// Joins VencimientosKt.PantallaVencimientos (MapScreenLambda's restart call) to ContenidoVencimientos of ResponseUtils.kt: the same 16 parameters in the same order.
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.LecturaIA
import functions.Producer
import functions.Transformer

/**
 * Gives callers that pass a composer and a changed mask one static entry point to the content
 * composable. The changed mask is accepted but never read, which is why UNUSED_PARAMETER is
 * suppressed.
 */
object VencimientosKt {
    /** The expiry-dates screen's content (ContenidoVencimientos) with an explicit composer; the two callbacks in the tree's Producer / Transformer form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PantallaVencimientos(
        onDismiss: Producer,
        estado: MutableState<*>,
        cargando: MutableState<*>,
        errorCarga: MutableState<*>,
        recarga: MutableIntState,
        cambios: SnapshotStateMap<*, *>,
        lecturas: SnapshotStateMap<*, *>,
        documentoFoto: MutableState<*>,
        tomarFoto: Producer,
        documentoEditando: MutableState<*>,
        documentoLeyendo: MutableState<*>,
        documentoSubiendo: MutableState<*>,
        mensaje: MutableState<*>,
        context: Context,
        onGuardado: Transformer,
        guardando: MutableState<*>,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // Each untyped state is cast to the concrete type this content expects. Generics are
        // erased, so these unchecked casts always succeed here, and a state holding some other
        // type fails only when its value is read. Producer and Transformer are wrapped in lambdas
        // that call get() and invoke(), so each callback reaches the caller's object every time it
        // fires.
        ContenidoVencimientos(
            { onDismiss.get() },
            estado as MutableState<EstadoOperacionResponse?>,
            cargando as MutableState<Boolean>,
            errorCarga as MutableState<String?>,
            recarga,
            cambios as SnapshotStateMap<String, String>,
            lecturas as SnapshotStateMap<String, LecturaIA>,
            documentoFoto as MutableState<String?>,
            { tomarFoto.get() },
            documentoEditando as MutableState<String?>,
            documentoLeyendo as MutableState<String?>,
            documentoSubiendo as MutableState<String?>,
            mensaje as MutableState<String?>,
            context,
            { response -> onGuardado.invoke(response) },
            guardando as MutableState<Boolean>,
        )
    }
}
