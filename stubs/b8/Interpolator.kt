// Stand-in name: b8.Interpolator is a made-up name for FontScaleConverterTable's table lookup (androidx.compose.ui.unit.fontscaling); interpolate(x, from, to) is lookupAndInterpolate, reached through FontScaleConverterTable(from, to).convertSpToDp(x).
package b8

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

object Interpolator {
    /** Looks sourceValue up in sourceValues and interpolates the matching targetValues. */
    @JvmStatic
    fun interpolate(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float =
        FontScaleConverterTable(sourceValues, targetValues).convertSpToDp(sourceValue)
}
