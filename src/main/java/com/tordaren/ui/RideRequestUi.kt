/*
 * Runs the passenger's ride-request screen on a MapLibre map. The passenger picks a pickup (device
 * position, address search or a pin on the map) and a destination, then sees the distance, travel
 * minutes and a suggested fare per vehicle, sets the price and sends the request, and after that
 * follows the driver offers and the trip. RideRequestScreen creates nearly all the state as
 * remembered Compose holders and hands the same holders to RideRequestContent and to plain helper
 * functions, which write their results into them instead of returning values. A destination goes
 * through onDestinationPicked, which draws a straight line at once and swaps in the road route
 * when the routing server answers; fitCameraToBounds then frames the trip between the top and
 * bottom panels. applyMapStyle drops every annotation tied to the old style and rebuilds the
 * manager once the new style loads, while flows from LocationService push offers, trip status and
 * rejections into the same holders.
 */
package com.tordaren.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.ElectricRickshaw
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.TwoWheeler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tordaren.services.LocationService
import com.tordaren.ui.components.MapAnnotationsManager
import com.tordaren.ui.components.MapControls
import com.tordaren.ui.components.ReportProblemDialog
import com.tordaren.ui.components.ShowReportDialog
import com.tordaren.ui.components.show
import com.tordaren.ui.components.sendAlert
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.currentComposer
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.PaymentMethod
import com.tordaren.utils.RouteUtils
import com.tordaren.utils.UserSession
import com.tordaren.utils.ZonaMotocarroCache
import com.tordaren.utils.fromKey
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.Circle
import pricing.FareCalculator
import theme.AccentColor
import theme.AppFontFamily
import theme.BorderColor
import theme.CardBackground
import theme.CardColor
import theme.ChipBackground
import theme.MutedText
import theme.UnselectedButton

// ==================================================
// FUNCIONES DE INTERFAZ DE RIDE REQUEST SCREEN
// ==================================================

// Distancia mínima entre origen y destino: no tiene sentido un viaje de menos de 80m.
private const val DESTINO_MINIMO_M = 80f

/** Zoom máximo al que la cámara puede acercarse en los movimientos del mapa. */
const val ZOOM_MAXIMO_MAPA = 18.0

/**
 * These accessors each read or write `.value` and do nothing else. Calling one inside a composable
 * still counts as reading that state, so the caller recomposes when it changes. The helpers are
 * generic by type rather than by meaning: for example, isNightMapEnabled is also used for the
 * report-dialog flag, and isPriceAvailable for the rating-dialog flag.
 */
fun setTextState(value: String, field: MutableState<String>) { field.value = value }
fun getTextState(field: MutableState<String>): String = field.value
fun isPickingOrigin(field: MutableState<Boolean>): Boolean = field.value
fun setFlagState(field: MutableState<Boolean>, value: Boolean) { field.value = value }
fun hasPickupPoint(field: MutableState<Boolean>): Boolean = field.value
fun getNoteText(field: MutableState<String>): String = field.value
fun getDriverLabel(field: MutableState<String>): String = field.value
fun isNightMapEnabled(field: MutableState<Boolean>): Boolean = field.value
fun getRouteResult(field: MutableState<TripReceipt?>): TripReceipt? = field.value
/**
 * Despite the name, this returns travel minutes from RouteUtils.estimateTravelMinutes, not a
 * price. A round trip scales the distance by 1.3 (10 km becomes 13 km) and passes no measured
 * duration. A one-way trip passes the stored duration, which onDestinationPicked takes from the
 * routing server's route (0 until it answers, or when it gives none).
 */
fun estimateFare(
    roundTrip: MutableState<Boolean>,
    distance: MutableDoubleState,
    oneWay: MutableDoubleState,
    vehicle: VehicleType,
): Double {
    return if (roundTrip.value) {
        RouteUtils.estimateTravelMinutes(distance.doubleValue * 1.3, null, vehicle.name)
    } else {
        // When no route has arrived yet, `oneWay` holds 0.0 rather than null. That 0.0 is passed
        // on as it is, and RouteUtils decides what a zero duration means.
        RouteUtils.estimateTravelMinutes(distance.doubleValue, oneWay.doubleValue, vehicle.name)
    }
}

/**
 * ¿El destino tocado está casi encima del origen?
 * Un viaje de menos de [DESTINO_MINIMO_M] metros no es un viaje; sin este chequeo
 * un destino accidentalmente pegado al origen deja pasar la confirmación.
 * Sin punto de recogida elegido se usa la ubicación actual; sin ninguno de los dos
 * el destino se trata como demasiado cerca.
 */
fun isTooCloseToPickup(
    latLng: LatLng,
    pickupField: MutableState<LatLng?>,
    previousOriginField: MutableState<LatLng?>,
): Boolean {
    val origen = pickupField.value ?: previousOriginField.value ?: return true
    // Location.distanceBetween writes the distance into slot 0 and writes bearings only when the
    // array has room for them. A one-slot array therefore asks for the distance alone.
    val distanciaM = FloatArray(1)
    Location.distanceBetween(
        origen.latitude, origen.longitude,
        latLng.latitude, latLng.longitude,
        distanciaM
    )
    // Example: a destination 75 m away gives 75 < 80, so it returns true and the destination is
    // refused. At exactly 80 m the comparison is false and the destination is accepted.
    return distanciaM[0] < DESTINO_MINIMO_M
}

/** Fija el destino elegido y, en segundo plano, recalcula el trayecto desde la recogida. */
internal fun onDestinationPicked(
    context: Context,
    scope: CoroutineScope,
    pickupPoint: MutableState<LatLng?>,
    userLocation: MutableState<LatLng?>,
    distanceKm: MutableDoubleState,
    durationMin: MutableDoubleState,
    destination: MutableState<LatLng?>,
    destinationText: MutableState<String>,
    routePoints: MutableState<List<LatLng>>,
    mapRef: MutableState<MapLibreMap?>,
    annotations: MutableState<MapAnnotationsManager?>,
    markers: MutableState<Map<String, Any>>,
    driverMarker: MutableState<Any?>,
    mapTopPx: MutableIntState,
    mapBottomPx: MutableIntState,
    sheetHeightPx: MutableIntState,
    latLng: LatLng,
) {
    // The closeness check runs before any state is touched. A refused destination therefore leaves
    // the previous destination, route and distance exactly as they were, and the toast is the only
    // visible effect.
    if (isTooCloseToPickup(latLng, pickupPoint, userLocation)) {
        Toast.makeText(context, "Ese destino está muy cerca del punto de recogida.", Toast.LENGTH_SHORT).show()
        return
    }
    // The rest runs in a coroutine on the IO dispatcher because fetchRoute is a network call. The
    // caller returns at once, usually before any distance is set.
    scope.launch(Dispatchers.IO) {
        // The destination is stored first so that the later `destination.value == latLng` checks
        // can tell whether another pick replaced it while the route was being fetched.
        destination.value = latLng
        // With neither a chosen pickup nor a device position, the coroutine ends here. The new
        // destination stays stored, but the distance and route keep their previous values.
        val origin = pickupPoint.value ?: userLocation.value ?: return@launch
        val metros = FloatArray(1)
        Location.distanceBetween(origin.latitude, origin.longitude, latLng.latitude, latLng.longitude, metros)
        // A straight two-point line is published immediately. Because the bottom panel appears as
        // soon as distanceKm is above zero, the passenger sees prices before the routing server
        // answers.
        routePoints.value = listOf(origin, latLng)
        // The duration is reset so that a road duration from the previous destination is never
        // paired with this one while the new route is pending.
        durationMin.doubleValue = 0.0
        // distanceBetween gives metres, and the screen works in kilometres. Example: 2500 m
        // becomes 2.5 km.
        distanceKm.doubleValue = metros[0] / 1000.0
        // The routing server's road route, when it answers for this same destination, replaces the
        // straight line with its length and driving time.
        val ruta = RouteUtils.fetchRoute(origin, latLng)
        // A response that arrives after the passenger has picked another destination fails this
        // equality check and is dropped. Its distance and duration then never overwrite those of
        // the newer pick.
        if (ruta != null && destination.value == latLng) {
            routePoints.value = ruta.points
            distanceKm.doubleValue = ruta.distanceKm
            durationMin.doubleValue = ruta.durationMinutes
        }
        // Map objects are touched only on the main thread: the road route is drawn with its two points and
        // framed (RouteUpdateSuspendLambda), else the straight line with its notice (routeFallbackCoroutine).
        withContext(Dispatchers.Main) {
            // This is checked again on the main thread, because the passenger may have picked
            // another destination between the route check and this dispatch.
            if (destination.value != latLng) return@withContext
            // Night mode is read fresh from the saved preference into a new holder, because the
            // screen's own nightMode holder is not passed to this function.
            val night = mutableStateOf(AppPreferences.prefs?.getBoolean("mapa_noche", false) ?: false)
            // A route whose point list is empty goes down the straight-line branch, just like a
            // missing route.
            if (ruta != null && ruta.points.isNotEmpty()) {
                applyRouteToMapCoroutine(mapRef, ruta, annotations, origin, latLng, markers, driverMarker, night, context, mapTopPx, mapBottomPx, sheetHeightPx)
            } else {
                applyFallbackRouteToMapCoroutine(context, mapRef, origin, latLng, annotations, markers, driverMarker, night, mapTopPx, mapBottomPx, sheetHeightPx)
            }
        }
    }
}

/**
 * Encuadra la cámara sobre [bounds] dentro del mapa visible (pantalla
 * completa menos los paneles).
 */
