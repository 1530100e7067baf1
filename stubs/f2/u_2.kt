// Stand-in name: f2.u_2 is androidx.compose.ui.graphics.Color (R8 name); decompiled code holds colours as their raw Long value (Color.value), so the constants here are Longs.
package f2

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Color.Black */
    @JvmField val b: Long = Color.Black.value.toLong()
    /** Color.Gray (guess: R8 kept two of DarkGray/Gray/LightGray between Black and White) */
    @JvmField val c: Long = Color.Gray.value.toLong()
    /** Color.LightGray (guess, see c) */
    @JvmField val d: Long = Color.LightGray.value.toLong()
    /** Color.White */
    @JvmField val e: Long = Color.White.value.toLong()
    /** Color.Transparent */
    @JvmField val h: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha = alpha) of a raw colour (compiled Color.copy-wmQWz5c$default with only alpha given). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Boxing: `f2.u_2(value)` is the boxed Color of a raw value (Color.box-impl). */
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** Unboxing for Java: `((f2.u_2) obj).a` (the boxed Color's value) becomes `f2.u_2.unbox(obj)`. */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()
}

/** `Color.d` in readable Kotlin: the boxed form of u_2.d, Color.LightGray (guess, see u_2.c). */
val Color.Companion.d: Color get() = Color.LightGray
