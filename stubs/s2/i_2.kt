// Stand-in name: s2.i_2 is androidx.compose.ui.layout.ContentScale.Companion (R8 name): a = Crop, b = Fit.
package s2

import androidx.compose.ui.layout.ContentScale

object i_2 {
    /** ContentScale.Crop */
    @JvmField val a: ContentScale = ContentScale.Crop

    /** ContentScale.Fit */
    @JvmField val b: ContentScale = ContentScale.Fit
}
