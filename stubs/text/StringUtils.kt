// Stand-in name: text.StringUtils is a made-up name for kotlin.text.StringsKt: isBlank(s) = s.isBlank().
package text

object StringUtils {
    /** s.isBlank() */
    @JvmStatic
    fun isBlank(s: CharSequence): Boolean = s.isBlank()
}
