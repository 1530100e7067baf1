/*
 * Renders a button label chosen by a fixed kind. Kind 0 draws a white icon and navigation text,
 * kinds 1 and 2 draw upper-case text, and any other kind draws a camera icon with text. Each call
 * casts its three arguments, checks the change flags, and then either calls comp.Q() or draws the
 * label, with isPickup switching the wording and colors. The camera icon is built from path data
 * on first use and kept in d8.r8_2.a for later calls.
 */
package com.tordaren.ui

import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import app.theme.AppColorsKt
import n1.E
import n1.Q

/**
 * Compose content lambda for button labels: navigation (kind 0), send code (kind 1),
 * change password (kind 2) and update with a document photo (other kinds).
 */
class ActionButtonContent(
    private val isPickup: Boolean,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch expects composer as n1.o_2 and changed as Int, and item as w0.v0_2, which is
     * used only in the cast; a different type throws ClassCastException before anything is drawn.
     */
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val baseModifier = z1.l_2.K
        // kind is fixed per instance, so one object always draws the same label; 0, 1 and 2 match
        // their own branches, and any other value, negative ones included, gets the photo update
        // label.
        return when (kind) {
            0 -> {
                item as w0.v0_2
                val comp = composer as n1.o_2
                val flags = changed as Int
                // The mask keeps bits 0x01 and 0x10: flags 16 gives 16 and, when comp.E() is true,
                // takes the comp.Q() path, while flags 17 or 0 give 17 or 0 and always draw.
                if ((flags and 0x11) == 16 && comp.E()) {
                    comp.Q()
                } else {
                    val icon = d8.i8_2.a()
                    val white = f2.u_2.b
                    l1.n5_2.b(icon, null, null, white, comp, 3120, 4)
                    d8.m0_2.a(comp, androidx.compose.foundation.layout.c_2.q(baseModifier, 8f))
                    // isPickup true shows the pickup wording and false the destination wording;
                    // the text uses the same white value as the icon.
                    l1.va_2.b(
                        if (isPickup) "Navegar al punto de recogida" else "Navegar al destino",
                        null, white, 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, comp,
                        196992, 0, 131034
                    )
                }
                Unit
            }
            1 -> {
                item as w0.v0_2
                val comp = composer as n1.o_2
                val flags = changed as Int
                if ((flags and 0x11) == 16 && comp.E()) {
                    comp.Q()
                } else {
                    val weight = h3.t_2.S
                    // The text uses the value kind 0 calls white when isPickup is true, otherwise
                    // the theme's primary text color; kind 2 repeats this with another label.
                    l1.va_2.b(
                        "ENVIAR CÓDIGO", null, if (isPickup) f2.u_2.b else AppColorsKt.getTextPrimary(),
                        0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 196614, 0, 131034
                    )
                }
                Unit
            }
            2 -> {
                item as w0.v0_2
                val comp = composer as n1.o_2
                val flags = changed as Int
                if ((flags and 0x11) == 16 && comp.E()) {
                    comp.Q()
                } else {
                    val weight = h3.t_2.S
                    l1.va_2.b(
                        "CAMBIAR CONTRASEÑA", null, if (isPickup) f2.u_2.b else AppColorsKt.getTextPrimary(),
                        0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 196614, 0, 131034
                    )
                }
                Unit
            }
            else -> {
                item as w0.v0_2
                val comp = composer as n1.o_2
                val flags = changed as Int
                if ((flags and 0x11) == 16 && comp.E()) {
                    comp.Q()
                } else {
                    // The PhotoCamera icon is built once and then cached
                    var icon = d8.r8_2.a
                    if (icon == null) {
                        val builder = j2.e_2("Filled.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val white = f2.u_2.b
                        val groupColor = f2.r0_2(white)
                        val pathList = ArrayList<Any?>(32)
                        // The pen goes to (12, 12) and moves -3.2 to (8.8, 12); two arcs of radius
                        // 3.2 and dx +6.4 then -6.4 reach (15.2, 12) and return, tracing a full
                        // circle around (12, 12).
                        pathList.add(MoveTo(12.0f, 12.0f))
                        pathList.add(RelativeMoveTo(-3.2f, 0.0f))
                        pathList.add(RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
                        pathList.add(RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
                        j2.e_2.a(builder, pathList, 0, groupColor)
                        val pathColor = f2.r0_2(white)
                        // The camera body path goes through the same j2.e_2.a call with its own
                        // color wrapper, so it is added to the builder after the circle group.
                        val pathData = a7.m_2(13)
                        pathData.X(9.0f, 2.0f)
                        pathData.V(7.17f, 4.0f)
                        pathData.V(4.0f, 4.0f)
                        pathData.P(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathData.f0(12.0f)
                        pathData.P(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathData.U(16.0f)
                        pathData.P(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathData.V(22.0f, 6.0f)
                        pathData.P(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathData.U(-3.17f)
                        pathData.V(15.0f, 2.0f)
                        pathData.V(9.0f, 2.0f)
                        pathData.N()
                        pathData.X(12.0f, 17.0f)
                        pathData.P(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        pathData.c0(2.24f, -5.0f, 5.0f, -5.0f)
                        pathData.c0(5.0f, 2.24f, 5.0f, 5.0f)
                        pathData.c0(-2.24f, 5.0f, -5.0f, 5.0f)
                        pathData.N()
                        j2.e_2.a(builder, pathData.L as ArrayList<Any?>, 0, pathColor)
                        // Once the icon is stored, the null check fails on later calls, and they
                        // skip all path building.
                        icon = builder.b()
                        d8.r8_2.a = icon
                    }
                    // The icon tint and the text color follow one rule: primary text color for
                    // pickup, accent orange otherwise.
                    val tint = if (isPickup) AppColorsKt.getTextPrimary() else AppColorsKt.getAccentOrange()
                    l1.n5_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, 18f), tint, comp, 432, 0)
                    d8.m0_2.a(comp, androidx.compose.foundation.layout.c_2.q(baseModifier, 6f))
                    l1.va_2.b(
                        "Actualizar con una foto del documento", null,
                        if (isPickup) AppColorsKt.getTextPrimary() else AppColorsKt.getAccentOrange(),
                        c8.h6_2.b(13), h3.t_2.R, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 199686, 0, 131026
                    )
                }
                Unit
            }
        }
    }
}
