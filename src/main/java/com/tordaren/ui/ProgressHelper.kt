package com.tordaren.ui

import androidx.compose.runtime.MutableState

/** Estado del formulario de acceso por correo. */
object ProgressHelper {
    /**
     * true cuando el formulario está en modo registro (crear cuenta) y no en inicio de sesión. El
     * estado debe contener un Boolean.
     */
    fun isSignUpMode(state: MutableState<*>): Boolean = state.value as Boolean
}
