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
    @JvmStatic
    fun isLoadingState(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isLoadingState(field)

    @JvmStatic
    fun getPassengerCount(field: MutableState<Int>): Int = com.tordaren.ui.getPassengerCount(field)

    @JvmStatic
    fun isRideRequested(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isRideRequested(field)

    @JvmStatic
    fun isConfirmShown(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isConfirmShown(field)

    @JvmStatic
    fun isPickingOrigin(field: MutableState<Boolean>): Boolean = com.tordaren.ui.isPickingOrigin(field)

    @JvmStatic
    fun hasPickupPoint(field: MutableState<Boolean>): Boolean = com.tordaren.ui.hasPickupPoint(field)

    @JvmStatic
    fun setConfirmedState(field: MutableState<Boolean>, value: Boolean) = com.tordaren.ui.setConfirmedState(field, value)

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
    ): Unit = PassengerHomeScreen(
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
}
