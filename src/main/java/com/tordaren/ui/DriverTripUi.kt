package com.tordaren.ui

import androidx.compose.runtime.MutableState

/**
 * Small helpers of the driver trip screens that the decompiled callers reach through this object.
 */
object DriverTripUi {
    const val ZERO = 0

    /** Dummy reads of the decompiled callers (like ZERO). */
    const val initMarker = 0
    const val STABLE = 0

    /** Writes a boolean into a state held as MutableState<Boolean> (or untyped). */
    @JvmStatic
    fun setBooleanState(state: MutableState<*>, value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }

    /** Same as setBooleanState. */
    @JvmStatic
    fun setBooleanFlag(state: MutableState<*>, value: Boolean) = setBooleanState(state, value)

    /** Same as setBooleanState (ResetAndInvokeAction variant 2). */
    @JvmStatic
    fun setBooleanOption(state: MutableState<*>, value: Boolean) = setBooleanState(state, value)

    /** Opens the navigator to a point (ProfileMenuScreenKt.openNavigation). */
    @JvmStatic
    fun openNavigation(context: android.content.Context, lat: Double, lng: Double) =
        com.tordaren.ui.openNavigation(context, lat, lng)

    /** Reads a boolean state. */
    @JvmStatic
    fun booleanValue(state: MutableState<*>): Boolean = state.value as Boolean

    /** sendSupportTicket (ProfileMenuScreenKt) as SupportTicketAction calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sendSupportTicket(onResult: Function2<*, *, *>, context: android.content.Context) =
        com.tordaren.ui.sendSupportTicket(onResult as (Int, String) -> Unit, context)

    /** applyOperationStatus (ProfileMenuScreenKt) as OperationStatusCallback calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyOperationStatus(adminAvisoState: MutableState<*>, blockedState: MutableState<*>,
                             status: com.tordaren.network.EstadoOperacionResponse) =
        com.tordaren.ui.applyOperationStatus(
            adminAvisoState as MutableState<String?>, blockedState as MutableState<com.tordaren.network.BloqueoOperacion?>, status
        )

    /** showCancelReasons (ProfileMenuScreenKt) with its composer passed by hand (StatsSectionComposable). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showCancelReasons(enabled: Boolean, status: String, elapsedMs: Long, selected: MutableState<*>,
                          composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) {
            com.tordaren.ui.showCancelReasons(enabled, status, elapsedMs, selected as MutableState<String?>)
        }

    /** showWaitingCard (ProfileMenuScreenKt) with its composer passed by hand (OperationLambda). */
    @JvmStatic
    fun showWaitingCard(status: String, enabled: Boolean, elapsedMs: Long, onConfirm: functions.Transformer,
                        onCancel: functions.Producer, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) {
            com.tordaren.ui.showWaitingCard(status, enabled, elapsedMs, { reason -> onConfirm.invoke(reason) }, { onCancel.get() })
        }

    /** launchSnackbar (ProfileMenuScreenKt: closes the drawer) as TabSelectionAction calls it. */
    @JvmStatic
    fun launchSnackbar(scope: kotlinx.coroutines.CoroutineScope, drawerState: androidx.compose.material3.DrawerState) =
        com.tordaren.ui.launchSnackbar(scope, drawerState)
}
