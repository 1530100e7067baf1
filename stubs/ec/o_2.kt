// Stand-in name: ec.o_2 is a part of kotlin.text.StringsKt (R8-merged facade: StringsJVM and StringNumberConversions); its renamed members hand on to the real ones.
package ec

object o_2 {
    /** String.startsWith(prefix, ignoreCase): StringsKt.startsWith(String, String, boolean) (R8 put ignoreCase first). */
    @JvmStatic
    fun n(ignoreCase: Boolean, s: String, prefix: String): Boolean = s.startsWith(prefix, ignoreCase)

    /** String?.equals(other, ignoreCase = true): StringsKt.equals(String, String, true) (R8 folded the constant true). */
    @JvmStatic
    fun h(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    /** String.toIntOrNull(): StringsKt.toIntOrNull(String). */
    @JvmStatic
    fun p(s: String): Int? = s.toIntOrNull()
}
