// Stand-in name: d8.ka_2 holds the lazily built material icon Icons.Outlined.BatteryChargingFull (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object ka_2 {
    /** Cached Icons.Outlined.BatteryChargingFull, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
