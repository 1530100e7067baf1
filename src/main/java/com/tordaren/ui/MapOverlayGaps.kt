package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import com.tordaren.network.RecargaBrebResponse
import com.tordaren.ui.components.ShowCameraNotice
import com.tordaren.utils.ContactAndPlaceStore
import retrofit2.Call
import retrofit2.Callback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// The names MapOverlayLambda and UiActionDispatcher call, joined to what the tree holds.

// ── MapOverlayLambda ──────────────────────────────────────────────────────────

/**
 * MapOverlayLambda's click actions are SwitchAction's kinds: 1 closes the dialog and calls the
 * trip's contact, 2 toggles the driver's availability, 5 submits the typed text, 8 saves a
 * free-text place, 9 removes a place, 10 applies the picked date. This form takes a value
 * second, as SwitchAction's own first constructor does.
 */
@Suppress("UNCHECKED_CAST")
fun MapClickLambda(first: Any?, second: Any?, state: MutableState<*>, kind: Int): SwitchAction =
    SwitchAction(first, second, state as MutableState<Any?>, kind)

/** The same with two states: the first is SwitchAction's state, the second its second value. */
@Suppress("UNCHECKED_CAST")
fun MapClickLambda(first: Any?, state: MutableState<*>, second: MutableState<*>, kind: Int): SwitchAction =
    SwitchAction(first, state as MutableState<Any?>, second as MutableState<Any?>, kind)

/** SwitchAction's place: the store's Lugar (type is tipo, label is etiqueta). */
fun ContactAndPlaceStore.Place(type: String, label: String, address: String, lat: Double, lng: Double): ContactAndPlaceStore.Lugar =
    ContactAndPlaceStore.Lugar(type, label, address, lat, lng)

val ContactAndPlaceStore.Lugar.type: String get() = tipo

val ContactAndPlaceStore.Lugar.label: String get() = etiqueta

/**
 * SwitchAction kind 10: the picked day goes to [date] as "yyyy-MM-dd" (the picker's millis are
 * midnight UTC, so they are formatted in UTC) and the picker closes. Without a picked day only the
 * picker closes.
 */
fun onDatePicked(picker: DatePickerState, date: MutableState<Any?>, pickerOpen: MutableState<Any?>) {
    val millis = picker.selectedDateMillis
    if (millis != null) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        date.value = format.format(Date(millis))
    }
    pickerOpen.value = false
}

/**
 * The action of the button shown while an id is held: kind 2 hands the id to [selected], raises
 * [open] and clears the held id, which hides the button.
 */
class TripActionLambda(
    private val id: String,
    private val selected: MutableState<*>,
    private val open: MutableState<*>,
    private val heldId: MutableState<*>,
    private val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                (selected as MutableState<Any?>).value = id
                (open as MutableState<Any?>).value = true
                (heldId as MutableState<Any?>).value = null
            }
            else -> throw IllegalArgumentException("TripActionLambda kind $kind")
        }
    }
}

/** Kind 1: a message with continue and dismiss actions is the camera notice. */
@Composable
fun TripMessageDialog(message: String, onContinue: () -> Unit, onDismiss: () -> Unit) =
    ShowCameraNotice(message, onContinue, onDismiss)

/** Kind 5: the trip with its finish and open-chat actions is the driver's active-trip panel. */
typealias RideRequest = TripRequest

/** Kind 5 under the name MapOverlayLambda calls it by. */
@Composable
fun RideRequestCard(trip: RideRequest, onFinish: () -> Unit, onOpenChat: (RideRequest) -> Unit) =
    ActiveTripPanel(trip, onFinish, onOpenChat)

/** Kind 7: an icon over a title and its text (the privacy screen's info item). */
@Composable
fun InfoRow(icon: ImageVector, title: String, body: String) = showInfoItem(icon, title, body)

/** The report dialog's confirm button: it calls the trip's contact (SwitchAction kind 1). */
object ActionButtonContents {
    val label: @Composable RowScope.() -> Unit = { Text("Llamar") }
}

// Kind 8's button label (it submits the typed text) is DialogButtonContents.label, in ChatPanelGaps.kt.

/**
 * Kind 9 saves a typed place, kind 10 removes a place; the dismiss label is ScreenContentLambda7's
 * (the chat dialog's dismiss).
 */
object ProfileButtonContents {
    val saveLabel: @Composable RowScope.() -> Unit = { Text("Guardar") }
    val confirmLabel: @Composable RowScope.() -> Unit = { Text("Eliminar") }
    private val dismiss: @Composable RowScope.() -> Unit = { Text("Cancelar") }

    @Suppress("UNCHECKED_CAST")
    fun dismissLabel(): (RowScope, Composer, Int) -> Unit = dismiss as (RowScope, Composer, Int) -> Unit
}

/** Kind 11's button opens what the held id names (TripActionLambda kind 2). */
object TripButtonContents {
    val label: @Composable RowScope.() -> Unit = { Text("Abrir") }
}

/** The last kind's button applies the picked date (SwitchAction kind 10). */
object SheetButtonContents {
    val label: @Composable RowScope.() -> Unit = { Text("Aceptar") }
}

// ── UiActionDispatcher ────────────────────────────────────────────────────────

/** Kind 0: the profile photo upload (ProfilePhotoUpload). */
suspend fun uploadPhotoCoroutine(context: Context, onUploaded: () -> Unit, photo: Bitmap, uploading: MutableState<Boolean>) =
    ProfilePhotoUpload(context, onUploaded, photo, uploading)

/** Kind 1: the request for a human review of the automatic decision (ReviewRequestSender). */
@Suppress("UNCHECKED_CAST")
suspend fun submitRequestCoroutine(
    sending: MutableState<Boolean>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    reloadKey: MutableIntState,
) = ReviewRequestSender(sending, message as MutableState<String>, isError, reloadKey).enviar()

/** SupportChatCallback (Java) implements the raw callback type; it handles this call's reply. */
@Suppress("UNCHECKED_CAST")
fun Call<SupportTicketResponse>.enqueue(callback: SupportChatCallback) =
    enqueue(callback as Callback<SupportTicketResponse>)

/**
 * Kind 8: copies the Bre-B key (copyBrebKey). The tree holds no bank app to open, so error and
 * loading are left as they are.
 */
@Suppress("UNUSED_PARAMETER")
fun BrebRecargaUi.copyKeyAndOpenBank(
    context: Context,
    response: RecargaBrebResponse?,
    error: MutableState<String?>,
    keyShown: MutableState<String?>,
    loading: MutableState<Boolean?>,
) = copyBrebKey(context, response, keyShown)

/**
 * The vehicle branch picks the brand (as VehicleScreen's brand list does): vehiculo is marca and
 * modelo is cleared; VehiculoForm keeps no photo, so photoUri has nothing to clear.
 */
@Suppress("UNUSED_PARAMETER")
fun VehiculoForm.copy(vehiculo: String, modelo: String, photoUri: String): VehiculoForm =
    copy(marca = vehiculo, modelo = modelo)
