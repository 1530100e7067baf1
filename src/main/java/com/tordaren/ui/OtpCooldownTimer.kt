/*
 * If the cooldown is positive, waits one second and lowers it by exactly one; otherwise it returns
 * at once.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class OtpCooldownTimer(
    private val otpCooldown: MutableState<Int>
) {
    suspend fun iniciar() {
        if (otpCooldown.value > 0) {
            delay(1000)
            otpCooldown.value = otpCooldown.value - 1
        }
    }
}