fun fitCameraToBounds(
    context: Context,
    mapTopPx: MutableIntState,
    mapBottomPx: MutableIntState,
    sheetHeightPx: MutableIntState,
    map: MapLibreMap,
    bounds: LatLngBounds,
) {
    // Caso mismo sitio (un solo punto): centrar con zoom fijo
    if (bounds.latitudeSpan < 0.0005 && bounds.longitudeSpan < 0.0005) {
        // When the box is under 0.0005 degrees in both directions (roughly 55 m of latitude), the
        // zoom is fixed at 16 instead of letting bounds fitting choose it for an almost empty box.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, 16.0))
        return
    }

    // Display metrics are in physical pixels, which is the same unit CameraUpdateFactory uses for
    // its bounds padding.
    val dm: DisplayMetrics = context.resources.displayMetrics
    // Example: a screen 1080 px wide gives 108 px of padding on both the left and the right.
    val horizontal = (dm.widthPixels * 0.1f).toInt()   // 10% a cada lado
    // Example: 24 dp at a density of 2.75 gives a 66 px gap between a panel edge and the framed
    // route.
    val margen = (24 * dm.density).toInt()

    // The first int state is used as the usable height. The caller passes the map height measured
    // by onSizeChanged, which stays 0 until the first layout, and in that case the whole screen
    // height is used.
    val altoUtil = mapTopPx.intValue.takeIf { it > 0 } ?: dm.heightPixels

    // The second state (the caller passes the top panel's height) plus the margin becomes the top
    // padding. While it is still 0, 30% of the screen is used instead; on a 2400 px screen that is
    // 720 px.
    var paddingTop = if (mapBottomPx.intValue > 0) mapBottomPx.intValue + margen
    else (dm.heightPixels * 0.3f).toInt()
    // The third state (the bottom panel's height) plus the margin becomes the bottom padding.
    // Before it is measured, 46% of the screen is used; on a 2400 px screen that is 1104 px.
    var paddingBottom = if (sheetHeightPx.intValue > 0) sheetHeightPx.intValue + margen
    else (dm.heightPixels * 0.46f).toInt()

    // Si los paneles no caben en el alto útil, el exceso se reparte entre arriba y abajo
    val exceso = paddingTop + paddingBottom + (120 * dm.density).toInt() - altoUtil
    // Example: a usable height of 2000, top 500, bottom 1300 and 120 dp at a density of 2.75 (330
    // px) give an excess of 130. Each side then shrinks by 65, to 435 and 1235, keeping at least a
    // 330 px strip for the route. An odd excess leaves one pixel unrecovered because of integer
    // division.
    if (exceso > 0) {
        val mitad = exceso / 2
        paddingTop -= mitad
        paddingBottom -= mitad
    }

    // The same horizontal inset is used on both sides, so the route stays centred across the width
    // while the vertical space is split unevenly between the panels.
    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, horizontal, paddingTop, horizontal, paddingBottom))
}

/**
 * Root composable of the screen. It creates the shared state holders, starts the effects and
 * collectors that keep them in step with the device, the map and the server, and wraps
 * RideRequestContent in a navigation drawer. Navigation outside the screen happens only through
 * the callbacks.
 */
