// Stand-in name: z1.b_2 is androidx.compose.ui.Alignment.Companion (R8 name); its statics are the alignment constants.
package z1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val K: Alignment = Alignment.TopStart
    @JvmField val N: Alignment = Alignment.CenterStart
    @JvmField val O: Alignment = Alignment.Center
    @JvmField val P: Alignment = Alignment.CenterEnd
    @JvmField val T: Alignment.Vertical = Alignment.Top
    @JvmField val U: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val W: Alignment.Horizontal = Alignment.Start
    @JvmField val X: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val Y: Alignment.Horizontal = Alignment.End
}
