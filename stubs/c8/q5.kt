// Stand-in name: c8.q5 is kotlin.comparisons.ComparisonsKt (R8 name): a = compareValues(a, b).
package c8

object q5 {
    /** compareValues(a, b) (nulls first) */
    @JvmStatic
    fun <T : Comparable<*>> a(a: T?, b: T?): Int = compareValues(a, b)
}
