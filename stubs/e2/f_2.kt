// Stand-in name: e2.f_2 is androidx.compose.ui.geometry.Size (R8 name); decompiled code holds sizes as their raw packed Long. c(size) = size.minDimension.
package e2

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

/** Size(packed).minDimension */
fun Size.Companion.c(packedSize: Long): Float =
    Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt())).minDimension