@Composable
fun RideRequestScreen(
    onOpenChat: (String) -> Unit,
    onOpenHistory: () -> Unit,
    onSwitchToDriver: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: ((Context, String) -> Unit)?,
    onOpenSupport: (() -> Unit)?,
    onOpenProfile: (() -> Unit)?,
    onOpenSharedRide: (() -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    val mapRef = remember { mutableStateOf<MapLibreMap?>(null) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val showReportDialog = remember { mutableStateOf(false) }
    val ratingSent = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This call runs during composition and comes before userId and userName are read on the next
    // lines.
    UserSession.init(context)
    // `uid` falls back to an empty string, while `passengerId` below uses a fixed placeholder id.
    // Code given `uid` (requests, account deletion) can therefore see an empty id even when
    // passengerId is not empty.
    val uid = UserSession.userId ?: ""
    // A blank id and a missing id are treated the same way, and both use the placeholder.
    val passengerId = UserSession.userId?.takeIf { !it.isBlank() } ?: "passenger_temporal"
    val passengerName = UserSession.userName?.takeIf { !it.isBlank() } ?: "Pasajero"

    val photoUrl = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, this copies the photo URL once each time the screen enters composition. It
    // does not track later changes in UserSession.
    LaunchedEffect(Unit) {
        photoUrl.value = UserSession.userPhotoUrl
    }

    val passengerPhone = remember { mutableStateOf("") }
    val verificationStatus = remember { mutableStateOf("pending") }
    val verificationNote = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        if (uid.isEmpty()) {
            verificationStatus.value = "pending"
            verificationNote.value = ""
        }
    }

    val showMessage = remember { mutableStateOf(false) }
    val messageText = remember { mutableStateOf("") }
    val showDeleteAccount = remember { mutableStateOf(false) }
    val searchingDriver = remember { mutableStateOf(false) }
    val tripActive = remember { mutableStateOf(false) }
    // A fresh random id is created on first composition. requestRide replaces it with every
    // request, and several effects below react to each change of this value.
    val rideId = remember { mutableStateOf(UUID.randomUUID().toString()) }
    val searchStatus = remember { mutableStateOf("") }
    val offers = remember { mutableStateListOf<DriverOffer>() }
    val acceptedOffer = remember { mutableStateOf<AcceptedOffer?>(null) }
    val pickupAddress = remember { mutableStateOf("") }
    val pickupPoint = remember { mutableStateOf<LatLng?>(null) }
    val driverEta = remember { mutableStateOf("") }
    val pickupSearchOpen = remember { mutableStateOf(false) }
    val adjustingPickup = remember { mutableStateOf(false) }
    val fareText = remember { mutableStateOf("") }
    // The method saved last time under ultimo_metodo_pago is restored. On first use, or when the
    // preferences are not available, null is passed to fromKey, which picks the method for that
    // case.
    val paymentMethod = remember {
        val ultimoMetodo = AppPreferences.prefs?.getString("ultimo_metodo_pago", null)
        mutableStateOf(PaymentMethod.fromKey(ultimoMetodo))
    }
    // "accepted" is the resting value. It is also what the passengerId effect and an accepted
    // offer write back.
    val tripStatus = remember { mutableStateOf("accepted") }
    val noteText = remember { mutableStateOf("") }

    // Keyed on the flag's value, this reruns each time a search starts or stops, so the
    // keep-screen-on flag is added and cleared in step. When the context is not an Activity,
    // nothing happens.
    LaunchedEffect(isSearching(searchingDriver)) {
        // Mantiene la pantalla encendida mientras se busca conductor
        val window = (context as? Activity)?.window ?: return@LaunchedEffect
        if (searchingDriver.value) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // This runs on first composition and whenever passengerId changes, but only while neither a
    // trip nor a search is under way. That way a restored or ongoing ride keeps its offers.
    LaunchedEffect(passengerId) {
        if (!tripActive.value && !searchingDriver.value) {
            offers.clear()
            acceptedOffer.value = null
            tripStatus.value = "accepted"
        }
    }

    // snapshotFlow also emits the current id when it starts, so this runs once at launch and again
    // on each new ride id. A trip under way (restored from the server) keeps its driver's offer.
    LaunchedEffect(Unit) {
        snapshotFlow { rideId.value }.collect { if (!tripActive.value) acceptedOffer.value = null }
    }

    LaunchedEffect(Unit) {
        // Unlike the effect above, this clears the offers on every ride id, including during a
        // trip. A new request therefore never shows offers made for an earlier id.
        snapshotFlow { rideId.value }.collect { offers.clear() }
    }

    val nearbyDrivers = remember { mutableStateOf<List<LatLng>>(emptyList()) }
    val deletingAccount = remember { mutableStateOf(false) }
    val nearestDriverMeters = remember { mutableStateOf<Float?>(null) }
    val markers = remember { mutableStateOf<Map<String, Any>>(emptyMap()) }
    val annotations = remember { mutableStateOf<MapAnnotationsManager?>(null) }
    val nightMode = remember {
        mutableStateOf(AppPreferences.prefs?.getBoolean("mapa_noche", false) ?: false)
    }
    val showEmergencyDialog = remember { mutableStateOf(false) }
    val bearing = remember { mutableFloatStateOf(0f) }
    val mapHeightPx = remember { mutableIntStateOf(0) }
    val topPanelHeightPx = remember { mutableIntStateOf(0) }
    val bottomPanelHeightPx = remember { mutableIntStateOf(0) }

    LaunchedEffect(Unit) {
        if (nearbyDrivers.value.isEmpty()) markers.value = emptyMap()
    }

    LaunchedEffect(nearbyDrivers.value, annotations.value) {
        // When the annotations manager is dropped (applyMapStyle sets it to null on each style
        // change), the marker references are cleared too, because they belonged to the discarded
        // manager.
        if (annotations.value == null) markers.value = emptyMap()
    }

    val driverMarker = remember { mutableStateOf<Any?>(null) }

    // El marcador del conductor sigue su posición (driver_location) mientras hay viaje; al terminar se quita del mapa.
    LaunchedEffect(tripActive.value, annotations.value) {
        // The unchecked casts hand the same holders to MapMarkerCoroutine under the types it
        // expects. The effect restarts when the trip flag flips or a new annotations manager
        // arrives.
        @Suppress("UNCHECKED_CAST")
        MapMarkerCoroutine(annotations, tripActive, driverMarker as MutableState<vd.f_2?>, rideId as MutableState<String?>)
    }

    // Whenever the trip flag, the manager or the ride id changes and no trip is active, the
    // driver-marker reference is dropped.
    LaunchedEffect(isPickupConfirmed(tripActive), annotations.value, rideId.value) {
        if (!tripActive.value) driverMarker.value = null
    }

    val destinationSearchOpen = remember { mutableStateOf(false) }
    val destination = remember { mutableStateOf<LatLng?>(null) }
    val routePoints = remember { mutableStateOf<List<LatLng>>(emptyList()) }
    // This exact placeholder string also works as a marker for "no named destination". The
    // destination effect, the search row and the back handler compare against it or write it back,
    // so changing the wording here means changing it in every one of those places.
    val destinationText = remember { mutableStateOf("Mueve el mapa para elegir destino") }
    val userLocation = remember { mutableStateOf<LatLng?>(null) }
    val followLocation = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }

    LaunchedEffect(tripActive.value) {
        if (!tripActive.value) driverEta.value = ""
    }

    val distanceKm = remember { mutableDoubleStateOf(0.0) }
    val durationMin = remember { mutableDoubleStateOf(0.0) }
    val roundTrip = remember { mutableStateOf(false) }
    val receipt = remember { mutableStateOf<TripReceipt?>(null) }

    LaunchedEffect(passengerId) {
        // rideId already starts as a random UUID. This only acts if something has set it blank
        // before passengerId changes.
        if (rideId.value.isBlank()) rideId.value = UUID.randomUUID().toString()
    }

    LaunchedEffect(Unit) {
        // Última ubicación conocida del dispositivo como punto de partida
        val manager = context.getSystemService(LocationManager::class.java) ?: return@LaunchedEffect
        // GPS is tried first, then the network provider. Without location permission,
        // getLastKnownLocation throws SecurityException; that becomes null and the effect ends
        // without a position.
        val last = try {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        } ?: return@LaunchedEffect
        val latLng = LatLng(last.latitude, last.longitude)
        userLocation.value = latLng
        // The map may not be ready yet when the position arrives. The effect keyed on mapRef below
        // covers the opposite order, so the camera is centred whichever of the two finishes last.
        mapRef.value?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0))
    }

    // Once the map is ready it starts centred on the device's last known fix.
    LaunchedEffect(mapRef.value) {
        // This runs once with a null map and again when getMapAsync delivers one. It returns early
        // if no position has arrived yet.
        val here = userLocation.value ?: return@LaunchedEffect
        mapRef.value?.moveCamera(CameraUpdateFactory.newLatLngZoom(here, 16.0))
    }

    LaunchedEffect(userLocation.value, nearbyDrivers.value) {
        val origin = userLocation.value
        // Nearest driver distance in metres. It is null without a device position, and minOfOrNull
        // also gives null for an empty driver list. Example: drivers at 300 m and 1200 m give 300.
        nearestDriverMeters.value = if (origin == null) null else nearbyDrivers.value.minOfOrNull { driver ->
            val metros = FloatArray(1)
            Location.distanceBetween(origin.latitude, origin.longitude, driver.latitude, driver.longitude, metros)
            metros[0]
        }
    }

    // Back is captured only when there is something to undo. The order matters: an open
    // destination search closes first, then a running search stops, and only then is the route
    // cleared.
    BackHandler(enabled = distanceKm.doubleValue > 0.0 || isSecondaryPanelOpen(destinationSearchOpen) || searchingDriver.value) {
        when {
            isSecondaryPanelOpen(destinationSearchOpen) -> destinationSearchOpen.value = false
            // This only flips the flag. Unlike the overlay's cancel button, this branch emits no
            // cancellation.
            searchingDriver.value -> searchingDriver.value = false
            else -> {
                distanceKm.doubleValue = 0.0
                destination.value = null
                routePoints.value = emptyList()
                // The route's line and points leave the map; the road alerts and the driver stay.
                annotations.value?.refreshLines()
                // Points are removed except the circles held in markers and the driver's circle.
                // The map is left with only the road alerts and the driver.
                annotations.value?.removePointsExcept(ArrayList(markers.value.values.filterIsInstance<Circle>() + listOfNotNull(driverMarker.value as? Circle)))
                destinationText.value = "Mueve el mapa para elegir destino"
            }
        }
    }

    // Both pickup modes are closed together, whichever one is open.
    BackHandler(enabled = hasPickupPoint(adjustingPickup) || isPickingOrigin(pickupSearchOpen)) {
        adjustingPickup.value = false
        pickupSearchOpen.value = false
    }

    // The trip is framed again whenever either panel changes height, for example when the bottom
    // panel first appears. Each guard stops it until there is a map, both ends and a non-zero
    // distance.
    LaunchedEffect(bottomPanelHeightPx.intValue, topPanelHeightPx.intValue) {
        val map = mapRef.value ?: return@LaunchedEffect
        val origin = pickupPoint.value ?: userLocation.value ?: return@LaunchedEffect
        val dest = destination.value ?: return@LaunchedEffect
        if (distanceKm.doubleValue <= 0.0) return@LaunchedEffect
        // Every route point is included as well as the two ends, because a road route can bend
        // outside the box spanned by its endpoints.
        val builder = LatLngBounds.Builder().include(origin).include(dest)
        routePoints.value.forEach { builder.include(it) }
        fitCameraToBounds(context, mapHeightPx, topPanelHeightPx, bottomPanelHeightPx, map, builder.build())
    }

    // Declared after the other BackHandlers, this one takes priority when enabled, because the
    // most recently composed enabled handler receives back first. An open drawer therefore closes
    // before any route or search is undone.
    BackHandler(enabled = drawerState.isOpen) {
        closeDrawer(scope, drawerState)
    }

    // Ofertas de los conductores para la solicitud en curso (offer_received / new_offer_received).
    LaunchedEffect(Unit) {
        // The collector receives the shared offers list and the rideId holder, and adds incoming
        // offers to that list.
        @Suppress("UNCHECKED_CAST")
        LocationService.secondaryRateLimiter.collect(OfferFlowCollector<Any?>(offers, rideId as MutableState<String?>))
    }
    // Estado del viaje: el conductor llegó, el viaje empezó, terminó o se canceló.
    val liveShareToken = remember { mutableStateOf("") }
    val ratingDriverName = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        LocationService.senaryRateLimiter.collect(
            TripStatusCollector<Any?>(
                offers as SnapshotStateList<OfferUi>, context, tripStatus, rideId, tripActive, searchingDriver,
                acceptedOffer, liveShareToken, pickupPoint, pickupAddress, noteText, ratingDriverName, showMessage,
            )
        )
    }
    // Un viaje que sigue activo en el servidor (api/user/{id}/active-trip) vuelve a la pantalla.
    LaunchedEffect(passengerId) {
        // The loader writes a restored trip into these holders. `.invoke(this)` runs it inside the
        // effect's coroutine scope, so it is cancelled if passengerId changes.
        MapScreenActiveTripLoader(
            passengerId, tripActive, searchingDriver, rideId, destinationText, pickupAddress, pickupAddress, pickupPoint,
            destination, paymentMethod, liveShareToken, acceptedOffer, tripStatus,
        ).invoke(this)
    }
    // El enlace para compartir el viaje en vivo (trip_share_token) y el contacto del conductor elegido (driver_contact).
    LaunchedEffect(Unit) { startLiveShare(rideId, liveShareToken) }
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        MapScreenTripCollector(acceptedOffer, rideId as MutableState<String?>).invokeSuspend()
    }
    // Sin ofertas en dos minutos la búsqueda termina con un aviso.
    LaunchedEffect(searchingDriver.value) {
        // Keyed on the search flag, the timer starts again with each new search. Because
        // LaunchedEffect cancels the previous run when its key changes, a search that ends early
        // also ends its timer.
        OffersTimeoutEffect(context, searchingDriver).invoke(this)
    }

    // Gestures are enabled only while the drawer is open. A swipe on the map never opens the
    // drawer, but an open drawer can still be swiped closed.
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(drawerContainerColor = CardBackground) {
                Column(Modifier.padding(24.dp)) {
                    Text(passengerName, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    if (passengerPhone.value.isNotEmpty()) {
                        Text(passengerPhone.value, color = MutedText, fontSize = 13.sp)
                    }
                }
                // Each item starts the closing animation in a coroutine and then calls its action
                // straight away, without waiting for the animation to finish.
                NavigationDrawerItem(
                    label = { Text("Mi perfil") },
                    selected = false,
                    onClick = { closeDrawer(scope, drawerState); onOpenProfile?.invoke() },
                )
                NavigationDrawerItem(
                    label = { Text("Historial de viajes") },
                    selected = false,
                    onClick = { closeDrawer(scope, drawerState); onOpenHistory() },
                )
                // The shared-rides entry appears only when the caller supplies its callback.
                if (onOpenSharedRide != null) {
                    NavigationDrawerItem(
                        label = { Text("Viajes Compartidos") },
                        selected = false,
                        onClick = { closeDrawer(scope, drawerState); onOpenSharedRide() },
                    )
                }
                NavigationDrawerItem(
                    label = { Text("Ayuda") },
                    selected = false,
                    onClick = { closeDrawer(scope, drawerState); onOpenSupport?.invoke() },
                )
                NavigationDrawerItem(
                    label = { Text("Reportar un problema") },
                    selected = false,
                    onClick = { closeDrawer(scope, drawerState); showReportDialog.value = true },
                )
                NavigationDrawerItem(
                    label = { Text("Modo conductor") },
                    selected = false,
                    onClick = { closeDrawer(scope, drawerState); onSwitchToDriver() },
                )
                NavigationDrawerItem(
                    label = { Text("Eliminar cuenta") },
                    selected = false,
                    onClick = { closeDrawer(scope, drawerState); showDeleteAccount.value = true },
                )
                NavigationDrawerItem(
                    label = { Text("Cerrar sesión") },
                    selected = false,
                    onClick = { closeDrawer(scope, drawerState); onLogout() },
                )
            }
        },
        drawerState = drawerState,
        gesturesEnabled = drawerState.isOpen,
    ) {
        // The same showMessage holder is passed both as showRatingDialog and as showMessage.
        // Setting it therefore raises the rating dialog and, when messageText is non-empty, the
        // message dialog too.
        Scaffold { padding ->
            RideRequestContent(
                context = context,
                scope = scope,
                lifecycleOwner = lifecycleOwner,
                mapHeightPx = mapHeightPx,
                mapRef = mapRef,
                userLocation = userLocation,
                annotations = annotations,
                markers = markers,
                driverMarker = driverMarker,
                nightMode = nightMode,
                destination = destination,
                pickupPoint = pickupPoint,
                distanceKm = distanceKm,
                routePoints = routePoints,
                destinationSearchOpen = destinationSearchOpen,
                adjustingPickup = adjustingPickup,
                pickupSearchOpen = pickupSearchOpen,
                durationMin = durationMin,
                roundTrip = roundTrip,
                topPanelHeightPx = topPanelHeightPx,
                bottomPanelHeightPx = bottomPanelHeightPx,
                bearing = bearing,
                searchingDriver = searchingDriver,
                tripActive = tripActive,
                followLocation = followLocation,
                onOpenChat = onOpenChat,
                drawerState = drawerState,
                rideId = rideId,
                pickupAddress = pickupAddress,
                destinationText = destinationText,
                offers = offers,
                uid = uid,
                passengerId = passengerId,
                searchStatus = searchStatus,
                fareText = fareText,
                noteText = noteText,
                paymentMethod = paymentMethod,
                acceptedOffer = acceptedOffer,
                driverEta = driverEta,
                tripStatus = tripStatus,
                passengerPhone = passengerPhone,
                liveShareToken = liveShareToken,
                showShareDialog = showShareDialog,
                showEmergencyDialog = showEmergencyDialog,
                showRatingDialog = showMessage,
                ratingSent = ratingSent,
                showMessage = showMessage,
                messageText = messageText,
                showDeleteAccount = showDeleteAccount,
                deletingAccount = deletingAccount,
                onDeleteAccount = onDeleteAccount,
                showReportDialog = showReportDialog,
                receipt = receipt,
                padding = padding,
                ratingDriverName = ratingDriverName,
            )
        }
    }
}

