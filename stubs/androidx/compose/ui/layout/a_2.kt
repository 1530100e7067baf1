// Stand-in name: androidx.compose.ui.layout.a_2 is androidx.compose.ui.layout.LayoutModifierKt (R8 name); b(modifier, measure) = modifier.layout(measure). Identity inferred from the caller's LayoutMeasureLambdas argument; not proven.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
        modifier.layout(measure)
}
