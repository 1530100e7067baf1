/*
 * Gives callers fixed static entry points (@JvmStatic on an object) for the passenger home
 * screen's package-level functions, and each entry point hands its call to one function defined
 * elsewhere in com.tordaren.ui. Several of them accept MutableState<*> or FunctionN<*> and cast
 * these to the concrete types the target declares. Those casts are unchecked because of type
 * erasure, so a state of the wrong type passes through here and fails only where the target reads
 * or writes its value. The object keeps no state of its own, and any write a target makes lands in
 * the caller's own state objects; the one exception is the wrapper that solicitarViaje creates.
 * solicitarViaje is also the only member that does more than forward: it checks the destination
 * and reorders its arguments.
 */
package com.tordaren.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/**
 * The passenger home screen's helpers under the name the decompiled pieces call them by; each hands
 * on to the top-level function of RideRequestUi.kt or PassengerHomeScreen.kt.
 */
object RideRequestUi {
    /** applyMapStyle of RideRequestUi.kt (the map style loaded again, with the same 24 parameters), under the name MapReadyCallback and NightModeToggleAction call it by. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setupMapStyle(
        context: android.content.Context,
        scope: CoroutineScope,
        distanceKm: androidx.compose.runtime.MutableDoubleState,
        durationMin: androidx.compose.runtime.MutableDoubleState,
        mapHeightPx: androidx.compose.runtime.MutableIntState,
        topPanelHeightPx: androidx.compose.runtime.MutableIntState,
        bottomPanelHeightPx: androidx.compose.runtime.MutableIntState,
        annotations: MutableState<*>,
        markers: MutableState<*>,
        driverMarker: MutableState<*>,
        nightMode: MutableState<*>,
        mapRef: MutableState<*>,
        userLocation: MutableState<*>,
        destination: MutableState<*>,
        pickupPoint: MutableState<*>,
        routePoints: MutableState<*>,
        destinationSearchOpen: MutableState<*>,
        adjustingPickup: MutableState<*>,
        pickupSearchOpen: MutableState<*>,
        roundTrip: MutableState<*>,
        bearing: androidx.compose.runtime.MutableFloatState,
        map: org.maplibre.android.maps.MapLibreMap,
        mapView: org.maplibre.android.maps.MapView,
        styleLoaded: BooleanArray,
    ) = applyMapStyle(
        context, scope, distanceKm, durationMin, mapHeightPx, topPanelHeightPx, bottomPanelHeightPx,
        annotations as MutableState<com.tordaren.ui.components.MapAnnotationsManager?>,
        markers as MutableState<Map<String, Any>>,
        driverMarker as MutableState<Any?>,
        nightMode as MutableState<Boolean>,
        mapRef as MutableState<org.maplibre.android.maps.MapLibreMap?>,
        userLocation as MutableState<org.maplibre.android.geometry.LatLng?>,
        destination as MutableState<org.maplibre.android.geometry.LatLng?>,
        pickupPoint as MutableState<org.maplibre.android.geometry.LatLng?>,
        routePoints as MutableState<List<org.maplibre.android.geometry.LatLng>>,
        destinationSearchOpen as MutableState<Boolean>,
        adjustingPickup as MutableState<Boolean>,
        pickupSearchOpen as MutableState<Boolean>,
        roundTrip as MutableState<Boolean>,
        bearing, map, mapView, styleLoaded,
    )

    /**
     * The call is qualified with the package because, inside this object, the bare name would
     * resolve to the member itself, and the forwarder would call itself until the stack
     * overflowed. The same holds for every forwarder below that shares its target's name:
     * getPassengerCount, the flag reads, the setters, PassengerHomeScreen,
     * incrementPassengerCount, fitCameraToBounds, isTooCloseToPickup and requestRide.
     */
    @JvmStatic
    fun isLoadingState(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isLoadingState(field)

    /**
     * The caller's state object is handed on, not a copy of its value, so the package-level
     * function decides when it reads it.
     */
    @JvmStatic
    fun getPassengerCount(field: MutableState<Int>): Int = com.tordaren.ui.getPassengerCount(field)

    /**
     * Like the reads around it, this passes on only the state it was given. Which flag is checked
     * depends on the argument, not on this member's name.
     */
    @JvmStatic
    fun isRideRequested(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isRideRequested(field)

    @JvmStatic
    fun isConfirmShown(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isConfirmShown(field)

    @JvmStatic
    fun isPickingOrigin(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isPickingOrigin(field)

    @JvmStatic
    fun hasPickupPoint(field: MutableState<Boolean>): Boolean = com.tordaren.ui.hasPickupPoint(field)

    /**
     * The state and the new value arrive separately, so any write is made by the package-level
     * function on the caller's own state object.
     */
    @JvmStatic
    fun setConfirmedState(field: MutableState<Boolean>, value: Boolean) = com.tordaren.ui.setConfirmedState(field, value)

    /**
     * Same shape as setConfirmedState: the state and the value are forwarded unchanged.
     */
    @JvmStatic
    fun setVisibleState(field: MutableState<Boolean>, value: Boolean) = com.tordaren.ui.setVisibleState(field, value)

    /** The home screen's restart call, with its seven navigation callbacks. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PassengerHomeScreen(
        onOpenChat: Function1<*, *>,
        onOpenHistory: Function0<*>,
        onSwitchToDriver: Function0<*>,
        onLogout: Function0<*>,
        onOpenSupportChat: Function2<*, *, *>,
        onOpenProfile: Function0<*>,
        onOpenSharedRide: Function0<*>,
        composer: Composer,
        changed: Int,
    ): Unit = com.tordaren.ui.PassengerHomeScreen(
        onOpenChat as (String) -> Unit,
        onOpenHistory as () -> Unit,
        onSwitchToDriver as () -> Unit,
        onLogout as () -> Unit,
        onOpenSupportChat as (Int, String) -> Any?,
        onOpenProfile as () -> Unit,
        onOpenSharedRide as () -> Unit,
        composer,
        changed,
    )

    /** Boolean writes that StateUpdateAction (modes 11, 15, 21) and MapCameraIdleAction call under these names. */
    @JvmStatic
    fun STR_TEXTO_REEMPLAZO_ORIGEN_UBICABA(field: MutableState<Boolean>, value: Boolean) = setFlagState(field, value)

    /**
     * Both this name and the one above reach setFlagState with the caller's state and value
     * unchanged. They differ only in the name their callers use.
     */
    @JvmStatic
    fun TEXTO_REEMPLAZO_ENTREGA(field: MutableState<Boolean>, value: Boolean) = setFlagState(field, value)

    /** Closes the drawer in the given scope (closeDrawer), under the name the decompiled actions call it by. */
    @JvmStatic
    fun startMapEffect(scope: CoroutineScope, drawerState: DrawerState) = closeDrawer(scope, drawerState)

    /** incrementPassengerCount of RideRequestUi.kt; the state holds the fare text. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun incrementPassengerCount(maxPassengers: Int, field: MutableState<*>, delta: Int) =
        com.tordaren.ui.incrementPassengerCount(maxPassengers, field as MutableState<String>, delta)

    /** isNightMapEnabled of RideRequestUi.kt, under the name RouteUpdateSuspendLambda calls. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun isNightMap(field: MutableState<*>): Boolean = isNightMapEnabled(field as MutableState<Boolean>)

    /** fitCameraToBounds of RideRequestUi.kt (RouteUpdateSuspendLambda). */
    @JvmStatic
    fun fitCameraToBounds(
        context: android.content.Context,
        mapTopPx: androidx.compose.runtime.MutableIntState,
        mapBottomPx: androidx.compose.runtime.MutableIntState,
        sheetHeightPx: androidx.compose.runtime.MutableIntState,
        map: org.maplibre.android.maps.MapLibreMap,
        bounds: org.maplibre.android.geometry.LatLngBounds,
    ) = com.tordaren.ui.fitCameraToBounds(context, mapTopPx, mapBottomPx, sheetHeightPx, map, bounds)

    /** isTooCloseToPickup of RideRequestUi.kt (MapCameraListener). */
    @JvmStatic
    fun isTooCloseToPickup(
        latLng: org.maplibre.android.geometry.LatLng,
        pickupPoint: MutableState<org.maplibre.android.geometry.LatLng?>,
        userLocation: MutableState<org.maplibre.android.geometry.LatLng?>,
    ): Boolean = com.tordaren.ui.isTooCloseToPickup(latLng, pickupPoint, userLocation)

    /** onDestinationPicked of RideRequestUi.kt (the destination set and the route recomputed, same 17 parameters), under the name MapCameraListener, MapCameraIdleAction and RequestFromMyLocation call it by. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun submitDestination(
        context: android.content.Context,
        scope: CoroutineScope,
        recogidaLatLng: MutableState<*>,
        userLatLng: MutableState<*>,
        distanceKm: androidx.compose.runtime.MutableDoubleState,
        duracionMin: androidx.compose.runtime.MutableDoubleState,
        trayectoEstimado: MutableState<*>,
        rutaPuntos: MutableState<*>,
        mapInstance: MutableState<*>,
        capas: MutableState<*>,
        alertMarkers: MutableState<*>,
        driverMarker: MutableState<*>,
        mapaNoche: MutableState<*>,
        mapViewAltoPx: androidx.compose.runtime.MutableIntState,
        altoCabeceraPx: androidx.compose.runtime.MutableIntState,
        altoPanelPx: androidx.compose.runtime.MutableIntState,
        destino: org.maplibre.android.geometry.LatLng,
    ) = onDestinationPicked(
        context, scope,
        recogidaLatLng as MutableState<org.maplibre.android.geometry.LatLng?>,
        userLatLng as MutableState<org.maplibre.android.geometry.LatLng?>,
        distanceKm, duracionMin,
        trayectoEstimado as MutableState<org.maplibre.android.geometry.LatLng?>,
        rutaPuntos as MutableState<String>,
        mapInstance as MutableState<List<org.maplibre.android.geometry.LatLng>>,
        capas as MutableState<org.maplibre.android.maps.MapLibreMap?>,
        alertMarkers as MutableState<com.tordaren.ui.components.MapAnnotationsManager?>,
        driverMarker as MutableState<Map<String, Any>>,
        mapaNoche as MutableState<Any?>,
        mapViewAltoPx, altoCabeceraPx, altoPanelPx, destino,
    )

    /**
     * requestRide of RideRequestUi.kt in the order RequestRideAction calls it once its checks pass
     * (the minimum fare, the motocarro zone, a known origin): its fields in their declared order,
     * then the origin it worked out (the chosen pickup, else the device's fix), which stands for the
     * device's location here. Without a destination nothing is asked.
     */
    @JvmStatic
    fun solicitarViaje(
        offers: androidx.compose.runtime.snapshots.SnapshotStateList<DriverOffer>,
        scope: CoroutineScope,
        pickupAddress: MutableState<String>,
        distanceKm: androidx.compose.runtime.MutableDoubleState,
        vehicle: MutableState<VehicleType>,
        destinationText: MutableState<String>,
        durationMin: androidx.compose.runtime.MutableDoubleState,
        destination: MutableState<org.maplibre.android.geometry.LatLng?>,
        noteText: MutableState<String>,
        context: android.content.Context,
        uid: String,
        passengerId: String,
        paymentMethod: MutableState<com.tordaren.utils.PaymentMethod>,
        rideId: MutableState<String>,
        fareText: MutableState<String>,
        searchStatus: MutableState<String>,
        passengers: MutableState<Int>,
        roundTrip: MutableState<Boolean>,
        pickupPoint: MutableState<org.maplibre.android.geometry.LatLng?>,
        searchingDriver: MutableState<Boolean>,
        origin: org.maplibre.android.geometry.LatLng,
    ) {
        // The destination is read once, here. A null value ends the call before requestRide, whose
        // last parameter is a non-null LatLng, so nothing is launched and no state is touched.
        val dest = destination.value ?: return
        // The arguments are reordered into requestRide's own parameter order: rideId comes third,
        // roundTrip sixth, and the search states come before context. origin is wrapped in a fresh
        // state that fills the user-location slot. That state is created for this call alone, so
        // the screen's real location state is never handed on, and any write to the wrapper stays
        // out of the screen's states.
        com.tordaren.ui.requestRide(
            offers, scope, rideId, distanceKm, vehicle, roundTrip, durationMin, searchStatus, searchingDriver,
            context, uid, passengerId, fareText, pickupPoint, androidx.compose.runtime.mutableStateOf(origin),
            destinationText, passengers, noteText, paymentMethod, pickupAddress, dest,
        )
    }

    /** requestRide of RideRequestUi.kt (a new ride request launched, same 21 parameters), as RouteRequestAction calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun requestRide(
        offers: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
        scope: CoroutineScope,
        rideId: MutableState<*>,
        distanceKm: androidx.compose.runtime.MutableDoubleState,
        vehicle: MutableState<*>,
        roundTrip: MutableState<*>,
        durationMin: androidx.compose.runtime.MutableDoubleState,
        searchStatus: MutableState<*>,
        searchingDriver: MutableState<*>,
        context: android.content.Context,
        uid: String,
        passengerId: String,
        fareText: MutableState<*>,
        pickupPoint: MutableState<*>,
        userLocation: MutableState<*>,
        destinationText: MutableState<*>,
        passengers: MutableState<*>,
        noteText: MutableState<*>,
        paymentMethod: MutableState<*>,
        pickupAddress: MutableState<*>,
        destination: org.maplibre.android.geometry.LatLng,
    ) = com.tordaren.ui.requestRide(
        offers as androidx.compose.runtime.snapshots.SnapshotStateList<DriverOffer>, scope,
        rideId as MutableState<String>, distanceKm,
        vehicle as MutableState<VehicleType>,
        roundTrip as MutableState<Boolean>, durationMin,
        searchStatus as MutableState<String>,
        searchingDriver as MutableState<Boolean>,
        context, uid, passengerId,
        fareText as MutableState<String>,
        pickupPoint as MutableState<org.maplibre.android.geometry.LatLng?>,
        userLocation as MutableState<org.maplibre.android.geometry.LatLng?>,
        destinationText as MutableState<String>,
        passengers as MutableState<Int>,
        noteText as MutableState<String>,
        paymentMethod as MutableState<com.tordaren.utils.PaymentMethod>,
        pickupAddress as MutableState<String>,
        destination,
    )
}
