/*
 * Runs one of six actions behind a single (Any?) -> Any? function, chosen by the mode fixed at
 * construction. The three MutableStates have no fixed meaning: each branch casts and uses them
 * differently, so a caller must pair each mode with the states and argument that branch expects.
 * Two branches start network calls through RetrofitClient, one builds a MapView, and two fill a
 * LazyListScope.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import ce.enqueue
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.a
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ComposeStateAction(
    private val stepState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The argument must be a Boolean here, or the cast throws; true moves to the front
                // photo step, false records the message and flag and jumps to the result step.
                if (value as Boolean) {
                    stepState.value = CaptureStep.FOTO_FRENTE
                } else {
                    messageState.value = "Necesitas permitir la c\u00e1mara para confirmar tu identidad."
                    PermissionHelper.setFlag(flagState, true)
                    stepState.value = CaptureStep.RESULTADO
                }
                return Unit
            }
            1 -> {
                // The new MapView is stored in stepState before the listener is attached, so the
                // state already holds it when map.a runs.
                val map = MapView(value as Context).also { mapInstance ->
                    stepState.value = mapInstance
                }
                map.a(MapStyleReadyListener(messageState, map, flagState))
                return map
            }
            2 -> {
                // Loading is marked and the old message cleared before enqueueing, so these resets
                // cannot overwrite what the callback later writes.
                stepState.value = true
                messageState.value = null
                val call = RetrofitClient.instance.getMovimientos()
                call.enqueue(WalletCallback(stepState, flagState, messageState))
                return CallCancelCallback(call)
            }
            3 -> {
                val lazyListScope = value as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val currentTrips = stepState.value as List<Any?>
                val keyLambda = NullResultLambda5
                val itemCount = currentTrips.size
                val keyProvider = IndexedContentTypeLambda(keyLambda, currentTrips)
                val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index -> ViajesLazyItem(index, currentTrips as List<ViajeCompartido>, messageState as MutableState<Boolean>, stepState as MutableState<List<ViajeCompartido>>, flagState as MutableState<List<SolicitudCompartido>>) }
                // The key argument is null, so items are keyed by position; keyProvider fills the
                // content-type slot.
                lazyListScope.items(itemCount, null, keyProvider, v1.a_2(-632812321, itemContent, true))
                return Unit
            }
            4 -> {
                val column = value as LazyListScope
                // Seven items are added in this fixed order: the first uses all three states, the
                // rest each use one state with codes 15 to 20.
                val popularContent: @Composable LazyItemScope.() -> Unit = { AllFiltersChip(stepState, messageState, flagState) }
                column.item(content = v1.a_2(638431978, popularContent, true))
                val recentSearchesContent = PasswordFieldCallback(stepState, 15)
                column.item(content = v1.a_2(175632289, recentSearchesContent, true))
                val nearbyContent = PasswordFieldCallback(stepState, 16)
                column.item(content = v1.a_2(823859746, nearbyContent, true))
                val savedHomeContent = PasswordFieldCallback(stepState, 17)
                column.item(content = v1.a_2(1472087203, savedHomeContent, true))
                val savedWorkContent = PasswordFieldCallback(messageState, 18)
                column.item(content = v1.a_2(2120314660, savedWorkContent, true))
                val recentSearchContent = PasswordFieldCallback(flagState, 19)
                column.item(content = v1.a_2(-1526425179, recentSearchContent, true))
                val recentSearchesEmptyContent = PasswordFieldCallback(flagState, 20)
                column.item(content = v1.a_2(-878197722, recentSearchesEmptyContent, true))
                return Unit
            }
            else -> {
                // Same loading pattern as mode 2 for the operation-status request; every mode
                // outside 0 to 4, such as 5 or -1, lands here.
                stepState.value = true
                messageState.value = null
                val call = RetrofitClient.instance.getEstadoOperacion()
                call.enqueue(DocumentLoadCallback(stepState, flagState, messageState))
                return CallCancelDisposable(call)
            }
        }
    }
}
