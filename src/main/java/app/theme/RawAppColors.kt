package app.theme

/**
 * The colours of [AppColors] as raw Longs (Color.value), the form decompiled code passes to
 * compiled Compose calls and the form AppColorsKt returns.
 */
object RawAppColors {
    @JvmStatic
    fun textPrimary(): Long = AppColorsKt.getTextPrimary()

    @JvmStatic
    fun textSecondary(): Long = AppColorsKt.getTextSecondary()

    @JvmStatic
    fun textTertiary(): Long = AppColorsKt.getTextTertiary()

    @JvmStatic
    fun oledBlack(): Long = AppColorsKt.getOledBlack()

    @JvmStatic
    fun errorRed(): Long = AppColorsKt.getErrorRed()

    @JvmStatic
    fun brandOrange(): Long = AppColorsKt.getTordarenOrange()

    @JvmStatic
    fun brandSalmon(): Long = AppColorsKt.getTordarenSalmon()

    @JvmStatic
    fun getTextPrimary(): Long = AppColorsKt.getTextPrimary()

    @JvmStatic
    fun getTextSecondary(): Long = AppColorsKt.getTextSecondary()

    @JvmStatic
    fun getOrangeGlow(): Long = AppColorsKt.getOrangeGlow()

    @JvmStatic
    fun getBrandOrange(): Long = AppColorsKt.getTordarenOrange()

    /** Same as [AppColors.accent]. */
    @JvmStatic
    fun getAccentColor(): Long = AppColorsKt.getTordarenSalmon()

    /** Same as [AppColors.accentOrange]. */
    @JvmStatic
    fun getAccentOrange(): Long = AppColorsKt.getTordarenSalmon()

    @JvmStatic
    fun getEmergencyColor(): Long = AppColorsKt.getErrorRed()

    @JvmStatic
    fun getIconTint(): Long = AppColorsKt.getTextPrimary()
}
