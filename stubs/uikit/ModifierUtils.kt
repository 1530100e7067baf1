// Stand-in name: uikit.ModifierUtils: clip(modifier, shape) = androidx.compose.ui.draw.clip.
package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierUtils {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
