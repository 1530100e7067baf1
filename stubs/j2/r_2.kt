// Stand-in name: j2.r_2 is androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo (R8 name).
package j2

typealias r_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
