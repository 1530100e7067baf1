// Stand-in name: app.ui.lazy.ButtonComposables is androidx.compose.material3.IconKt (made-up name): icon(...) = Icon(imageVector, ...) in its compiled form (as l1.n5_2.b).
package app.ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object ButtonComposables {
    /** Icon(icon, contentDescription, modifier, tint) with the tint as a raw Color value; masks pass through. */
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
             changed: Int, defaults: Int) =
        l1.n5_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** The same with the tint as a Color. */
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
             changed: Int, defaults: Int) =
        l1.n5_2.b(icon, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}