/**
 * This returns at once. The drawer closes in the given scope, so the scope must outlive the
 * animation.
 */
fun closeDrawer(scope: CoroutineScope, drawerState: DrawerState) {
    scope.launch { drawerState.close() }
}

/**
 * These are more plain accessors over state holders, with the same behaviour as those above.
 * Several names share one body and are used for unrelated flags.
 */
fun isConfirmShown(field: MutableState<Boolean>): Boolean = field.value
fun isMapReady(field: MutableState<Boolean>): Boolean = field.value
fun getSheetOffset(field: MutableFloatState): Float = field.floatValue
fun isSecondaryPanelOpen(field: MutableState<Boolean>): Boolean = field.value
fun setConfirmedState(field: MutableState<Boolean>, value: Boolean) { field.value = value }
fun getPickupLatLng(field: MutableState<LatLng?>): LatLng? = field.value
fun isDriverAssigned(field: MutableState<Boolean>): Boolean = field.value
fun isLoadingState(field: MutableState<Boolean>): Boolean = field.value
fun getDistanceKm(field: MutableDoubleState): Double = field.doubleValue
fun isPriceAvailable(field: MutableState<Boolean>): Boolean = field.value
fun isRideRequested(field: MutableState<Boolean>): Boolean = field.value
fun isSearching(field: MutableState<Boolean>): Boolean = field.value
fun setVisibleState(field: MutableState<Boolean>, value: Boolean) { field.value = value }

/**
 * Lays out the map and every panel and dialog over it, and decides from the shared flags which one
 * is visible. It owns the vehicle, passenger count, retry and far-pickup state, and it sends
 * requests through requestRide.
 */
