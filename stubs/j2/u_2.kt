// Stand-in name: j2.u_2 is androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (R8 name).
package j2

typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
