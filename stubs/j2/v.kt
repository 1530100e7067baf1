// Stand-in name: j2.v is androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (R8 name).
package j2

typealias v = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