@Composable
internal fun RideRequestContent(
    context: Context,
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    mapHeightPx: MutableIntState,
    mapRef: MutableState<MapLibreMap?>,
    userLocation: MutableState<LatLng?>,
    annotations: MutableState<MapAnnotationsManager?>,
    markers: MutableState<Map<String, Any>>,
    driverMarker: MutableState<Any?>,
    nightMode: MutableState<Boolean>,
    destination: MutableState<LatLng?>,
    pickupPoint: MutableState<LatLng?>,
    distanceKm: MutableDoubleState,
    routePoints: MutableState<List<LatLng>>,
    destinationSearchOpen: MutableState<Boolean>,
    adjustingPickup: MutableState<Boolean>,
    pickupSearchOpen: MutableState<Boolean>,
    durationMin: MutableDoubleState,
    roundTrip: MutableState<Boolean>,
    topPanelHeightPx: MutableIntState,
    bottomPanelHeightPx: MutableIntState,
    bearing: MutableFloatState,
    searchingDriver: MutableState<Boolean>,
    tripActive: MutableState<Boolean>,
    followLocation: MutableState<Boolean>,
    onOpenChat: (String) -> Unit,
    drawerState: DrawerState,
    rideId: MutableState<String>,
    pickupAddress: MutableState<String>,
    destinationText: MutableState<String>,
    offers: SnapshotStateList<DriverOffer>,
    uid: String,
    passengerId: String,
    searchStatus: MutableState<String>,
    fareText: MutableState<String>,
    noteText: MutableState<String>,
    paymentMethod: MutableState<PaymentMethod>,
    acceptedOffer: MutableState<AcceptedOffer?>,
    driverEta: MutableState<String>,
    tripStatus: MutableState<String>,
    passengerPhone: MutableState<String>,
    liveShareToken: MutableState<String>,
    showShareDialog: MutableState<Boolean>,
    showEmergencyDialog: MutableState<Boolean>,
    showRatingDialog: MutableState<Boolean>,
    ratingSent: MutableState<Boolean>,
    showMessage: MutableState<Boolean>,
    messageText: MutableState<String>,
    showDeleteAccount: MutableState<Boolean>,
    deletingAccount: MutableState<Boolean>,
    onDeleteAccount: ((Context, String) -> Unit)?,
    showReportDialog: MutableState<Boolean>,
    receipt: MutableState<TripReceipt?>,
    padding: PaddingValues,
    ratingDriverName: MutableState<String> = mutableStateOf(""),
) {
    // Set once the SOS reached the socket (trip_sos).
    val sosSent = remember { mutableStateOf(false) }
    // The padding from Scaffold keeps the map and panels inside the system bars.
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        val mapView = remember { mutableStateOf<MapView?>(null) }
        // The style flag is a one-slot array rather than Compose state. Writing to it from the
        // style callback never causes recomposition.
        val styleLoaded = remember { booleanArrayOf(false) }

        // The factory runs once per AndroidView. MapView needs onCreate before use, and the
        // lifecycle observer further down forwards start, resume, pause, stop and destroy.
        AndroidView(
            factory = {
                MapView(context).also { view ->
                    view.onCreate(null)
                    mapView.value = view
                    // getMapAsync answers later. Setting mapRef there is what wakes the effects
                    // keyed on mapRef.value: the initial centring and the camera-idle listener.
                    view.getMapAsync { map ->
                        mapRef.value = map
                        applyMapStyle(
                            context, scope, distanceKm, durationMin, mapHeightPx, topPanelHeightPx, bottomPanelHeightPx,
                            annotations, markers, driverMarker, nightMode, mapRef, userLocation, destination,
                            pickupPoint, routePoints, destinationSearchOpen, adjustingPickup, pickupSearchOpen,
                            roundTrip, bearing, map, view, styleLoaded,
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxSize().onSizeChanged { mapHeightPx.intValue = it.height },
            update = {},
        )

        // The map controls show only when the map is at rest: no search sheet, no pickup
        // adjustment, no route, no search for a driver and no trip.
        if (!isSecondaryPanelOpen(destinationSearchOpen) && !isPickingOrigin(pickupSearchOpen) &&
            !hasPickupPoint(adjustingPickup) && getDistanceKm(distanceKm) == 0.0 &&
            !isSearching(searchingDriver) && !isPickupConfirmed(tripActive)
        ) {
            MapControls(
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 196.dp, end = 12.dp),
                nightMode = isMapReady(nightMode),
                following = followLocation.value,
                bearing = getSheetOffset(bearing),
                onResetNorth = {
                    mapRef.value?.resetNorth()
                    followLocation.value = false
                },
                onToggleFollow = {
                    followLocation.value = !followLocation.value
                    val target = userLocation.value
                    if (followLocation.value && target != null) {
                        mapRef.value?.animateCamera(CameraUpdateFactory.newLatLng(target))
                    }
                },
                onRecenter = {
                    val target = pickupPoint.value ?: userLocation.value
                    if (target != null && distanceKm.doubleValue == 0.0) {
                        // Recentring does nothing while a route is shown, because the route
                        // framing from fitCameraToBounds would otherwise be lost.
                        mapRef.value?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16.0))
                    }
                },
                onToggleNight = {
                    nightMode.value = !nightMode.value
                    AppPreferences.prefs?.edit()?.putBoolean("mapa_noche", nightMode.value)?.apply()
                    val map = mapRef.value
                    val view = mapView.value
                    if (map != null && view != null) {
                        // The preference is written before the style is applied again. The reload
                        // goes through applyMapStyle, which discards every annotation and rebuilds
                        // the manager.
                        applyMapStyle(
                            context, scope, distanceKm, durationMin, mapHeightPx, topPanelHeightPx,
                            bottomPanelHeightPx, annotations, markers, driverMarker, nightMode, mapRef, userLocation,
                            destination, pickupPoint, routePoints, destinationSearchOpen, adjustingPickup,
                            pickupSearchOpen, roundTrip, bearing, map, view, styleLoaded,
                        )
                    }
                },
            )
        }

        // Alertas viales: el botón para reportar solo con el mapa libre, como los controles.
        RoadAlerts(context, userLocation, annotations, !isSearching(searchingDriver) && !isPickupConfirmed(tripActive) && getDistanceKm(distanceKm) == 0.0)

        // The observer is tied to lifecycleOwner and is removed in onDispose. A new owner
        // therefore replaces it instead of adding a second one.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> mapView.value?.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.value?.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.value?.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.value?.onStop()
                    Lifecycle.Event.ON_DESTROY -> {
                        // Annotations are cleared while the map view still exists, and the view is
                        // destroyed after that.
                        annotations.value?.clear()
                        mapView.value?.onDestroy()
                    }
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        // With no route, the map at rest takes the point under the pin as the destination
        // (MapCameraListener), as "Mueve el mapa para elegir destino" says; "Fijar en el mapa" closes
        // the search for it. Such a destination is named as a pickup chosen on the map is.
        LaunchedEffect(mapRef.value) {
            // The listener is registered once the map exists. It receives the holders it needs to
            // set a destination from the camera target when the camera settles.
            val map = mapRef.value ?: return@LaunchedEffect
            map.addOnCameraIdleListener(
                MapCameraListener(
                    map, tripActive, distanceKm, adjustingPickup, pickupSearchOpen, pickupPoint, userLocation, destination,
                    context, scope, durationMin, destination, destinationText, routePoints, mapRef, annotations, markers,
                    driverMarker, mapHeightPx, topPanelHeightPx, bottomPanelHeightPx,
                )
            )
        }
        // This runs on every new destination. A destination from the address search already has
        // its name written before onDestinationPicked, so the check below leaves it alone and only
        // names destinations picked on the map.
        LaunchedEffect(destination.value) {
            val punto = destination.value ?: return@LaunchedEffect
            if (destinationText.value != "Mueve el mapa para elegir destino") return@LaunchedEffect
            // The interim label replaces the placeholder at once, so the check above skips this
            // point while nameMapPoint looks up the real name.
            destinationText.value = "Punto elegido en el mapa"
            nameMapPoint(punto, destination, destinationText)
        }

        // The centre pin is hidden while a route is shown or the destination search is open,
        // unless the passenger is adjusting the pickup.
        if (!hasPickupPoint(adjustingPickup) && (isSecondaryPanelOpen(destinationSearchOpen) || getDistanceKm(distanceKm) != 0.0)) {
            // Sin pin central mientras hay trayecto o búsqueda de destino
        } else {
            Box(Modifier.align(Alignment.Center).padding(bottom = 35.dp)) {
                Icon(
                    Icons.Filled.LocationOn,
                    contentDescription = if (hasPickupPoint(adjustingPickup)) "Punto de recogida" else null,
                    modifier = Modifier.size(45.dp),
                    tint = Color.White,
                )
            }
        }

        // Panel superior: menú, recogida y destino
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .onGloballyPositioned { topPanelHeightPx.intValue = it.size.height }
                .padding(16.dp),
        ) {
            // The menu button is always shown. The chat button appears only during a trip and
            // opens the chat for the current ride id.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box {
                    IconButton(
                        onClick = { scope.launch { drawerState.open() } },
                        modifier = Modifier.background(ChipBackground, CircleShape),
                    ) {
                        Icon(Icons.Filled.Menu, contentDescription = null, tint = Color.White)
                    }
                }
                if (isPickupConfirmed(tripActive)) {
                    IconButton(
                        onClick = { onOpenChat(rideId.value) },
                        modifier = Modifier.background(ChipBackground, CircleShape),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.Chat, contentDescription = null, tint = Color.White)
                    }
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(32.dp))
                    .background(CardBackground)
                    .border(1.dp, BorderColor, RoundedCornerShape(32.dp))
                    .padding(16.dp),
            ) {
                Column {
                    // The pickup is locked while searching for a driver or during a trip, so the
                    // request and the driver keep one pickup.
                    val canChangePickup = !isSearching(searchingDriver) && !isPickupConfirmed(tripActive)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .clickable(enabled = canChangePickup, onClickLabel = "Cambiar el punto de recogida") {
                                pickupSearchOpen.value = true
                            }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Icons.Filled.MyLocation, contentDescription = null, modifier = Modifier.size(16.dp), tint = AccentColor)
                        Column(Modifier.weight(1f).padding(start = 12.dp)) {
                            val pickup = pickupPoint.value
                            // A null pickup means the device position is used. A chosen point
                            // without a name falls back to a generic label.
                            val pickupLabel = if (pickup == null) {
                                "Mi ubicación"
                            } else {
                                pickupAddress.value.ifBlank { "Punto elegido en el mapa" }
                            }
                            Text(
                                pickupLabel,
                                color = if (pickup == null) Color.Gray else Color.White,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            val here = getPickupLatLng(userLocation)
                            // The distance line appears only when the chosen pickup is more than 1
                            // km from the device. Example: 2400 m shows "A 2.4 km".
                            if (pickup != null && here != null) {
                                val metros = FloatArray(1)
                                Location.distanceBetween(here.latitude, here.longitude, pickup.latitude, pickup.longitude, metros)
                                if (metros[0] > 1000f) {
                                    Text(
                                        String.format("A %.1f km de donde estás ahora", metros[0] / 1000f),
                                        color = MutedText,
                                        fontSize = 11.sp,
                                    )
                                }
                            }
                        }
                        if (canChangePickup) {
                            Text("Cambiar", color = MutedText, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        }
                    }

                    HorizontalDivider(Modifier.padding(vertical = 12.dp), color = BorderColor)

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(ChipBackground)
                            .clickable { destinationSearchOpen.value = true }
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(16.dp), tint = MutedText)
                        // The same placeholder marker is used here: while it is still set, the row
                        // asks where the passenger is going.
                        val isPlaceholder = destinationText.value == "Mueve el mapa para elegir destino"
                        Text(
                            if (isPlaceholder) "¿A dónde vas?" else destinationText.value,
                            modifier = Modifier.padding(start = 12.dp),
                            color = if (isPlaceholder) Color.Gray else Color.White,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                        )
                    }
                }
            }
        }

        // The vehicle and passenger count live in this composable and start as a car with one
        // passenger. They are reset below on each new ride id unless a search is running.
        val vehicle = remember { mutableStateOf(VehicleType.CARRO) }
        val passengers = remember { mutableStateOf(1) }
        // Una solicitud que el servidor rechaza (trip_request_rejected) termina la búsqueda con su mensaje.
        LaunchedEffect(Unit) {
            // The rejection collector receives the vehicle holder under a nullable type through an
            // unchecked cast.
            @Suppress("UNCHECKED_CAST")
            LocationService.tredenaryRateLimiter.collect(
                OfferStatusCollector(offers, context, rideId, searchingDriver, vehicle as MutableState<VehicleType?>, passengers)
            )
        }
        LaunchedEffect(Unit) {
            ZonaMotocarroCache.refresh()
        }

        // The cache's version counter is read as state. Each refresh changes it, which invalidates
        // the remember below.
        val zoneVersion = getEstimatedMinutes(ZonaMotocarroCache.version.collectAsState())
        // Whether a motocarro is allowed is recomputed when the zone data, either end or the route
        // changes. Without a chosen pickup, the device position is checked.
        val motocarroAllowed = remember(
            zoneVersion, pickupPoint.value, getPickupLatLng(userLocation), destination.value, routePoints.value
        ) {
            ZonaMotocarroCache.isMotocarroAllowed(
                pickupPoint.value ?: getPickupLatLng(userLocation),
                destination.value,
                routePoints.value,
            )
        }
        LaunchedEffect(motocarroAllowed) {
            // If the current trip leaves the allowed zone while a motocarro is selected, the
            // choice falls back to a car with one passenger.
            if (!motocarroAllowed && vehicle.value == VehicleType.MOTOCARRO) {
                vehicle.value = VehicleType.CARRO
                passengers.value = 1
            }
        }
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current id on start as well, so this reset runs once at
            // launch and again for each new ride id.
            snapshotFlow { rideId.value }.collect {
                if (!searchingDriver.value) {
                    vehicle.value = VehicleType.CARRO
                    passengers.value = 1
                }
            }
        }

        val errorText = remember { mutableStateOf<String?>(null) }
        val showRetry = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            // The first emission is the current flag. An error left over from an earlier search is
            // cleared whenever no search is running.
            snapshotFlow { searchingDriver.value }.collect { searching ->
                if (!searching) errorText.value = null
            }
        }

        val error = getStatusText(errorText)
        if (error == null) {
            // Sin error que mostrar
        } else {
            // "Reintentar" clears the error and opens the retry dialog. "Cancelar" clears the
            // destination, route, distance and duration, and puts back the placeholder, which
            // hides the bottom panel.
            AlertDialog(
                onDismissRequest = { errorText.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        errorText.value = null
                        showRetry.value = true
                    }) { Text("Reintentar") }
                },
                dismissButton = {
                    TextButton(onClick = {
                        errorText.value = null
                        destination.value = null
                        routePoints.value = emptyList()
                        distanceKm.doubleValue = 0.0
                        durationMin.doubleValue = 0.0
                        destinationText.value = "Mueve el mapa para elegir destino"
                    }) { Text("Cancelar") }
                },
                title = { Text("Aviso") },
                text = { Text(error) },
                containerColor = Color(0xFF1C1C1E),
            )
        }

        // Recogida lejos de donde está el pasajero (remote_origin_verification_required): el aviso corta la
        // espera de ofertas; confirma su identidad (selfie y giro de cabeza) o pide desde su ubicación actual.
        val avisoRecogidaLejana = remember { mutableStateOf<String?>(null) }
        val verificarIdentidad = remember { mutableStateOf(false) }
        // The watcher sets avisoRecogidaLejana when the server asks for verification of a far
        // pickup, which raises the dialog below.
        LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST")
            offersWatcherCoroutine(
                offers as SnapshotStateList<org.json.JSONObject?>, rideId as MutableState<String?>,
                searchingDriver as MutableState<Boolean?>, avisoRecogidaLejana,
            )
        }
        // This does nothing when no destination is set. Otherwise it sends a fresh request with a
        // new ride id from the current state.
        val pedirDeNuevo = {
            destination.value?.let { dest ->
                requestRide(
                    offers, scope, rideId, distanceKm, vehicle, roundTrip, durationMin, searchStatus,
                    searchingDriver, context, uid, passengerId, fareText, pickupPoint, userLocation,
                    destinationText, passengers, noteText, paymentMethod, pickupAddress, dest,
                )
            }
        }
        // Clearing the chosen pickup makes requestRide fall back to the device position as the
        // origin.
        val pedirDesdeAqui = {
            pickupPoint.value = null
            pickupAddress.value = ""
            pedirDeNuevo()
        }
        avisoRecogidaLejana.value?.let { aviso ->
            AlertDialog(
                onDismissRequest = { avisoRecogidaLejana.value = null },
                confirmButton = {
                    TextButton(onClick = { avisoRecogidaLejana.value = null; verificarIdentidad.value = true }) { Text("Confirmar mi identidad") }
                },
                dismissButton = {
                    TextButton(onClick = { avisoRecogidaLejana.value = null; pedirDesdeAqui() }) { Text("Pedir desde mi ubicación actual") }
                },
                title = { Text("Recogida lejos de ti") },
                text = { Text(aviso) },
                containerColor = Color(0xFF1C1C1E),
            )
        }
        // The verification screen opens full width, and each of its outcomes closes it first.
        if (verificarIdentidad.value) {
            Dialog(
                onDismissRequest = { verificarIdentidad.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                VerificationScreen(
                    onVerificado = { verificarIdentidad.value = false; pedirDeNuevo() },
                    onPedirDesdeMiUbicacion = { verificarIdentidad.value = false; pedirDesdeAqui() },
                    onCerrar = { verificarIdentidad.value = false },
                )
            }
        }

        if (isSheetVisible(showRetry)) {
            Dialog(
                onDismissRequest = { showRetry.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                Surface(shape = RoundedCornerShape(24.dp), color = CardBackground) {
                    Column(Modifier.padding(20.dp)) {
                        // The retry builds a fresh request from the current state. requestRide
                        // gives it a new ride id, so offers made for the failed one are cleared.
                        PrimaryActionButton("REINTENTAR", onClick = {
                            showRetry.value = false
                            val dest = destination.value ?: return@PrimaryActionButton
                            requestRide(
                                offers, scope, rideId, distanceKm, vehicle, roundTrip, durationMin, searchStatus,
                                searchingDriver, context, uid, passengerId, fareText, pickupPoint, userLocation,
                                destinationText, passengers, noteText, paymentMethod, pickupAddress, dest,
                            )
                        })
                    }
                }
            }
        }

        // Panel inferior: vehículo, tarifa y solicitud
        if (getDistanceKm(distanceKm) > 0.0 && !isSearching(searchingDriver) && !hasPickupPoint(adjustingPickup)) {
            // The panel appears only with a route, outside a search and outside pickup adjustment.
            // Its measured height feeds the camera framing through the effect keyed on the panel
            // heights.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .onSizeChanged { bottomPanelHeightPx.intValue = it.height }
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(CardBackground)
                    .border(1.dp, BorderColor, RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 14.dp),
            ) {
                // The header shows the distance and the minutes estimated for the selected
                // vehicle, in round-trip form when that flag is set.
                val summary = RouteUtils.formatSummary(
                    getDistanceKm(distanceKm),
                    estimateFare(roundTrip, distanceKm, durationMin, getVehicleType(vehicle)),
                    roundTrip.value,
                )
                FareSummaryHeader(summary, Modifier.padding(bottom = 10.dp))

                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The motocarro card is filtered out when the zone forbids it, so only three
                    // cards are shown then.
                    listOf(
                        VehicleType.CARRO to "Carro",
                        VehicleType.CONFORT to "Confort",
                        VehicleType.MOTOCARRO to "Motocarro",
                        VehicleType.MOTO to "Moto",
                    ).filter { it.first != VehicleType.MOTOCARRO || motocarroAllowed }.forEach { (type, label) ->
                        val selected = getVehicleType(vehicle) == type
                        // Each card shows its own suggested fare. The passenger count affects only
                        // the motocarro; every other type is priced for one.
                        val fare = FareCalculator.suggestedFare(
                            getDistanceKm(distanceKm),
                            type,
                            if (type == VehicleType.MOTOCARRO) getPassengerCount(passengers) else 1,
                        )
                        val icon = when (type) {
                            VehicleType.MOTO -> Icons.Filled.TwoWheeler
                            VehicleType.MOTOCARRO -> Icons.Filled.ElectricRickshaw
                            else -> Icons.Filled.DirectionsCar
                        }
                        Card(
                            modifier = Modifier.weight(1f).clickable {
                                // Tapping a card selects it, resets the passengers to one for
                                // non-motocarro types and writes the new suggestion into the price
                                // field.
                                vehicle.value = type
                                if (type != VehicleType.MOTOCARRO) passengers.value = 1
                                fareText.value = FareCalculator.suggestedFare(
                                    distanceKm.doubleValue, type, passengers.value
                                ).toString()
                            },
                            shape = RoundedCornerShape(14.dp),
                            colors = CardDefaults.cardColors(containerColor = CardColor),
                            border = if (selected) BorderStroke(1.5.dp, Color.White) else BorderStroke(1.dp, BorderColor),
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Icon(icon, contentDescription = label, tint = if (selected) Color.White else MutedText)
                                Text(label, color = if (selected) Color.White else MutedText, fontSize = 12.sp)
                                Text("$$fare", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                                // Each card estimates minutes for its own type, even when another
                                // vehicle is selected.
                                val minutos = estimateFare(roundTrip, distanceKm, durationMin, type)
                                Text("${minutos.toInt()} min", color = MutedText, fontSize = 11.sp)
                            }
                        }
                    }
                }

                if (!motocarroAllowed) {
                    Text(
                        "Motocarro no disponible: en Barranquilla no pueden transitar.",
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = Color.Gray,
                        fontSize = 11.sp,
                    )
                }

                if (getVehicleType(vehicle) == VehicleType.MOTOCARRO) {
                    Text(
                        "¿Cuántos pasajeros viajan?",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The motocarro passenger choice is limited to one, two or three.
                        for (count in 1..3) {
                            val selected = getPassengerCount(passengers) == count
                            Button(
                                onClick = {
                                    passengers.value = count
                                    fareText.value = FareCalculator.suggestedFare(
                                        distanceKm.doubleValue, vehicle.value, count
                                    ).toString()
                                },
                                modifier = Modifier.weight(1f).height(40.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (selected) Color.White else UnselectedButton,
                                    contentColor = if (selected) Color.Black else Color.White,
                                ),
                                contentPadding = PaddingValues(0.dp),
                            ) {
                                Text(
                                    count.toString(),
                                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                                )
                            }
                        }
                    }
                    Text(
                        "Cada pasajero adicional suma $1.500 a la tarifa sugerida.",
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = Color.Gray,
                        fontSize = 11.sp,
                    )
                }

                // The suggestion is recomputed on every composition from the distance, vehicle and
                // passenger count, and it is also the base for the −/+ buttons.
                val suggestedFare = FareCalculator.suggestedFare(
                    getDistanceKm(distanceKm), getVehicleType(vehicle), getPassengerCount(passengers)
                )
                // An empty field is refilled during composition. If the passenger deletes every
                // digit, the suggestion comes back on the next recomposition.
                if (fareText.value.isEmpty()) {
                    setTextState(suggestedFare.toString(), fareText)
                }
                // A change of distance, vehicle or passenger count overwrites any price typed by
                // hand with the new suggestion.
                LaunchedEffect(getDistanceKm(distanceKm), getVehicleType(vehicle), getPassengerCount(passengers)) {
                    setTextState(suggestedFare.toString(), fareText)
                }

                Text(
                    "¿CUÁNTO QUIERES PAGAR?",
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = MutedText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The price goes down by 500 per tap but never below half the suggestion.
                    // Example: a suggestion of 8000 and a field of 4200 give 3700, which is raised
                    // to 4000.
                    IconButton(
                        onClick = { incrementPassengerCount(suggestedFare, fareText, -500) },
                        modifier = Modifier.background(ChipBackground, CircleShape).size(44.dp),
                    ) {
                        Icon(Icons.Filled.Remove, contentDescription = null, tint = Color.White)
                    }
                    BasicTextField(
                        value = fareText.value,
                        onValueChange = { fareText.value = it.filter { c -> c.isDigit() } },
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                        textStyle = TextStyle(
                            color = Color.White,
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text("$", color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Bold)
                                innerTextField()
                            }
                        },
                    )
                    IconButton(
                        onClick = { incrementPassengerCount(suggestedFare, fareText, 500) },
                        modifier = Modifier.background(ChipBackground, CircleShape).size(44.dp),
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null, tint = Color.White)
                    }
                }

                Spacer(Modifier.height(10.dp))
                PaymentSelector(
                    method = paymentMethod.value,
                    // StateSetterLambda 4 also keeps the choice as ultimo_metodo_pago for the next request.
                    onMethodChange = { StateSetterLambda(paymentMethod as MutableState<Any?>, 4)(it) },
                    note = getNoteText(noteText),
                    onNoteChange = { noteText.value = it },
                )
                Spacer(Modifier.height(12.dp))

                // Only the button label changes for Confort; the action is the same.
                val buttonText = if (getVehicleType(vehicle) == VehicleType.CONFORT) "SOLICITAR CONFORT" else "SOLICITAR VIAJE"
                // The tariff floor, the motocarro zone and a known origin are checked before the request goes out.
                PrimaryActionButton(buttonText, onClick = RequestRideAction(
                    context, suggestedFare, motocarroAllowed, fareText, vehicle, pickupPoint, userLocation, offers, scope,
                    pickupAddress, distanceKm, destinationText, durationMin, destination, noteText, uid, passengerId,
                    paymentMethod, rideId, searchStatus, passengers, roundTrip, searchingDriver,
                ), enabled = true)
            }
        }

        // Ajuste manual del punto de recogida
        if (hasPickupPoint(adjustingPickup)) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(CardBackground)
                    .border(1.dp, BorderColor, RoundedCornerShape(24.dp))
                    .padding(20.dp),
            ) {
                Text(
                    "Mueve el mapa hasta donde te recogen",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    "El pin verde marca el punto exacto que verá el conductor.",
                    color = Color.Gray,
                    fontSize = 12.sp,
                )
                Spacer(Modifier.height(14.dp))
                // The pickup is taken from the camera target under the pin, with its address
                // cleared and then filled in the background. With a route, the trip is recomputed
                // from the new pickup.
                PrimaryActionButton("RECOGER AQUÍ", onClick = {
                    val target = mapRef.value?.cameraPosition?.target ?: return@PrimaryActionButton
                    pickupPoint.value = target
                    pickupAddress.value = ""
                    // The point's address, from the backend's reverse geocoding or else Nominatim's.
                    scope.launch { nameMapPoint(target, pickupPoint, pickupAddress) }
                    adjustingPickup.value = false
                    val dest = destination.value
                    if (dest != null && distanceKm.doubleValue > 0.0) {
                        onDestinationPicked(
                            context, scope, pickupPoint, userLocation, distanceKm, durationMin, destination,
                            destinationText, routePoints, mapRef, annotations, markers, driverMarker, mapHeightPx,
                            topPanelHeightPx, bottomPanelHeightPx, dest,
                        )
                    }
                })
                TextButton(
                    onClick = { adjustingPickup.value = false },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Cancelar", color = MutedText)
                }
            }
        }

        // Buscando conductor
        if (isSearching(searchingDriver)) {
            // The overlay dims the whole map and blocks it while offers are awaited.
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))) {
                SearchingDriverOverlay(
                    offers = offers,
                    onAcceptOffer = { offer ->
                        acceptedOffer.value = offer.toAccepted()
                        driverEta.value = offer.etaLabel
                        tripStatus.value = "accepted"
                        tripActive.value = true
                        searchingDriver.value = false
                    },
                    onRejectOffer = { offer -> offers.remove(offer) },
                    onCancel = {
                        searchingDriver.value = false
                        tripStatus.value = "cancelled"
                        emitCancelTrip(rideId.value, passengerId)
                    },
                    modifier = Modifier.align(Alignment.BottomCenter),
                    status = searchStatus.value,
                )
            }
        }

        // Conductor asignado
        // Where the trip starts, for its sheet: the pickup's name, else the address of the pickup or the passenger's place.
        val tripOrigin = remember { mutableStateOf("") }
        // Keyed on the trip flag, the label of the trip's origin is refreshed whenever a trip
        // starts or ends.
        LaunchedEffect(tripActive.value) { ReverseGeocodeEffect(tripActive, tripOrigin, pickupPoint, pickupAddress, userLocation).invoke(this) }
        if (isPickupConfirmed(tripActive) && acceptedOffer.value != null) {
            Box(Modifier.fillMaxSize()) {
                // The `!!` cannot fail here, because the offer was checked for null on the line
                // above within the same composition pass.
                val offer = acceptedOffer.value!!
                DriverAssignedPanel(
                    offer,
                    getDriverLabel(driverEta),
                    destinationText.value,
                    Modifier.align(Alignment.BottomCenter),
                    onChat = { onOpenChat(rideId.value) },
                    onShareTrip = {
                        @Suppress("UNCHECKED_CAST")
                        DriverActionsLambda(context, acceptedOffer as MutableState<Any?>, liveShareToken as MutableState<Any?>, destinationText as MutableState<Any?>, userLocation as MutableState<Any?>, 2).invoke()
                    },
                    onEmergency = { SosAction(rideId, userLocation, sosSent, 0).invoke(); showShareDialog.value = true },
                    onCancel = {
                        tripActive.value = false
                        acceptedOffer.value = null
                        tripStatus.value = "cancelled"
                        emitCancelTrip(rideId.value, passengerId)
                    },
                    passengerPhone = getTextState(passengerPhone),
                    status = tripStatus.value,
                    paymentMethod = paymentMethod.value,
                    origen = tripOrigin.value,
                    nota = noteText.value,
                )
            }
        }

        // Búsqueda del punto de recogida
        if (isPickingOrigin(pickupSearchOpen)) {
            // A place chosen in the pickup search becomes the pickup. With a route already shown,
            // onDestinationPicked recomputes it from there.
            AddressSearchSheet(
                onDismiss = { pickupSearchOpen.value = false },
                onPlaceSelected = { latLng, address, _ ->
                    pickupPoint.value = latLng
                    pickupAddress.value = address
                    pickupSearchOpen.value = false
                    val dest = destination.value
                    if (dest != null && distanceKm.doubleValue > 0.0) {
                        onDestinationPicked(
                            context, scope, pickupPoint, userLocation, distanceKm, durationMin, destination,
                            destinationText, routePoints, mapRef, annotations, markers, driverMarker, mapHeightPx,
                            topPanelHeightPx, bottomPanelHeightPx, dest,
                        )
                    }
                },
                nearLocation = getPickupLatLng(userLocation),
                title = "¿Dónde te recogemos?",
                header = {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // MapCameraIdleAction 0: the pickup cleared and, with a route, the destination
                        // submitted again from the device's fix.
                        TextButton(onClick = MapCameraIdleAction(
                            pickupPoint, pickupAddress, pickupSearchOpen, distanceKm, destination, context, scope, userLocation,
                            durationMin, destination, destinationText, routePoints, mapRef, annotations, markers, driverMarker,
                            mapHeightPx, topPanelHeightPx, bottomPanelHeightPx,
                        ) as () -> Unit) { Text("Usar mi ubicación") }
                        // Choosing on the map closes the search and shows the centre pin with the
                        // adjustment panel.
                        TextButton(onClick = {
                            pickupSearchOpen.value = false
                            adjustingPickup.value = true
                        }) { Text("Elegir en el mapa") }
                    }
                },
            )
        }

        // Búsqueda del destino
        if (isSecondaryPanelOpen(destinationSearchOpen)) {
            // The destination search shows an origin label only for a chosen pickup. An empty
            // label is passed when the device position is used.
            val originLabel = if (pickupPoint.value != null) {
                pickupAddress.value.ifBlank { "Punto elegido en el mapa" }
            } else {
                ""
            }
            AddressSearchSheet(
                onDismiss = { destinationSearchOpen.value = false },
                onPlaceSelected = { latLng, address, _ ->
                    // A destination onDestinationPicked refuses as too close leaves the panel's name as it was.
                    if (!isTooCloseToPickup(latLng, pickupPoint, userLocation)) destinationText.value = address
                    destinationSearchOpen.value = false
                    onDestinationPicked(
                        context, scope, pickupPoint, userLocation, distanceKm, durationMin, destination,
                        destinationText, routePoints, mapRef, annotations, markers, driverMarker, mapHeightPx,
                        topPanelHeightPx, bottomPanelHeightPx, latLng,
                    )
                },
                nearLocation = getPickupLatLng(userLocation),
                isDestination = true,
                originLabel = originLabel,
                onChangeOrigin = {
                    destinationSearchOpen.value = false
                    pickupSearchOpen.value = true
                },
            )
        }

        // Compartir datos del viaje en una emergencia
        if (isDriverAssigned(showShareDialog)) {
            val shareOffer = acceptedOffer.value
            // Brand and model are joined, skipping blanks. When both are blank the description is
            // empty, and the plate line then has no parentheses.
            val vehicleDescription = listOf(
                shareOffer?.vehicleBrand ?: "",
                shareOffer?.vehicleModel ?: "",
            ).filter { !it.isBlank() }.joinToString(" ")
            val driverLine = shareOffer?.driverName?.takeIf { !it.isBlank() }?.let { "Conductor: $it" }
            val plateLine = shareOffer?.plate?.takeIf { !it.isBlank() }?.let {
                "Placa: " + it + if (!vehicleDescription.isBlank()) " ($vehicleDescription)" else ""
            }
            // Missing driver, plate or destination lines are left out. The destination line
            // appears only when a destination is set.
            val lines = listOfNotNull(
                driverLine,
                plateLine,
                if (destination.value != null) "Destino: " + destinationText.value else null,
            )
            // The coordinates come from the device position. Both are null when there is none, and
            // buildEmergencyMessage receives them as they are.
            val latitude = getPickupLatLng(userLocation)?.latitude
            val longitude = getPickupLatLng(userLocation)?.longitude
            val message = buildEmergencyMessage(lines, latitude, longitude)
            EmergencyShareDialog(message, onDismiss = { showShareDialog.value = false })
        }

        if (isLoadingState(showEmergencyDialog)) {
            EmergencyCallDialog(onDismiss = { showEmergencyDialog.value = false })
        }

        if (isPriceAvailable(showRatingDialog)) {
            DriverRatingDialog(rideId.value, passengerId, ratingDriverName.value, onClose = { showRatingDialog.value = false })
        }

        // The literal text "null" is filtered out as well as an empty message, so a missing value
        // turned into text never shows as a dialog.
        if (isRideRequested(showMessage) && messageText.value.isNotEmpty() && messageText.value != "null") {
            Dialog(onDismissRequest = { showMessage.value = false }) {
                Surface(shape = RoundedCornerShape(24.dp), color = CardBackground) {
                    Column(Modifier.padding(20.dp)) {
                        Text(messageText.value, color = Color.White)
                        TextButton(onClick = { showMessage.value = false }) { Text("Entendido") }
                    }
                }
            }
        }

        if (isConfirmShown(showDeleteAccount)) {
            AlertDialog(
                onDismissRequest = {
                    if (!deletingAccount.value) showDeleteAccount.value = false
                },
                confirmButton = {
                    TextButton(
                        enabled = !deletingAccount.value,
                        onClick = {
                            deletingAccount.value = true
                            onDeleteAccount?.invoke(context, uid)
                            deletingAccount.value = false
                            showDeleteAccount.value = false
                        },
                    ) { Text("Eliminar") }
                },
                dismissButton = {
                    TextButton(
                        enabled = !deletingAccount.value,
                        onClick = { showDeleteAccount.value = false },
                    ) { Text("Cancelar") }
                },
                title = { Text("Eliminar cuenta") },
                text = { Text("¿Seguro que quieres eliminar tu cuenta?") },
                containerColor = UnselectedButton,
            )
        }

        // The report is shared as plain text through the system chooser, with the device
        // coordinates added on a new line when they are known.
        if (isNightMapEnabled(showReportDialog)) {
            ReportProblemDialog(
                onDismiss = { showReportDialog.value = false },
                onSubmit = { description ->
                    val here = userLocation.value
                    val text = if (here != null) "$description\n${here.latitude},${here.longitude}" else description
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, text)
                    }
                    context.startActivity(Intent.createChooser(intent, null))
                },
            )
        }

        // A finished trip's receipt is shown as its toString text until the passenger closes it.
        val finished = getRouteResult(receipt)
        if (finished != null) {
            Dialog(onDismissRequest = { receipt.value = null }) {
                Surface(shape = RoundedCornerShape(24.dp), color = CardBackground) {
                    Column(Modifier.padding(20.dp)) {
                        Text(finished.toString(), color = Color.White)
                        TextButton(onClick = { receipt.value = null }) { Text("Cerrar") }
                    }
                }
            }
        }
    }
}

