// Stand-in name: j2.m_2 is androidx.compose.ui.graphics.vector.PathNode.LineTo (R8 name).
package j2

typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
