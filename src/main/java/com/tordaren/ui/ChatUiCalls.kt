package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope

/** The trip chat screen as the navigation calls it: with its composer. */
@JvmName("trackingScreenWith")
fun TrackingScreen(onBack: () -> Unit, tripId: String?, userId: String?, composer: Composer, changed: Int) =
    composeWith(composer) { TrackingScreen(onBack, tripId, userId) }

// TrackingScreen calls the decompiled pieces of the chat screen by what they hold; each form below
// hands on to the kind that holds it.

/** Runs a decompiled composable body (a Function2 of composer and changed) where it is called. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun ComposeBody(body: Any) {
    (body as (Composer, Int) -> Any?)(currentComposer, 0)
}

/**
 * The chat's socket effect: kind 1 of ScreenEffectHandler joins the trip chat and listens for
 * "receive_message" until disposed. It takes the trip id before the user id.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenEffectHandler(
    socket: Socket?,
    userId: String?,
    tripId: String?,
    scope: CoroutineScope,
    messages: SnapshotStateList<ChatMessage>,
): ScreenEffectHandler = ScreenEffectHandler(socket, tripId!!, userId!!, scope, messages as SnapshotStateList<Any?>)

/** The handler is itself the effect body: invoked with the effect scope, it returns the disposer. */
@Composable
@Suppress("UNCHECKED_CAST")
fun DisposableEffect(key1: Any?, effect: ScreenEffectHandler) =
    androidx.compose.runtime.DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult)

/** The report dialog's title: the label as text. */
@Composable
fun ScreenContentLambda(label: String) {
    Text(label)
}

/** The report dialog's text slot; the tree holds no body for it, so it draws nothing. */
@Composable
fun DispatchLambda() {
}

/** The report dialog's confirm button: kind 0 of MapOverlayLambda, with the user id as its text. */
@Composable
fun MapOverlayLambda(context: Context, userId: String?, showReportDialog: MutableState<Boolean>) {
    MapOverlayLambda(context = context, text = userId!!, state = showReportDialog).invoke()
}

/** The report dialog's dismiss button: index 0 of ScreenContentLambda7, which clears the flag. */
@Composable
fun ScreenContentLambda7(showReportDialog: MutableState<Boolean>) {
    ComposeBody(ScreenContentLambda7(showReportDialog, 0))
}

/** The chat's top bar: kind 0 of DispatchContent, with the back action and the report flag. */
@Composable
fun DispatchContent(onBack: () -> Unit, showReportDialog: MutableState<Boolean>) {
    ComposeBody(DispatchContent(onBack, showReportDialog, 0))
}

/** The chat's body inside the scaffold padding: kind 0 of DiagnosticsLambda (message list and input bar). */
@Composable
@Suppress("UNCHECKED_CAST")
fun DiagnosticsLambda(
    padding: PaddingValues,
    socket: Socket?,
    userId: String?,
    tripId: String?,
    messageText: MutableState<String>,
    messages: SnapshotStateList<ChatMessage>,
) {
    val body = DiagnosticsLambda(socket, userId!!, tripId!!, messageText as MutableState<Any?>, messages as SnapshotStateList<Any?>)
    (body as (Any?, Composer, Int) -> Any?)(padding, currentComposer, 0)
}

/** ScreenEffectHandler (kind 1) registers TripEventListener under this name. */
@Suppress("UNCHECKED_CAST")
fun ReceiveMessageListener(
    roomId: String,
    userId: String,
    scope: CoroutineScope,
    messages: SnapshotStateList<Any?>,
): Emitter.Listener = TripEventListener(roomId, userId, scope, messages as SnapshotStateList<ChatMessage>)

/** ScreenEffectHandler (kind 1) returns SocketListenerRemover under this name. */
typealias MessageListenerDisposable = SocketListenerRemover

/** ScreenEffectHandler (kind 3) observes the lifecycle with PermissionStateObserver under this name. */
@Suppress("UNCHECKED_CAST")
fun ScreenLifecycleObserver(
    context: Context,
    fineLocationState: MutableState<Any?>,
    batteryOptimizationState: MutableState<Any?>,
    gpsEnabledState: MutableState<Any?>,
): PermissionStateObserver = PermissionStateObserver(
    context,
    fineLocationState as MutableState<Boolean?>,
    batteryOptimizationState as MutableState<Boolean?>,
    gpsEnabledState as MutableState<Boolean?>,
)
