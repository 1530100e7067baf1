// Stand-in name: kb.v is an R8-merged static holder: e = kotlin.collections.MapsKt.mapOf(vararg Pair), h = androidx.compose.ui.draw.RotateKt.rotate(Modifier, degrees).
package kb

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object v {
    /** mapOf(vararg pairs): MapsKt.mapOf(Pair[]). */
    @JvmStatic
    fun <K, V> e(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)

    /** Modifier.rotate(degrees): RotateKt.rotate(Modifier, float). */
    @JvmStatic
    fun h(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
