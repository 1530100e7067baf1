// Stand-in name: c8.e5_2 is an R8-merged static holder: c = Modifier.clip (ClipKt), f = listOf(element), g = listOf(vararg), i = arrayListOf(vararg).
package c8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object e5_2 {
    /** modifier.clip(shape) */
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** listOf(element) */
    @JvmStatic
    fun <T> f(element: T): List<T> = listOf(element)

    /** listOf(*elements) */
    @JvmStatic
    fun <T> g(vararg elements: T): List<T> = listOf(*elements)

    /** listOf(*elements), for Kotlin callers that pass the array itself. */
    @JvmStatic
    @JvmName("gArray")
    fun <T> g(elements: Array<out T>): List<T> = listOf(*elements)

    /** arrayListOf(*elements) */
    @JvmStatic
    fun <T> i(vararg elements: T): ArrayList<T> = arrayListOf(*elements)
}