/** Carga el estilo del mapa (claro u oscuro) y reinicia las anotaciones que dependían del estilo anterior. */
internal fun applyMapStyle(
    context: Context,
    scope: CoroutineScope,
    distanceKm: MutableDoubleState,
    durationMin: MutableDoubleState,
    mapHeightPx: MutableIntState,
    topPanelHeightPx: MutableIntState,
    bottomPanelHeightPx: MutableIntState,
    annotations: MutableState<MapAnnotationsManager?>,
    markers: MutableState<Map<String, Any>>,
    driverMarker: MutableState<Any?>,
    nightMode: MutableState<Boolean>,
    mapRef: MutableState<MapLibreMap?>,
    userLocation: MutableState<LatLng?>,
    destination: MutableState<LatLng?>,
    pickupPoint: MutableState<LatLng?>,
    routePoints: MutableState<List<LatLng>>,
    destinationSearchOpen: MutableState<Boolean>,
    adjustingPickup: MutableState<Boolean>,
    pickupSearchOpen: MutableState<Boolean>,
    roundTrip: MutableState<Boolean>,
    bearing: MutableFloatState,
    map: MapLibreMap,
    mapView: MapView,
    styleLoaded: BooleanArray,
) {
    // The old manager is cleared and dropped before the style changes, because its annotations
    // belong to the old style. The effects keyed on annotations.value see the null and clear their
    // references.
    annotations.value?.clear()
    annotations.value = null
    markers.value = emptyMap()
    driverMarker.value = null
    val builder = Style.Builder()
    builder.fromUri(
        if (isMapReady(nightMode)) "https://tiles.openfreemap.org/styles/dark"
        else "https://tiles.openfreemap.org/styles/liberty"
    )
    // setStyle loads the style asynchronously. Until this callback runs, annotations stays null
    // and nothing can be drawn.
    map.setStyle(builder) { style ->
        styleLoaded[0] = true
        // The zoom limit is set again with each style load, capping every camera move at
        // ZOOM_MAXIMO_MAPA.
        map.setMaxZoomPreference(ZOOM_MAXIMO_MAPA)
        annotations.value = MapAnnotationsManager(mapView, map, style)
        // The camera bearing is copied into state on every camera move, so the compass in
        // MapControls follows the map.
        map.addOnCameraMoveListener {
            bearing.floatValue = map.cameraPosition.bearing.toFloat()
        }
    }
}

