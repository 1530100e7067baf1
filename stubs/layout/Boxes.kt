// Stand-in name: layout.Boxes: box(modifier, composer, changed) = Box(modifier), rememberBoxMeasurePolicy(...) = the real one; via the w0.n_2 stand-in.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Boxes {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = w0.n_2.a(modifier, composer, changed)

    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        w0.n_2.c(alignment, propagateMinConstraints, composer)
}
