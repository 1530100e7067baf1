package com.tordaren.ui

import androidx.compose.runtime.MutableState

/** Readers of the auth screen's states, as the step content calls them. */
object AuthScreenKt {
    fun isRegisterMode(state: MutableState<*>): Boolean = state.value as Boolean

    fun isTermsAccepted(state: MutableState<*>): Boolean = state.value as Boolean

    fun resendSeconds(state: MutableState<*>): Int = state.value as Int
}
