package com.tordaren.ui

import androidx.compose.runtime.MutableState

/** Whether a send is already running (VerifyCodeAction case 0 reads its "sending" flag through this). */
fun isSubmitting(state: MutableState<*>): Boolean = state.value as Boolean
