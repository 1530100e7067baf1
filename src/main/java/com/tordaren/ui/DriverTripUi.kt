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

    /** Reads a boolean state. */
    @JvmStatic
    fun booleanValue(state: MutableState<*>): Boolean = state.value as Boolean
}
