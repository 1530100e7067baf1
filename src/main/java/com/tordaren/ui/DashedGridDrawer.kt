/*
 * Draws four dashed concentric rings centered on the draw scope and, when showGradient is true,
 * passes a brush from f2.i0_2 built with the same center and radius to drawScope.I.
 */
package com.tordaren.ui

import h2.*
import e2.*
import android.graphics.DashPathEffect

class DashedGridDrawer(val color: Long, val showGradient: Boolean) :
    (h2.d_2) -> Unit {

    override operator fun invoke(drawScope: h2.d_2) {
        val center = drawScope.S()
        val radius = e2.f_2.c(drawScope.e()) / 2.0f
        var i = 1
        // Four dashed rings at 1/4, 2/4, 3/4 and 4/4 of the radius
        do {
            // The do-while runs for i = 1 through 4; for i = 2, fraction 0.5 gives half the outer
            // radius and 0.06 as the first argument to f2.u_2.b.
            val fraction = i.toFloat() / 4
            val ringRadius = fraction * radius
            h2.d_2.p0(
                drawScope,
                f2.u_2.b(fraction * 0.12f, color),
                ringRadius,
                0L,
                h2.h(drawScope.y(1.2f), 0.0f, 0, 0, f2.j_2(DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)), 14),
                108
            )
            i++
        } while (i <= 4)
        if (showGradient) {
            val brush = f2.i0_2(
                c8.e5_2.g(
                    f2.u_2(f2.j0_2.b(687865855)),
                    f2.u_2(f2.u_2.h)
                ), center, radius
            )
            val topLeft = e2.c_2.b
            drawScope.I(
                brush,
                topLeft,
                h2.d_2.u0(drawScope.e(), topLeft), h2.g_2.a
            )
        }
    }

}
