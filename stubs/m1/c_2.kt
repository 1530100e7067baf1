// Stand-in name: m1.c_2 is androidx.compose.material3.tokens.ColorDarkTokens (R8 name; internal in material3): its fields are packed Color longs, read here from the public darkColorScheme(), whose defaults are these tokens.
package m1

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

object c_2 {
    /**
     * Unlike the real token object, which holds fixed constants, each field here is read from the
     * default dark scheme when this object first loads.
     */
    private val dark = darkColorScheme()

    /**
     * Color.value is a ULong, and toLong keeps the same 64 bits, so each field holds the packed
     * color unchanged.
     */
    private fun Color.packed(): Long = value.toLong()

    /** ColorDarkTokens.Error */
    @JvmField val a: Long = dark.error.packed()

    /** ColorDarkTokens.ErrorContainer */
    @JvmField val b: Long = dark.errorContainer.packed()

    /** ColorDarkTokens.InverseOnSurface */
    @JvmField val c: Long = dark.inverseOnSurface.packed()

    /** ColorDarkTokens.InversePrimary */
    @JvmField val d: Long = dark.inversePrimary.packed()

    /** ColorDarkTokens.InverseSurface */
    @JvmField val e: Long = dark.inverseSurface.packed()

    /** ColorDarkTokens.OnError */
    @JvmField val f: Long = dark.onError.packed()

    /** ColorDarkTokens.OnErrorContainer */
    @JvmField val g: Long = dark.onErrorContainer.packed()

    /** ColorDarkTokens.OnPrimaryContainer */
    @JvmField val h: Long = dark.onPrimaryContainer.packed()

    /** ColorDarkTokens.OnSecondaryContainer */
    @JvmField val i: Long = dark.onSecondaryContainer.packed()

    /** ColorDarkTokens.OnTertiaryContainer */
    @JvmField val j: Long = dark.onTertiaryContainer.packed()

    /** ColorDarkTokens.Outline */
    @JvmField val k: Long = dark.outline.packed()

    /** ColorDarkTokens.OutlineVariant */
    @JvmField val l: Long = dark.outlineVariant.packed()

    /** ColorDarkTokens.PrimaryContainer */
    @JvmField val m: Long = dark.primaryContainer.packed()

    /** ColorDarkTokens.Scrim */
    @JvmField val n: Long = dark.scrim.packed()

    /** ColorDarkTokens.SecondaryContainer */
    @JvmField val o: Long = dark.secondaryContainer.packed()

    /** ColorDarkTokens.SurfaceBright */
    @JvmField val p: Long = dark.surfaceBright.packed()

    /** ColorDarkTokens.SurfaceContainerHigh */
    @JvmField val q: Long = dark.surfaceContainerHigh.packed()

    /** ColorDarkTokens.SurfaceContainerHighest */
    @JvmField val r: Long = dark.surfaceContainerHighest.packed()

    /** ColorDarkTokens.SurfaceContainerLow */
    @JvmField val s: Long = dark.surfaceContainerLow.packed()

    /** ColorDarkTokens.SurfaceContainerLowest */
    @JvmField val t: Long = dark.surfaceContainerLowest.packed()

    /** ColorDarkTokens.SurfaceDim */
    @JvmField val u: Long = dark.surfaceDim.packed()

    /** ColorDarkTokens.SurfaceContainer */
    @JvmField val v_2: Long = dark.surfaceContainer.packed()

    /** ColorDarkTokens.TertiaryContainer */
    @JvmField val w: Long = dark.tertiaryContainer.packed()
}
