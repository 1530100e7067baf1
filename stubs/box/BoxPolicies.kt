// Stand-in name: box.BoxPolicies: measurePolicy(alignment, propagateMinConstraints, composer) = rememberBoxMeasurePolicy, via the w0.n_2 stand-in.
package box

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        w0.n_2.c(alignment, propagateMinConstraints, composer)
}
