// Stand-in name: h2.h is androidx.compose.ui.graphics.drawscope.Stroke (R8 name): `h(width, miter, cap, join, pathEffect, defaults)` is its compiled default-arguments constructor.
package h2

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

typealias h = Stroke

/** Stroke(width, miter, cap, join, pathEffect): defaults bit i set = argument i defaulted (cap/join as their raw Ints). */
fun h(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, defaults: Int): Stroke = Stroke(
    width = if (defaults and 1 != 0) Stroke.HairlineWidth else width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    pathEffect = if (defaults and 16 != 0) null else pathEffect,
)
