// Stand-in name: q.q_2 is an R8 outline of string concatenation (StringBuilder helpers): c(prefix, value) = prefix + value, b(n, prefix, suffix) = prefix + n + suffix (a null reads "null", as in Java).
package q

object q_2 {
    /** prefix + value */
    @JvmStatic
    fun c(prefix: String?, value: Any?): String = prefix + value

    /** prefix + value + suffix */
    @JvmStatic
    fun b(value: Any?, prefix: String?, suffix: String?): String = prefix + value + suffix
}
