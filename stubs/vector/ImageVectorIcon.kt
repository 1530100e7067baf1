// Stand-in name: vector.ImageVectorIcon is a made-up name for androidx.compose.ui.graphics.vector.ImageVector (same as j2.f_2).
package vector

typealias ImageVectorIcon = androidx.compose.ui.graphics.vector.ImageVector
