/*
 * Runs one of five screen actions, chosen by which constructor built the object. Every constructor
 * stores its arguments in the same six fields and sets `branch`, and `invoke` casts the fields
 * back to the types that branch expects. Branches 0 and 1 launch coroutines on the given scope.
 * Branches 2 and 3 enqueue Retrofit calls whose callbacks receive the same busy and result states.
 * Branch 4 only edits the pending-date map. A field read with a type other than the one its
 * constructor stored makes the cast in `invoke` throw.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.tordaren.network.CalificarPasajeroRequest
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.RetrofitClient
import com.tordaren.network.VencimientosRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ce.*
import l1.b

/** Acciones de pantalla: el constructor usado elige la rama que ejecuta [invoke]. */
class ActionLambda2 : () -> Unit {
    /**
     * Set to 0 to 4 by the constructors; any value other than 0 to 3 runs the else branch, the
     * date-picker one.
     */
    val branch: Int
    /**
     * Holds the coroutine scope in branches 0 and 1, the trip id in branch 2, the result callback
     * in branch 3 and the date picker in branch 4.
     */
    val payload: Any?
    val extra: Any?
    val context: Any?
    val counter: MutableState<*>
    /**
     * In branches 0 to 3 this is a Boolean in-progress flag; in branch 4 it holds the server's
     * EstadoOperacionResponse, read to compare dates.
     */
    val busy: MutableState<Any?>
    /**
     * In branch 2 this holds the comment text that is trimmed and sent with the rating.
     */
    val result: MutableState<Any?>

    /** Envío de la foto de un documento. */
    constructor(scope: CoroutineScope, busy: MutableState<Any?>, result: MutableState<Any?>, strings: SnapshotStateMap<String, Any?>, context: Context, counter: MutableIntState) {
        this.branch = 0
        this.payload = scope
        this.busy = busy
        this.result = result
        this.extra = strings
        this.context = context
        this.counter = counter
    }

    /**
     * Builds the branch that launches DeleteAccountCoroutine; `state` is stored in `context` and
     * `onDone` in `extra`.
     */
    constructor(scope: CoroutineScope, busy: MutableState<Any?>, onDone: () -> Unit, result: MutableState<Any?>, state: MutableState<Any?>, counter: MutableState<Any?>) {
        this.branch = 1
        this.payload = scope
        this.busy = busy
        this.result = result
        this.extra = onDone
        this.context = state
        this.counter = counter
    }

    /** Calificación del viaje. */
    constructor(context: Context, tripId: String, rating: MutableIntState, busy: MutableState<Any?>, comment: MutableState<Any?>, onDone: () -> Unit) {
        this.branch = 2
        this.payload = tripId
        this.busy = busy
        this.result = comment
        this.extra = onDone
        this.context = context
        this.counter = rating
    }

    /** Guardado de las fechas de vencimiento. */
    constructor(dates: SnapshotStateMap<String, Any?>, context: Context, onResult: (Any?) -> Unit, busy: MutableState<Any?>, result: MutableState<Any?>, counter: MutableState<Any?>) {
        this.branch = 3
        this.payload = onResult
        this.busy = busy
        this.result = result
        this.extra = dates
        this.context = context
        this.counter = counter
    }

    /** Fecha elegida en el selector para un campo de vencimiento: se guarda como cambio pendiente, o se
     *  descarta si coincide con la que el servidor ya tiene en `vencimientos[campo]`. */
    constructor(datePicker: l1.m4_2, op: String, dates: SnapshotStateMap<String, Any?>, state: MutableState<Any?>, result: MutableState<Any?>, counter: MutableState<Any?>) {
        this.branch = 4
        this.payload = datePicker
        this.busy = state
        this.result = result
        this.extra = dates
        this.context = op
        this.counter = counter
    }