/** Prepara una nueva solicitud de viaje y la lanza en segundo plano. */
fun requestRide(
    offers: SnapshotStateList<DriverOffer>,
    scope: CoroutineScope,
    rideId: MutableState<String>,
    distanceKm: MutableDoubleState,
    vehicle: MutableState<VehicleType>,
    roundTrip: MutableState<Boolean>,
    durationMin: MutableDoubleState,
    searchStatus: MutableState<String>,
    searchingDriver: MutableState<Boolean>,
    context: Context,
    uid: String,
    passengerId: String,
    fareText: MutableState<String>,
    pickupPoint: MutableState<LatLng?>,
    userLocation: MutableState<LatLng?>,
    destinationText: MutableState<String>,
    passengers: MutableState<Int>,
    noteText: MutableState<String>,
    paymentMethod: MutableState<PaymentMethod>,
    pickupAddress: MutableState<String>,
    destination: LatLng,
) {
    // A new id is stored before the search starts. Collectors and effects keyed on rideId then
    // drop offers and state from the previous request.
    val requestId = UUID.randomUUID().toString()
    rideId.value = requestId
    offers.clear()
    val distance = distanceKm.doubleValue
    // Here the minutes are estimated for the selected vehicle, and the same summary text as the
    // bottom panel becomes the search status.
    val minutes = estimateFare(roundTrip, distanceKm, durationMin, vehicle.value)
    searchStatus.value = RouteUtils.formatSummary(distance, minutes, roundTrip.value)
    searchingDriver.value = true
    scope.launch {
        val origin = pickupPoint.value ?: userLocation.value
        // If a newer request has replaced rideId, or no origin is known, the search flag is
        // cleared and nothing is sent.
        if (origin == null || rideId.value != requestId) {
            searchingDriver.value = false
            return@launch
        }
        // Emite new_trip_request: precio ofrecido, vehículo, pasajeros, nota, pago y recogida.
        TripRequestSender(
            context, requestId, origin, passengerId, UserSession.userName?.takeIf { !it.isBlank() } ?: "Pasajero",
            rideId, searchingDriver, destinationText, mutableStateOf<LatLng?>(destination), fareText, vehicle,
            passengers, noteText, paymentMethod, pickupPoint, pickupAddress,
        )
    }
}

