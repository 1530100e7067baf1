// Stand-in name: e2.Points is a made-up name for Offset.Companion constants as raw packed Longs: ORIGIN = Offset.Zero, FAR_END = Offset.Infinite (the default start/end of Brush.linearGradient).
package e2

object Points {
    /** Offset.Zero */
    @JvmField val ORIGIN: Long = 0L

    /** Offset.Infinite (Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)) */
    @JvmField val FAR_END: Long =
        (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xFFFFFFFFL)
}
