/*
 * When fase is "arrived", stamps llegoMs and TripState.arrivedMs once if llegoMs is unset, then
 * refreshes ahoraMs each second until fase changes.
 */
package com.tordaren.ui

import kotlinx.coroutines.delay
import n1.w0_2

internal suspend fun ArrivalTimerCoroutine(fase: w0_2<String>, llegoMs: w0_2<Long>, ahoraMs: w0_2<Long>) {
    if (fase.value == "arrived" && llegoMs.value <= 0L) {
        llegoMs.value = System.currentTimeMillis()
        TripState.arrivedMs = llegoMs.value
    }
    while (fase.value == "arrived") {
        ahoraMs.value = System.currentTimeMillis()
        delay(1000)
    }
}
