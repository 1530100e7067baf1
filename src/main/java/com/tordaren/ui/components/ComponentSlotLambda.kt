/*
 * Draws one of six button contents, chosen by the kind given at construction. Kinds 0, 1 and 4
 * draw one text label, 2 draws a camera icon, 3 draws a logout icon plus a label, and any other
 * value draws "CANCELAR". Both icons are built from path data on first use and stored in outside
 * fields that are checked for null first, so later compositions reuse them.
 */
package com.tordaren.ui.components

import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c8.h6_2
import c8.t7_2
import d8.l1_2
import app.ui.lazy.n5_2
import app.ui.lazy.va_2

/** Button contents; [kind] selects which one is drawn. */
class ComponentSlotLambda(val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Because kind is fixed per instance, an instance always renders the same branch; values
        // such as 5, -1 or 99 all fall to the last branch.
        when (kind) {
    0 -> {
        // Every branch uses the same skip test. Changed 0x10 masks to 16 and may skip, while 0x11
        // masks to 17 and forces drawing.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            va_2.b(
                "CONTINUAR", null, f2.u_2.b,
                h6_2.b(14),
                h3.t_2.S,
                null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    1 -> {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            va_2.b(
                "Ahora no", null, f2.j0_2.c(4287532691L),
                h6_2.b(14),
                null,
                null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    2 -> {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // The field is null only until the first successful build; after that, every
            // composition reuses the stored icon.
            var cameraIcon = l1_2.a
            if (cameraIcon == null) {
                // Build the camera icon once and cache it
                val builder = j2.e_2("Filled.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = j2.h0_2.a
                val fillColor = f2.u_2.b
                val lensFill = f2.r0_2(fillColor)
                val lensNodes = ArrayList<Any?>(32)
                // These four nodes trace a full circle. Start at (12,12), move 3.2 left to
                // (8.8,12), arc 6.4 right to (15.2,12), then arc back: two half arcs of radius 3.2
                // centred on (12,12).
                lensNodes.add(MoveTo(12.0f, 12.0f))
                lensNodes.add(RelativeMoveTo(-3.2f, 0.0f))
                lensNodes.add(RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
                lensNodes.add(RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
                // The lens nodes go into the builder before the body path, each with its own fill
                // object of the same color.
                j2.e_2.a(builder, lensNodes, 0, lensFill)
                val bodyFill = f2.r0_2(fillColor)
                val path = a7.m_2(13)
                path.X(9.0f, 2.0f)
                path.V(7.17f, 4.0f)
                path.V(4.0f, 4.0f)
                path.P(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.f0(12.0f)
                path.P(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.U(16.0f)
                path.P(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.V(22.0f, 6.0f)
                path.P(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.U(-3.17f)
                path.V(15.0f, 2.0f)
                path.V(9.0f, 2.0f)
                path.N()
                path.X(12.0f, 17.0f)
                path.P(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                path.c0(2.24f, -5.0f, 5.0f, -5.0f)
                path.c0(5.0f, 2.24f, 5.0f, 5.0f)
                path.c0(-2.24f, 5.0f, -5.0f, 5.0f)
                path.N()
                j2.e_2.a(builder, path.L as ArrayList<*>, 0, bodyFill)
                // The cache is written only after the build finishes, so an exception while
                // building leaves the field null and the next composition tries again.
                cameraIcon = builder.b()
                l1_2.a = cameraIcon
            }
            n5_2.b(cameraIcon, null, c_2.n(Modifier, 40), f2.u_2.b, composer, 3504, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    3 -> {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // This follows the same build-once pattern as the camera icon but uses a separate
            // field, so the two icons are cached independently.
            var logoutIcon = t7_2.a
            if (logoutIcon == null) {
                // Build the logout icon once and cache it
                val builder = j2.e_2("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                val fillType = j2.h0_2.a
                val fill = f2.r0_2(f2.u_2.b)
                val path = a7.m_2(13)
                path.X(17.0f, 7.0f)
                path.W(-1.41f, 1.41f)
                path.V(18.17f, 11.0f)
                path.T(8.0f)
                path.f0(2.0f)
                path.U(10.17f)
                path.W(-2.58f, 2.58f)
                path.V(17.0f, 17.0f)
                path.W(5.0f, -5.0f)
                path.N()
                path.X(4.0f, 5.0f)
                path.U(8.0f)
                path.e0(3.0f)
                path.T(4.0f)
                path.P(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.f0(14.0f)
                path.P(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.U(8.0f)
                path.f0(-2.0f)
                path.T(4.0f)
                path.e0(5.0f)
                path.N()
                j2.e_2.a(builder, path.L as ArrayList<*>, 0, fill)
                logoutIcon = builder.b()
                t7_2.a = logoutIcon
            }
            // The icon uses the same color literal as the label below and AsyncImageSlot.
            val c2 = f2.j0_2.c(4287931320L)
            n5_2.b(logoutIcon, null, c_2.n(Modifier, 18), c2, composer, 3504, 0)
            // This call runs between the icon and the label with an 8-unit modifier, so the order
            // in the row is icon, this call, then label.
            d8.m0_2.a(composer, c_2.q(Modifier, 8))
            va_2.b(
                "Cerrar sesión", null, f2.j0_2.c(4287931320L),
                0L,
                null,
                null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    4 -> {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // Kind 0 passes h6_2.b(14) here; this label passes 0L and different flag constants.
            va_2.b(
                "SALIR", null, f2.u_2.b,
                0L,
                h3.t_2.S,
                null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
    else -> {
        // This is the fallback for every unmatched kind, and it uses f2.u_2.c where the other
        // plain labels use f2.u_2.b.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            va_2.b(
                "CANCELAR", null, f2.u_2.c,
                0L,
                null,
                null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
    }
}
