// Stand-in name: layout.Columns: measurePolicy(arrangement, alignment, composer) = columnMeasurePolicy, via the w0.t_2 stand-in.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Columns {
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer,
    ): MeasurePolicy = w0.t_2.a(verticalArrangement, horizontalAlignment, composer)
}
