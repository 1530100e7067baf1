// Stand-in name: c8.f0_2 is an R8-merged kotlin.ranges holder: h(start, endInclusive) = start..endInclusive (IntRange).
package c8

object f0_2 {
    /** start..endInclusive */
    @JvmStatic
    fun h(start: Int, endInclusive: Int): IntRange = start..endInclusive
}