    override fun invoke() {
        when (this.branch) {
            0 -> {
                val scope = this.payload as CoroutineScope
                val strings = this.extra as SnapshotStateMap<String, Any?>
                val context = this.context as Context

                // Evita un segundo envío mientras hay uno en curso
                if (!(busy.value as Boolean)) {
                    // The flag is set before launching, so a second tap arriving before the
                    // coroutine starts is already rejected; the previous result is cleared so it
                    // isn't shown for the new attempt.
                    busy.value = true
                    result.value = null
                    scope.launch {
                        // The cast to MutableIntState holds only for the first constructor, which
                        // takes that type.
                        SendDocsCoroutine(strings, context, busy, result, counter as MutableIntState).invokeSuspend()
                    }
                }
            }
            1 -> {
                val scope = this.payload as CoroutineScope
                val onDone = this.extra as () -> Unit
                val state = this.context as MutableState<Any?>

                // Unlike branch 0 there is no busy check here, so each call launches another
                // coroutine.
                busy.value = true
                scope.launch {
                    DeleteAccountCoroutine(onDone, busy, result, state, counter).invokeSuspend()
                }
            }
            2 -> {
                val tripId = this.payload as String
                val rating = this.counter as MutableIntState
                val context = this.context as Context
                val onDone = this.extra as () -> Unit

                busy.value = true
                // The comment state must hold a non-null String or the cast throws before anything
                // is sent; a comment of "  ok " is sent as "ok".
                RetrofitClient.getInstance().calificarConductor(
                    tripId, CalificarPasajeroRequest(rating.intValue, (result.value as String).trim())
                ).enqueue(CalificacionCallback(context, onDone, busy as MutableState<Boolean>))
            }
            3 -> {
                val strings = this.extra as SnapshotStateMap<String, Any?>
                val context = this.context as Context

                // Envía en una sola petición las fechas de vencimiento pendientes
                val onResult = this.payload as (Any?) -> Unit
                val tz = ZONA_COLOMBIA
                // With no pending dates nothing is sent and the busy flag is left untouched.
                if (!strings.isEmpty()) {
                    if (!(busy.value as Boolean)) {
                        busy.value = true
                        result.value = null
                        val destino = strings
                        // Keys absent from the map become null fields, so editing only
                        // "soat_vence" sends null for the other two.
                        val request = VencimientosRequest(
                            soat_vence = destino.get("soat_vence") as String?,
                            tecno_vence = destino.get("tecno_vence") as String?,
                            licencia_vence = destino.get("licencia_vence") as String?
                        )
                        // The callback receives the same map and states, so it is the one that
                        // resets `busy` when the call finishes.
                        RetrofitClient.getInstance().putVencimientos(request).enqueue(
                            SaveDatesCallback(destino, context, onResult, busy, counter, result)
                        )
                    }
                }
            }
            else -> {
                val datePicker = this.payload as l1.m4_2
                val op = this.context as String
                val strings = this.extra as SnapshotStateMap<String, Any?>

                // Convierte los millis del selector (UTC) a la fecha "yyyy-MM-dd"
                val tz = ZONA_COLOMBIA
                // A null value means no date was chosen; then only `counter` is cleared below.
                val millis = datePicker.b()
                if (millis != null) {
                    val tiempo = millis.toLong()
                    val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // Formatting in UTC keeps the day the picker reported, whatever the device's
                    // time zone.
                    fmt.timeZone = TimeZone.getTimeZone("UTC")
                    fmt.setLenient(false)
                    val iso = fmt.format(Date(tiempo))
                    // With no response, no entry for `op` or no date, this is "", so any picked
                    // date counts as a change.
                    val guardada = (busy.value as EstadoOperacionResponse?)?.vencimientos?.get(op)?.fecha ?: ""
                    // Picking back the server's date removes the pending edit; any other date
                    // replaces an earlier pending value for the same field.
                    if (iso == guardada) {
                        strings.remove(op)
                    } else {
                        strings.put(op, iso)
                    }
                    result.value = null
                }
                (counter as MutableState<Any?>).value = null
            }
        }
    }
}
