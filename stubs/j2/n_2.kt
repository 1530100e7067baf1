// Stand-in name: j2.n_2 is androidx.compose.ui.graphics.vector.PathNode.MoveTo (R8 name).
package j2

typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
