/*
 * Bundles five screen callbacks into one function object: handling a picked Uri, joining a trip
 * chat with a message listener, creating a map view, attaching a lifecycle observer and applying a
 * loaded profile to form state. Each constructor fixes a tag and stores its arguments in the five
 * slots in its own order, and invoke casts them back in that order, so a constructor and its
 * branch must change together. Branches 1 and 3 return disposables built from what they
 * registered, and branch 2 returns the new map view.
 */
package com.tordaren.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.tordaren.network.MyProfile
import com.tordaren.services.LocationService
import io.socket.client.Socket
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.a
import tordaren.socket.SocketEvents

// One class serves several screen callbacks; the tag selects which one runs.
class ScreenEffectHandler private constructor(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : (Any?) -> Any? {

    /**
     * Tag 3: the lifecycle owner goes first, and the three states fill the last three slots.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        firstState: n1.w0_2<Any?>,
        secondState: n1.w0_2<Any?>,
        thirdState: n1.w0_2<Any?>,
    ) : this(3, lifecycleOwner, context, firstState, secondState, thirdState)

    override fun invoke(p: Any?): Any? {
        when (this.tag) {
            0 -> {
                val scope = first as fc.w_2
                val loadingState = third as n1.w0_2<Any?>
                val errorState = fourth as n1.w0_2<Any?>
                val context = second as Context
                val resultState = fifth as n1.w0_2<Any?>
                val uri = p as Uri?
                if (uri != null) {
                    // Loading is raised and any earlier error cleared before ProcessPickedUriTask
                    // is handed to fc.z_2.r, so an old error does not stay beside the new attempt.
                    loadingState.value = true
                    errorState.value = null
                    fc.z_2.r(scope, null, ProcessPickedUriTask(context, uri, loadingState, resultState, errorState, null), 3)
                }

                return Unit
            }

            1 -> {
                val socket = first as Socket?
                val roomId = third as String
                val userId = fourth as String
                val scope = fifth as CoroutineScope
                val messages = second as x1.r_2<Any?>
                val lastLocation = LocationService.lastLocation
                SocketEvents.joinTripChat(socket, roomId)
                val listener = ReceiveMessageListener(roomId, userId, scope, messages)
                // With a null socket nothing is registered, yet a MessageListenerDisposable
                // holding the null socket and the listener is still returned.
                socket?.on("receive_message", listener)
                return MessageListenerDisposable(socket, listener)
            }

            2 -> {
                val mapViewState = third as n1.w0_2<Any?>
                val origin = first as LatLng
                val destination = second as LatLng
                val routeState = fourth as n1.w0_2<Any?>
                val cameraState = fifth as n1.w0_2<Any?>
                val context = p as Context
                val mapView = org.maplibre.android.maps.g0_2(context)
                // The map view is stored in mapViewState before the RouteMapReadyCallback is
                // attached, and that same instance is returned.
                mapViewState.value = mapView
                mapView.a(RouteMapReadyCallback(mapView, origin, destination, routeState, cameraState))
                return mapView
            }

            3 -> {
                val lifecycleOwner = first as LifecycleOwner
                val context = second as Context
                val firstState = third as n1.w0_2<Any?>
                val secondState = fourth as n1.w0_2<Any?>
                val thirdState = fifth as n1.w0_2<Any?>
                val observer = ScreenLifecycleObserver(context, firstState, secondState, thirdState)
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(lifecycleOwner, observer)
            }

            else -> {
                val profileState = third as n1.w0_2<Any?>
                val loadingState = fourth as n1.w0_2<Any?>
                val noProfileState = fifth as n1.w0_2<Any?>
                val emailEditedState = first as State<*>
                val emailState = second as n1.w0_2<Any?>
                val profile = p as MyProfile?
                profileState.value = profile
                loadingState.value = false
                // Loading is cleared in every case, and noProfileState is true exactly when the
                // profile is null.
                noProfileState.value = profile == null
                // The email is filled only while emailEditedState is false, and a profile with a
                // null email keeps the current value.
                if (profile != null && !(emailEditedState.value as Boolean)) {
                    val email = profile.email
                    emailState.value = email ?: (emailState.value as String?)
                }

                return Unit
            }
        }
    }

    /**
     * Tag 0: context takes the second slot, ahead of the loading and error states.
     */
    constructor(
        scope: fc.w_2,
        loadingState: n1.w0_2<Any?>,
        errorState: n1.w0_2<Any?>,
        context: Context,
        resultState: n1.w0_2<Any?>,
    ) : this(0, scope, context, loadingState, errorState, resultState)

    /**
     * Tag 1: messages take the second slot, and roomId, userId and scope follow.
     */
    constructor(
        socket: Socket?,
        roomId: String,
        userId: String,
        scope: CoroutineScope,
        messages: x1.r_2<Any?>,
    ) : this(1, socket, messages, roomId, userId, scope)

    /**
     * Tag 4: emailEditedState and emailState take the first two slots, so invoke reads them from
     * first and second.
     */
    constructor(
        profileState: n1.w0_2<Any?>,
        loadingState: n1.w0_2<Any?>,
        noProfileState: n1.w0_2<Any?>,
        emailEditedState: n1.w0_2<Any?>,
        emailState: n1.w0_2<Any?>,
    ) : this(4, emailEditedState, emailState, profileState, loadingState, noProfileState)

    /**
     * Tag 2: origin and destination take the first two slots, and mapViewState goes third.
     */
    constructor(
        mapViewState: n1.w0_2<Any?>,
        origin: LatLng,
        destination: LatLng,
        routeState: n1.w0_2<Any?>,
        cameraState: n1.w0_2<Any?>,
    ) : this(2, origin, destination, mapViewState, routeState, cameraState)
}
