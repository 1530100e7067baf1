// Stand-in name: graphics.SolidFill is a made-up name for androidx.compose.ui.graphics.SolidColor, the same holder as f2.r0_2 (built from a raw colour, handed to ImageVector.Builder.addPath).
package graphics

open class SolidFill(color: Long) : f2.r0_2(color)
