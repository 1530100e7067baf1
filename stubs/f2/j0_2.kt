// Stand-in name: f2.j0_2 is androidx.compose.ui.graphics.ColorKt merged by R8 with RectangleShapeKt (and two 0-argument colour getters); colours are raw Longs.
package f2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object j0_2 {
    /** RectangleShape */
    @JvmField val a: Shape = RectangleShape

    /** Color(color: Int) */
    @JvmStatic
    fun b(color: Int): Long = Color(color).value.toLong()

    /** Color(color: Long) */
    @JvmStatic
    fun c(color: Long): Long = Color(color).value.toLong()

    /** A 0-argument colour getter: Color.Black (guess from its use as button content colour next to p()). */
    @JvmStatic
    fun n(): Long = Color.Black.value.toLong()

    /** A 0-argument colour getter: Color.White (guess from its use as text colour on dark fields and as button container colour). */
    @JvmStatic
    fun p(): Long = Color.White.value.toLong()
}
