package com.tordaren.ui

import androidx.compose.runtime.Composer

/** The trip history screen under the name the decompiled callers use. */
object TripHistoryKt {
    const val ZERO = 0

    /** The history screen's restart call: changed, composer, then its two callbacks. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun HistoryScreen(changed: Int, composer: Composer, onBack: Function0<*>, onChatClick: Function2<*, *, *>) =
        composeWith(composer) { HistoryScreen(onBack as () -> Unit, onChatClick as (Any?, Any?) -> Any?) }
}
