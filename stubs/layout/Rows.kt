// Stand-in name: layout.Rows: measurePolicy(arrangement, alignment, composer) = rowMeasurePolicy, via the w0.u0 stand-in.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Rows {
    @JvmStatic
    fun measurePolicy(
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer,
    ): MeasurePolicy = w0.u0.a(horizontalArrangement, verticalAlignment, composer)
}
