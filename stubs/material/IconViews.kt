// Stand-in name: material.IconViews is androidx.compose.material3.Icon in compiled form; icon(...) hands on to the l1.n5_2.b stand-in.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconViews {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun icon(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = l1.n5_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
