// Stand-in name: w0.d1_2 is androidx.compose.foundation.layout.WindowInsetsPaddingKt (R8 name); a(modifier, insets) = modifier.windowInsetsPadding(insets).
package w0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object d1_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
