// Stand-in name: widgets.Surface holds material3 TopAppBar in compiled form (showSheet is a misnomer): showSheet(...) hands on to the l1.t0_2.b stand-in (same argument list).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package widgets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Surface {
    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) */
    @JvmStatic
    fun showSheet(
        title: Function2<*, *, *>?, modifier: Modifier?, navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?, windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer,
        changed: Int, defaults: Int,
    ) = l1.t0_2.b(title, modifier, navigationIcon, actions, windowInsets, colors, composer, changed, defaults)
}
