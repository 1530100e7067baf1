/*
 * One callable type stands in for many click handlers. Each secondary constructor fixes a kind
 * code and packs its arguments into the generic slots source, target, state, secondary and extra.
 * invoke switches on kind, casts those slots back to concrete types and runs one action. Actions
 * update Compose state, move the map camera, emit Socket.IO events, or enqueue Retrofit calls
 * whose callbacks finish the work. What each slot holds differs from kind to kind, so a
 * constructor's argument order and its branch's casts must change together. A mismatch only shows
 * up as a ClassCastException when the user taps.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.widget.Toast

import com.tordaren.network.RecargaBrebResponse
import com.tordaren.network.RetrofitClient
import com.tordaren.services.LocationService
import com.tordaren.utils.UserSession

import io.socket.client.Socket

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

import common.FareCalculator
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tordaren.socket.SocketEvents

/** Click handlers. */
class UiActionDispatcher private constructor(
    private val kind: Int,
    private val source: Any?,
    private val target: Any?,
    private val state: MutableState<*>?,
    private val secondary: Any?,
    private val extra: Any?,
) : () -> Unit {

    /**
     * This puts context in source, value in target and first/second/third in
     * state/secondary/extra, with the kind supplied by the caller. That layout fits the casts in
     * branches 6 and 8.
     */
    constructor(
        context: Context,
        value: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        kind: Int,
    ) : this(kind, context, value, first, second, third)

    /**
     * This always produces kind 7, putting ownerId in target, loading in state, supportState in
     * secondary and the ticket callback in extra.
     */
    constructor(
        context: Context,
        ownerId: String,
        loading: MutableState<*>,
        supportState: MutableState<*>,
        onTicketCreated: Function2<*, *, *>,
    ) : this(7, context, ownerId, loading, supportState, onTicketCreated)

    /**
     * This always produces kind 9. tripId goes in target, the amount text in state, loading in
     * secondary and the error state in extra.
     */
    constructor(
        context: Context,
        amountText: MutableState<*>,
        loading: MutableState<*>,
        tripId: String,
        error: MutableState<*>,
    ) : this(9, context, tripId, amountText, loading, error)

    /**
     * This always produces kind 2. The sender id goes in source, the socket in target, the draft
     * text in state, the message list in secondary and tripId in extra.
     */
    constructor(
        socket: Socket?,
        senderId: String,
        tripId: String,
        message: MutableState<*>,
        messages: SnapshotStateList<*>,
    ) : this(2, senderId, socket, message, messages, tripId)

    /**
     * With no context, the third state goes in source, value in target, first/second in
     * state/secondary and fourth in extra. That layout fits the casts in branches 1, 4 and 5.
     */
    constructor(
        value: Any?,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        kind: Int,
    ) : this(kind, third, value, first, second, fourth)

    /**
     * Kind 10 has no branch of its own, so it reaches the else branch. onChange goes in source,
     * selection in target, selected in state, pickerVisible in secondary and the form in extra.
     */
    constructor(
        selection: String,
        onChange: Function1<*, *>,
        form: VehiculoForm,
        selected: MutableState<*>,
        pickerVisible: MutableState<*>,
    ) : this(10, onChange, selection, selected, pickerVisible, form)

    /**
     * This always produces kind 0, with context in source, scope in target, the photo in state,
     * uploading in secondary and the upload callback in extra.
     */
    constructor(
        scope: CoroutineScope,
        photo: MutableState<*>,
        context: Context,
        uploading: MutableState<*>,
        onUploaded: Function0<*>,
    ) : this(0, context, scope, photo, uploading, onUploaded)

    /**
     * This always produces kind 3. The fourth state goes in source, the third in target, the first
     * in state, the second in secondary and the fifth in extra.
     */
    constructor(
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
    ) : this(3, fourth, third, first, second, fifth)

    /**
     * Each return inside a branch leaves invoke as a whole, which skips the rest of that action.
     */
    override fun invoke() {
        when (kind) {
            // 0 · ─── Upload the taken photo, or ask for one ──────────────
            0 -> {
                val scope = target as CoroutineScope
                val context = source as Context
                @Suppress("UNCHECKED_CAST")
                val uploading = secondary as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val onUploaded = extra as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val photo = (state as MutableState<Bitmap?>).value
                // With no photo taken yet, the user only sees a hint and no upload starts.
                if (photo == null) {
                    Toast.makeText(context, "Toca el círculo para tomarte la foto con la cámara", Toast.LENGTH_LONG).show()
                } else {
                    // The flag is set on the click thread before the coroutine is launched, and
                    // the same state is passed into uploadPhotoCoroutine.
                    uploading.value = true
                    scope.launch { uploadPhotoCoroutine(context, onUploaded, photo, uploading) }
                }
            }
            // 1 · ─── Start a request unless one is already pending ───────
            1 -> {
                val scope = target as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val requestPending = state as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val requestError = secondary as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val cameraPermSheetVisible = source as MutableState<Boolean>
                val counter = extra as n1.u0
                // requestPending is checked and set at once, before the launch. A second tap that
                // comes before the coroutine runs therefore sees true and is ignored, and no
                // second request is sent.
                if (!requestPending.value) {
                    requestPending.value = true
                    // Any earlier error is cleared, so it is not shown while the new request is
                    // running.
                    requestError.value = null
                    scope.launch { submitRequestCoroutine(requestPending, requestError, cameraPermSheetVisible, counter) }
                }
            }
            // 2 · ─── Send chat message ────────────────────────────────────
            2 -> {
                val socket = target as Socket?
                @Suppress("UNCHECKED_CAST")
                val chatMessage = state as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val chatMessages = secondary as SnapshotStateList<ChatMessage>
                val tripId = extra as String
                val currentUserId = source as String

                // Messages that are empty or only whitespace are dropped, and the draft is left as
                // it is.
                if (!chatMessage.value.isBlank()) {
                        // The time is formatted as hours and minutes, for example 14:05. The same
                        // string goes to the server and into the local list.
                        val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

                        // Build the message object
                        val messageData = JSONObject()
                        messageData.put("tripId", tripId)
                        messageData.put("senderId", currentUserId)
                        messageData.put("text", chatMessage.value)
                        // The same text is sent under both the "text" key and the "message" key.
                        messageData.put("message", chatMessage.value)
                        messageData.put("timestamp", currentTime)

                        // Emit to server
                        socket?.emit("send_message", messageData)

                        // Add locally for instant display
                        chatMessages.add(
                            ChatMessage(
                                senderId = currentUserId,
                                text = chatMessage.value,
                                timestamp = currentTime,
                                isMine = true
                            )
                        )
                        // The draft is cleared only after ChatMessage has read its value. The
                        // message still appears locally when the socket is null, even though
                        // nothing was emitted.
                        chatMessage.value = ""
                    }
            }
            // 3 · ─── Centre the map on the chosen point ──────────────────
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val joinedApp = state as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val routeDetails = target as State<LatLng?>
                @Suppress("UNCHECKED_CAST")
                val pickupCoordinate = source as State<LatLng?>
                @Suppress("UNCHECKED_CAST")
                val currentLocation = extra as State<MapLibreMap?>
                @Suppress("UNCHECKED_CAST")
                val onNavigateOnboarding = secondary as MutableState<Boolean>

                // Both flags change before the camera is considered, so they are set even if no
                // map is available.
                joinedApp.value = false
                onNavigateOnboarding.value = true
                // The route-details point takes priority over the pickup coordinate.
                val target = routeDetails.value ?: pickupCoordinate.value
                if (target != null) {
                    // With no map yet, the flags above stay changed but the camera does not move.
                    val map = currentLocation.value ?: return
                    // The camera jumps straight to zoom 17 with no animation.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17.0))
                }
            }
            // 4 · ─── Select vehicle type and refresh the fare ────────────
            4 -> {
                val event = target as VehicleType
                @Suppress("UNCHECKED_CAST")
                val selectedVehicle = state as MutableState<VehicleType>
                @Suppress("UNCHECKED_CAST")
                val passengerCount = secondary as MutableState<Int>
                val judgeResult = source as MutableDoubleState
                @Suppress("UNCHECKED_CAST")
                val newIntegerState = extra as MutableState<String>
                selectedVehicle.value = event
                        // Any type other than MOTOCARRO resets the passenger count to 1, while
                        // MOTOCARRO keeps the current count. The fare is computed after the reset,
                        // so a switch from MOTOCARRO with 3 passengers to another type is priced
                        // for 1.
                        if (event != VehicleType.MOTOCARRO) passengerCount.value = 1
                        // The computed fare is stored as its string form, for display.
                        newIntegerState.value = FareCalculator.calculate(
                            judgeResult.doubleValue, event, passengerCount.value,
                        ).toString()
            }
            // 5 · ─── Cancel trip ──────────────────────────────────────────
            5 -> {
                val passengerId = target as String
                @Suppress("UNCHECKED_CAST")
                val requestActive = state as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val etaSeconds = secondary as MutableState<Location?>
                @Suppress("UNCHECKED_CAST")
                val currentDriverId = source as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val activeTripId = extra as State<String?>

                // Local trip state is cleared first, so the UI leaves the trip even when no socket
                // is connected and nothing is sent.
                requestActive.value = false
                etaSeconds.value = null
                currentDriverId.value = ""
                val location = LocationService.lastLocation
                val socket = SocketEvents.getSocket()
                if (socket != null) {
                    val extra = JSONObject()
                    // With android's JSONObject, putting a null value removes the key, so a null
                    // trip id leaves "tripId" out of the payload.
                    extra.put("tripId", activeTripId.value)
                    extra.put("passengerId", passengerId)
                    socket.emit("cancel_trip", extra)
                }
            }
            // 6 · ─── Centre the map on the user's position ──────────────
            6 -> {
                val context = source as Context
                val routeDistance = target as MutableDoubleState
                @Suppress("UNCHECKED_CAST")
                val pickupCoordinate = state as MutableState<LatLng?>
                @Suppress("UNCHECKED_CAST")
                val currentLocation = secondary as State<LatLng?>
                @Suppress("UNCHECKED_CAST")
                val mapState = extra as State<MapLibreMap?>

                // The pickup point is only preferred while no distance is known
                val target = (if (routeDistance.doubleValue == 0.0) pickupCoordinate.value else null)
                    ?: currentLocation.value
                // A missing position only produces a toast, and the camera is not touched.
                if (target == null) {
                    Toast.makeText(context, "Aún no tenemos tu ubicación. Revisa que el GPS esté encendido.", Toast.LENGTH_SHORT).show()
                    return
                }
                val map = mapState.value ?: return
                // The zoom is never lowered below 15. A camera at zoom 12 animates to 15, while
                // one at 17 stays at 17, and the animation lasts 600 ms.
                val currentZoom = mapState.value?.cameraPosition?.zoom ?: 15.0
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, maxOf(currentZoom, 15.0)), 600)
            }
            // 7 · ─── Open a support ticket ────────────────────────────────
            7 -> {
                val context = source as Context
                val ownerId = target as String
                @Suppress("UNCHECKED_CAST")
                val loadingVisible = state as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val supportState = secondary as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val onTicketCreated = extra as (String, String) -> Unit

                // The loading indicator goes on before the request is sent. Clearing it is left to
                // SupportChatCallback, which receives this state.
                loadingVisible.value = true
                Toast.makeText(context, "Conectando con Asistente Rutaly...", Toast.LENGTH_SHORT).show()

                // The session user id takes priority, and ownerId is used only when no session id
                // is set.
                val currentUser = UserSession.userId ?: ownerId
                // Role, category and details are fixed texts, so every ticket opened here looks
                // the same apart from the user id.
                val request = SupportTicket(
                    userId = currentUser,
                    role = "passenger",
                    category = "Ayuda en Viaje",
                    details = "Hola, necesito soporte con mi viaje.",
                )

                // The request is enqueued asynchronously. onTicketCreated and supportState are
                // handled only in the callback.
                RetrofitClient.instance.createSupportTicket(request)
                    .enqueue(SupportChatCallback(onTicketCreated, context, loadingVisible, supportState))
            }
            // 8 · ─── Bre-B top-up action ─────────────────────────────────
            8 -> {
                val context = source as Context
                val coordinate = target as RecargaBrebResponse?
                @Suppress("UNCHECKED_CAST")
                val routeCoordinates = state as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val launchFailed = secondary as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val originOrigin = extra as MutableState<Boolean?>

                // The parameter names differ from the slot names: state is passed as error,
                // secondary as keyShown and extra as loading. The response may be null.
                BrebRecargaUi.copyKeyAndOpenBank(
                    context = context,
                    response = coordinate,
                    error = routeCoordinates,
                    keyShown = launchFailed,
                    loading = originOrigin,
                )
            }
            // 9 · ─── Request a Wompi signature for the entered amount ────
            9 -> {
                val context = source as Context
                @Suppress("UNCHECKED_CAST")
                val loading = secondary as MutableState<Boolean>
                val tripId = target as String
                @Suppress("UNCHECKED_CAST")
                val error = extra as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val amount = (state as MutableState<String>).value.toIntOrNull()
                // Amounts below 10,000 are rejected, so "9999" shows the toast and the loading
                // flag stays unchanged.
                if (amount == null || amount < 10_000) {
                            Toast.makeText(context, "El monto mínimo es \$10,000 COP", Toast.LENGTH_SHORT).show()
                            return
                        }
                // Loading is switched on only after the amount passes validation.
                loading.value = true
                // Send the amount in centavos
                val amountInCents = amount * 100L
                val request = WompiSignatureRequest(
                    amountInCents = amountInCents,
                )
                // The callback receives tripId and the same cent amount, so it can carry on with
                // what was signed.
                RetrofitClient.instance
                    .generateWompiSignature(request)
                    .enqueue(WompiSignatureCallback(tripId, amountInCents, context, loading, error))
            }

            // ── Vehicle selection ─────────────────────────────────────────────
            else -> {
                @Suppress("UNCHECKED_CAST")
                val transform = source as (VehiculoForm) -> Unit
                val form = extra as VehiculoForm
                val arg = target as String
                @Suppress("UNCHECKED_CAST")
                val selected = state as MutableState<String>
                @Suppress("UNCHECKED_CAST")
                val pickerVisible = secondary as MutableState<Boolean>
                // Every kind without its own branch, including 10, lands here.
                selected.value = arg
                pickerVisible.value = false
                // The new vehicle clears modelo and photoUri in the form copy, so a model or photo
                // chosen for the previous vehicle does not carry over.
                transform(form.copy(vehiculo = arg, modelo = "", photoUri = ""))
            }
        }
    }

}
