package com.tordaren.ui

import android.os.SystemClock

import androidx.compose.runtime.MutableLongState

import kotlinx.coroutines.delay

/**
 * Search-timer coroutine body: recompute [remainingMs] toward 0,
 * in ~200ms steps, until it hits 0.
 */
internal suspend fun searchTimerCoroutine(
    startedAtMs: Long,
    initialTotalTimeMs: Long,
    remainingMs: MutableLongState,
) {
    while (true) {
        // Remaining time is recomputed from the monotonic clock each tick rather than decremented,
        // so late ticks cause no drift.
        val elapsed = SystemClock.elapsedRealtime() - startedAtMs
        // Clamped at 0, so an overdue start ends the loop on the first pass.
        remainingMs.longValue = (initialTotalTimeMs - elapsed).coerceAtLeast(0L)
        if (remainingMs.longValue == 0L) break
        delay(200L)
    }
}
