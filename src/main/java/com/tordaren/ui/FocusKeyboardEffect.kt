/*
 * Clears focus and hides the keyboard at once; unless the permission dialog is active, it repeats
 * both after 250 ms.
 */
package com.tordaren.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun FocusKeyboardEffect(
    foco: FocusManager,
    teclado: SoftwareKeyboardController?,
    estado: PermissionDialogState,
) {
    foco.clearFocus(force = true)
    teclado?.hide()
    if (estado.isActive) return
    delay(250L)
    foco.clearFocus(force = true)
    teclado?.hide()
}
