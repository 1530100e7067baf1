// Stand-in name: ec.n_2 is a part of kotlin.text.StringsKt (R8-merged facade: StringNumberConversionsJVM); f = String.toDoubleOrNull().
package ec

object n_2 {
    /** String.toDoubleOrNull(): StringsKt.toDoubleOrNull(String). */
    @JvmStatic
    fun f(s: String): Double? = s.toDoubleOrNull()
}
