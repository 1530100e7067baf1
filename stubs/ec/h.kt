// Stand-in name: ec.h is kotlin.text.StringsKt (R8-merged facade); its renamed members hand on to the real ones.
package ec

object h {
    /** CharSequence.isBlank(): StringsKt.isBlank(CharSequence). */
    @JvmStatic
    fun B(s: CharSequence): Boolean = s.isBlank()

    /** CharSequence.trim(): StringsKt.trim(CharSequence) (callers add .toString()). */
    @JvmStatic
    fun R(s: CharSequence): CharSequence = s.trim()

    /** String.padStart(2, '0'): StringsKt.padStart(String, 2, '0') (R8 folded the constant arguments). */
    @JvmStatic
    fun D(s: String): String = s.padStart(2, '0')

    /** String.take(n): StringsKt.take(String, int) (R8 put n first). */
    @JvmStatic
    fun Q(n: Int, s: String): String = s.take(n)

    /** CharSequence.lastIndex: StringsKt.getLastIndex(CharSequence). */
    @JvmStatic
    fun w(s: CharSequence): Int = s.lastIndex
}
