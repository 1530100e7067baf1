// Stand-in name: j2.j_2 is androidx.compose.ui.graphics.vector.PathNode.Close (R8 name); c is its INSTANCE.
package j2

import androidx.compose.ui.graphics.vector.PathNode

object j_2 {
    /** PathNode.Close */
    @JvmField
    val c: PathNode = PathNode.Close
}
