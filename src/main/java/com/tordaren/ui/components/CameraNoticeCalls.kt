@file:JvmName("CameraNotice")

package com.tordaren.ui.components

import androidx.compose.runtime.Composer
import com.tordaren.ui.composeWith

/**
 * ShowCameraNotice (CameraNotice.kt) in the compiled form its restart lambda (SectionComposable)
 * calls it: composer, then the changed and default masks (default bit 1 = the general notice text).
 */
@Suppress("UNCHECKED_CAST")
fun ShowCameraNotice(mensaje: String?, onContinue: Function0<*>, onDismiss: Function0<*>, composer: Composer,
                     changed: Int, defaults: Int) = composeWith(composer) {
    ShowCameraNotice(
        if (defaults and 1 != 0 || mensaje == null) AVISO_CAMARA_GENERAL else mensaje,
        onContinue as () -> Unit,
        onDismiss as () -> Unit
    )
}
