@file:JvmName("FaceCaptureScreen")

package com.tordaren.ui.components

import androidx.compose.runtime.Composer
import com.tordaren.ui.composeWith

/**
 * FaceCaptureScreen (FaceCaptureScreen.kt) in the compiled form its restart lambda
 * (TopBarContentLambda) calls it: composer, then the changed and default masks.
 */
@Suppress("UNCHECKED_CAST")
fun FaceCaptureContent(onImageCaptured: Function1<*, *>, onClose: Function0<*>, title: String?, subtitle: String?,
                       hint: String?, composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
    FaceCaptureScreen(
        onImageCaptured as (ByteArray) -> Unit,
        onClose as () -> Unit,
        if (defaults and 4 != 0 || title == null) "Alinea tu rostro" else title,
        if (defaults and 8 != 0 || subtitle == null) "Asegúrate de estar en un lugar bien iluminado" else subtitle,
        if (defaults and 16 != 0) null else hint
    )
}
