package theme

import app.theme.AppColorsKt

/** Colours for Java callers, as raw Longs (Color.value) like app.theme.AppColorsKt. */
object Palette {
    @JvmStatic
    fun titleColor(): Long = AppColorsKt.getTextPrimary()
}
