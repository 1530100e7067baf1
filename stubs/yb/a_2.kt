// Stand-in name: yb.a_2 is androidx.compose.material.icons.outlined.InsightsKt (R8 name); a() = Icons.Outlined.Insights.
package yb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.Insights
}
