// Stand-in name: j2.l_2 is androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (R8 name).
package j2

typealias l_2 = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
