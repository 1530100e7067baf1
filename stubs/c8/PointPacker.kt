// Stand-in name: c8.PointPacker is a made-up name for androidx.compose.ui.geometry.OffsetKt: pack(x, y) = Offset(x, y) as its raw packed Long.
package c8

object PointPacker {
    /** Offset(x, y) */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
