// Stand-in name: ec.AmountParser is kotlin.text.StringsKt (made-up name); endsWith(ignoreCase, s, suffix) = s.endsWith(suffix, ignoreCase).
package ec

object AmountParser {
    /** String.endsWith(suffix, ignoreCase): StringsKt.endsWith(String, String, boolean) (ignoreCase first, as R8 left it). */
    @JvmStatic
    fun endsWith(ignoreCase: Boolean, s: String, suffix: String): Boolean = s.endsWith(suffix, ignoreCase)
}
