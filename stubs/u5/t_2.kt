// Stand-in name: u5.t_2 is coil's AsyncImageKt merged with SubcomposeAsyncImageKt (R8 name); b(model, contentDescription, modifier, contentScale, composer, changed) = AsyncImage with those arguments; d(..., error, contentScale, ...) = SubcomposeAsyncImage with an error slot.
package u5

import com.tordaren.ui.asSlot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

object t_2 {
    /** AsyncImage(model, contentDescription, modifier, contentScale = contentScale), run in the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * SubcomposeAsyncImage(model, contentDescription, modifier, error = error, contentScale = contentScale), run in the
     * given composer (the caller's flags mark the error slot, parameter 6, as static).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(model: Any?, contentDescription: String?, modifier: Modifier, error: Function4<*, *, *, *, *>?, contentScale: ContentScale, composer: Composer, changed: Int) {
        val errorContent: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = error?.asSlot()
        val content: @Composable () -> Unit = {
            SubcomposeAsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, error = errorContent, contentScale = contentScale)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
