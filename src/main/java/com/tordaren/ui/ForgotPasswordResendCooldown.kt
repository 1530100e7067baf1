package com.tordaren.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// Cuenta regresiva del reenvío: si aún queda espera, aguarda un segundo y descuenta uno.
val ForgotPasswordResendCooldown: suspend (MutableIntState) -> Unit = { esperaReenvio ->
    if (esperaReenvio.intValue > 0) {
        // One tick per call: 30 becomes 29 after a second; 0 returns at once.
        delay(1000L)
        esperaReenvio.intValue = esperaReenvio.intValue - 1
    }
}
