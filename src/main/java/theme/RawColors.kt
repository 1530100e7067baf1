package theme

import app.theme.AppColorsKt

/**
 * Screen colours as raw Longs (Color.value), the form the decompiled slot classes pass to
 * compiled Compose calls. Same colours as the Color values of the same names in this package.
 */
object RawColors {
    @JvmField val textSecondary: Long = AppColorsKt.getTextSecondary()
    @JvmField val textTertiary: Long = AppColorsKt.getTextTertiary()
    @JvmField val errorRed: Long = AppColorsKt.getErrorRed()
    @JvmField val brandOrange: Long = AppColorsKt.getTordarenOrange()
    @JvmField val brandSalmon: Long = AppColorsKt.getTordarenSalmon()

    @JvmStatic
    fun getTextSecondary(): Long = AppColorsKt.getTextSecondary()

    @JvmStatic
    fun getBrandOrange(): Long = AppColorsKt.getTordarenOrange()

    @JvmStatic
    fun getErrorRed(): Long = AppColorsKt.getErrorRed()

    @JvmStatic
    fun getSuccessGreen(): Long = AppColorsKt.getSuccessGreen()
}
