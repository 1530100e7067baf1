/*
 * Content for an async image's error state: unless composition may skip, it fetches an icon and a
 * fixed color literal and passes both to a single drawing call.
 */
package com.tordaren.ui.components

import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter
import androidx.compose.runtime.Composer
import app.ui.lazy.n5_2

class AsyncImageSlot : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit> {
    override operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Error, composer: Composer, changed: Int): Unit {
        // It skips only when changed masked with 0x81 equals 128 and the composer is skipping. For
        // example, changed 0x80 gives 128 and may skip, while 0x81 gives 129 and always draws.
        if ((changed and 0x81) != 128 || !composer.skipping) {
            val icon = d8.t0_2.b()
            val color = f2.j0_2.c(4287931320L)
            n5_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.c_2.c,
                color,
                composer,
                3504,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
