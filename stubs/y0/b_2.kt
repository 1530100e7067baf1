// Stand-in name: y0.b_2 is androidx.compose.foundation.lazy.grid.GridItemSpan (R8 name of the value class); `a` is its packed value (the line span), `b_2(packed)` boxes one.
package y0

import androidx.compose.foundation.lazy.grid.GridItemSpan

typealias b_2 = GridItemSpan

/** The packed value of the span (GridItemSpan.packedValue, which holds currentLineSpan). */
val GridItemSpan.a: Long get() = currentLineSpan.toLong()

/** The boxing constructor GridItemSpan(packedValue): the span of that many lines (Number, so it does not clash with the internal constructor). */
fun b_2(packed: Number): GridItemSpan = GridItemSpan(packed.toInt())
