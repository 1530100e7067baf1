// Stand-in name: graphics.ImageVectorIcon is a made-up name for androidx.compose.ui.graphics.vector.ImageVector (same as j2.f_2).
package graphics

typealias ImageVectorIcon = androidx.compose.ui.graphics.vector.ImageVector
