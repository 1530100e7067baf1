package com.tordaren.ui

import androidx.compose.runtime.Composer

/** The trip chat screen as the navigation calls it: with its composer. */
@JvmName("trackingScreenWith")
fun TrackingScreen(onBack: () -> Unit, tripId: String?, userId: String?, composer: Composer, changed: Int) =
    composeWith(composer) { TrackingScreen(onBack, tripId, userId) }
