// Stand-in name: i3.e0_2 holds androidx.compose.ui.text.input.VisualTransformation.Companion.None (R8 name; K = None).
package i3

import androidx.compose.ui.text.input.VisualTransformation

object e0_2 {
    /** VisualTransformation.None */
    @JvmField
    val K: VisualTransformation = VisualTransformation.None
}
