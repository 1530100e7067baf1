// Stand-in name: uikit.Borders: border(modifier, width, color, shape) = androidx.compose.foundation.border(width.dp, Color(color), shape); color is a packed Color long.
package uikit

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Borders {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
