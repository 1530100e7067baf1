// Stand-in name: material.Surfaces is androidx.compose.material3.Surface in compiled form; surface(...) hands on to the l1.t9_2.a stand-in.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Surfaces {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Function2<*, *, *>?, composer: Composer, changed: Int,
        defaults: Int,
    ) = l1.t9_2.a(
        modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
        defaults,
    )
}
