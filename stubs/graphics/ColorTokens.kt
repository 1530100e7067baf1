// Stand-in name: graphics.ColorTokens is a made-up name for colour constants as raw Color Longs; each token is the colour its decompiled twin passes (iconTint = the material icon fill Color.Black, surface = Color.Black, textColor/menuIconTint/primary = Color.White).
package graphics

import androidx.compose.ui.graphics.Color

object ColorTokens {
    /** Color.Black (the material icon path fill) */
    @JvmField val iconTint: Long = Color.Black.value.toLong()

    /** Color.White */
    @JvmField val textColor: Long = Color.White.value.toLong()

    /** Color.White (the decompiled menu icon passes f2.u_2.e) */
    @JvmField val menuIconTint: Long = Color.White.value.toLong()

    /** Color.White (first colour of the dialog button colours, as f2.u_2.e in its decompiled twin) */
    @JvmField val primary: Long = Color.White.value.toLong()

    /** Color.Black (second colour of the dialog button colours, as f2.u_2.b in its decompiled twin) */
    @JvmField val surface: Long = Color.Black.value.toLong()
}
