package com.tordaren.ui

import com.tordaren.services.LocationService

// Decompiled ui pieces call a few app members under other names; each name below hands on to the
// member that does that job in the tree.

/** octodenaryRateLimiter under the name LocationIntentEffect collects (the Bre-B top-up notices, as RecargaBrebContinuation). */
val LocationService.Companion.events get() = LocationService.octodenaryRateLimiter

/** tertiaryRateLimiter under the name DriverTripSyncJob collects (trip accepted for this driver, as DriverRequestsPanel). */
val LocationService.Companion.eventFlow get() = LocationService.tertiaryRateLimiter

/** The profile load under the name DriverScreenProfileCoroutine calls: ProfileFetcher.fetchProfile. */
internal object ProfileRepository {
    fun loadProfile(onResult: (Any?) -> Unit) = ProfileFetcher.fetchProfile(onResult)
}

/** ContactAndPlaceStore.buildKey under the name DefaultStateLambda calls. */
fun com.tordaren.utils.ContactAndPlaceStore.scopedKey(base: String): String? = buildKey(base)

/** A saved place of the recent-searches list (ContactAndPlaceStore.Lugar), as DefaultStateLambda names it. */
typealias PlaceEntry = com.tordaren.utils.ContactAndPlaceStore.Lugar

/** octonaryRateLimiter under the name DriverScreenLocationCoroutine collects (face_status_update and driver_blocked {ok, status}). */
val LocationService.Companion.statusFlow get() = LocationService.octonaryRateLimiter

/** senaryRateLimiter under the name MapScreenOffersLauncher collects (trip status for the passenger's map, as RideRequestUi). */
val LocationService.Companion.tripStatusFlow get() = LocationService.senaryRateLimiter

/** The dialog's reviewing flag (revisando) under the names ActionCallback reads and sets: one photo check at a time. */
fun PermissionDialogState.isProcessing(): Boolean = revisando
fun PermissionDialogState.setProcessing(value: Boolean) { revisando = value }
