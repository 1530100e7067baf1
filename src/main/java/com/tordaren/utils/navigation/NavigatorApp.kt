package com.tordaren.utils.navigation

/** The navigator the driver prefers (Tordaren's map, Google Maps, Waze), under the name the settings body uses. */
typealias NavigatorApp = com.tordaren.utils.AppPreferences.NavigationApp