fun getVehicleType(field: MutableState<VehicleType>): VehicleType = field.value
fun getPassengerCount(field: MutableState<Int>): Int = field.value
fun getEstimatedMinutes(field: State<Int>): Int = field.value
fun getStatusText(field: MutableState<String?>): String? = field.value
fun isSheetVisible(field: MutableState<Boolean>): Boolean = field.value
/**
 * Despite its name, this changes the price text, not a passenger count. `maxPassengers` receives
 * the suggested fare. An empty or non-numeric field starts from the suggestion, and the result
 * never goes below half of it (integer division).
 */
fun incrementPassengerCount(maxPassengers: Int, field: MutableState<String>, delta: Int) {
    // La tarifa nunca baja de la mitad de la sugerida
    val newCount = ((field.value.toIntOrNull() ?: maxPassengers) + delta).coerceAtLeast(maxPassengers / 2)
    field.value = newCount.toString()
}
fun isPickupConfirmed(field: MutableState<Boolean>): Boolean = field.value
fun setOpenState(field: MutableState<Boolean>, value: Boolean) { field.value = value }

/**
 * Alertas viales en el mapa: las activas del servidor y las que llegan por el socket (new_alert /
 * remove_alert), sus puntos de color, el botón "Reportar" con la hoja de tipos (se envía con la
 * ubicación del usuario) y la tarjeta "¿Sigue activo?" de la alerta a menos de 100 m, cuyos botones votan.
 */
@Composable
internal fun BoxScope.RoadAlerts(
    context: Context,
    userLocation: MutableState<LatLng?>,
    annotations: MutableState<MapAnnotationsManager?>,
    showButton: Boolean,
) {
    // Alert markers are kept by id, so markers can be matched to alerts when the list changes.
    val activeAlerts = remember { mutableStateOf<List<Alert>>(emptyList()) }
    val alertMarkers = remember { mutableStateOf<Map<String, vd.f_2>>(emptyMap()) }
    val nearbyAlertToVote = remember { mutableStateOf<Alert?>(null) }
    val showAlertSheet = remember { mutableStateOf(false) }
    // The active alerts are collected once per composition, first from the server and then from
    // live updates.
    LaunchedEffect(Unit) { collectActiveAlerts(activeAlerts, context) }
    // Markers are synced again when the alert list or the annotations manager changes, so a style
    // reload draws them again on the new manager.
    LaunchedEffect(activeAlerts.value, annotations.value) { AlertMarkersSync(annotations, activeAlerts, alertMarkers) }
    // Each move of the device or change in the alerts checks again for an alert within 100 m to
    // ask about.
    LaunchedEffect(activeAlerts.value, userLocation.value) { nearbyAlertCheck(userLocation, activeAlerts, nearbyAlertToVote) }
    // The report button follows the caller's flag, which hides it while searching, during a trip
    // or with a route.
    if (showButton) {
        Box(Modifier.align(Alignment.CenterStart).padding(start = 12.dp).width(120.dp)) {
            show(context) { showAlertSheet.value = true }
        }
    }
    // Choosing a type sends it at the device position. Without a position only a toast is shown,
    // and the sheet stays open.
    if (showAlertSheet.value) {
        // Con ubicación envía la alerta; sin ella pide activar el GPS.
        ShowReportDialog(onDismissRequest = { showAlertSheet.value = false }, onReportSelected = { type ->
            val position = userLocation.value
            if (position != null) sendAlert(context, type, position.latitude, position.longitude)
            else Toast.makeText(context, "Activa el GPS para enviar la alerta", Toast.LENGTH_SHORT).show()
        })
    }
    // The vote card appears while a nearby alert is set and sits centred over the map.
    if (nearbyAlertToVote.value != null) {
        Box(Modifier.align(Alignment.Center).padding(horizontal = 24.dp)) {
            // ScreenContentLambda7 8: "¿Sigue activo: X?" con "No" (vota false) y "Sí" (vota true).
            @Suppress("UNCHECKED_CAST")
            (ScreenContentLambda7(nearbyAlertToVote, 8) as (androidx.compose.runtime.Composer, Int) -> Any?)(currentComposer, 0)
        }
    }
}
