// Stand-in name: c8.Dimens is androidx.compose.ui.unit.TextUnitKt under a readable made-up name (same as c8.h6_2): sp(Int) is Int.sp as the raw packed TextUnit Long.
package c8

object Dimens {
    /** Int.sp */
    @JvmStatic
    fun sp(value: Int): Long = h6_2.b(value)
}
