/*
 * Renders one of two composable bodies picked by a fixed kind, and both use the content callback
 * as their click action. Kind 0 lays out a padded column holding a row with a warning icon and
 * reminder text, followed by a full-width button that runs content. Any other kind draws a
 * full-width clickable card for a lazy list item and keeps one click action across recompositions.
 * Both kinds apply the same change-flag check before drawing.
 */
package com.tordaren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import n1.*
import app.theme.AppColorsKt
import wb.*

/**
 * Compose content lambda: kind 0 draws the body of the SOAT/Tecnomecánica reminder card,
 * any other kind draws the clickable card of a lazy list item.
 */
class SoatReminderCardContent(
    private val content: () -> Unit,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    // item must be w0.u_2 for kind 0 and LazyItemScope otherwise; composer must be n1.o_2 and
    // changed an Int, or the casts throw.
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val baseModifier = z1.l_2.K
        return when (kind) {
            0 -> {
                item as w0.u_2
                val comp = composer as n1.o_2
                val flags = changed as Int
                // Nothing changed and skipping is allowed: keep the previous output
                if ((flags and 0x11) == 16 && comp.E()) {
                    comp.Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.b_2.j(baseModifier, 14f)
                    // The column and the row share one sequence: start groups, read comp.P and
                    // comp.o(), call comp.n(nodeFactory) or comp.k0() depending on comp.O, then
                    // apply the policy, locals and key hash through the shared u2.j_2 setters.
                    comp.V(-483455358)
                    val columnPolicy = w0.t_2.a(w0.i_2.c, z1.b_2.W, comp)
                    comp.V(-1323940314)
                    val columnKeyHash = comp.P
                    val columnLocals = comp.o()
                    val nodeFactory = u2.j_2.b
                    val columnContent = s2.v0_2.h(paddedModifier)
                    comp.Y()
                    if (comp.O) {
                        comp.n(nodeFactory)
                    } else {
                        comp.k0()
                    }
                    val setMeasurePolicy = u2.j_2.f
                    n1.p_2.S(columnPolicy, comp, setMeasurePolicy)
                    val setLocals = u2.j_2.e
                    n1.p_2.S(columnLocals, comp, setLocals)
                    val setKeyHash = u2.j_2.g
                    // The key hash is written only when comp.O is true or comp.M() differs from
                    // columnKeyHash; the row repeats this with rowKeyHash.
                    if (comp.O || comp.M() != columnKeyHash) {
                        h3.a0_2.t(columnKeyHash, comp, columnKeyHash, setKeyHash)
                    }
                    // The row and the button are emitted after this column content step and before
                    // the final h3.a0_2.y call.
                    h3.a0_2.x(comp, columnContent, comp, 0, 2058660585)

                    // Row with the warning icon and the reminder text
                    val rowAlignment = z1.b_2.U
                    comp.V(693286680)
                    val rowPolicy = w0.u0.a(w0.i_2.a, rowAlignment, comp)
                    comp.V(-1323940314)
                    val rowKeyHash = comp.P
                    val rowLocals = comp.o()
                    val rowContent = s2.v0_2.h(baseModifier)
                    comp.Y()
                    if (comp.O) {
                        comp.n(nodeFactory)
                    } else {
                        comp.k0()
                    }
                    n1.p_2.S(rowPolicy, comp, setMeasurePolicy)
                    n1.p_2.S(rowLocals, comp, setLocals)
                    if (comp.O || comp.M() != rowKeyHash) {
                        h3.a0_2.t(rowKeyHash, comp, rowKeyHash, setKeyHash)
                    }
                    rowContent.e(n1.v1_2(comp), comp, 0)
                    comp.V(2058660585)
                    val warningIcon = c8.t_2.b()
                    val highlight = f2.u_2.e
                    // The icon and the text share the highlight color, which is also the button
                    // colors' second argument.
                    l1.n5_2.b(warningIcon, null, androidx.compose.foundation.layout.c_2.n(baseModifier, 18f), highlight, comp, 3504, 0)
                    d8.m0_2.a(comp, androidx.compose.foundation.layout.c_2.q(baseModifier, 8f))
                    val weight = h3.t_2.S
                    l1.va_2.b(
                        "Actualiza SOAT y Tecnomecánica antes del 12 de nov", null, highlight, c8.h6_2.a(13.5),
                        weight, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 200070, 0, 131026
                    )
                    // This is the first of two identical closing calls; it follows the row and the
                    // second follows the button, the reverse of the column-then-row opening order.
                    h3.a0_2.y(comp, false, true, false, false)

                    // Update button below the row
                    val spacing = 10f
                    // spacing feeds both the b.b_2.u call and buttonShape, so changing it changes
                    // both; 40f goes to c_2.g.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.g(
                        b.b_2.u(baseModifier, spacing, comp, baseModifier, 1.0f), 40f
                    )
                    val buttonShape = c1.e_2.b(spacing)
                    val buttonBorder = c8.l7_2.a(1f, f2.j0_2.c(4281875010L))
                    val buttonColors = l1.y0_2.d(f2.j0_2.c(4280295977L), highlight, comp, 12)
                    val buttonContent = SoatReminderLambdas.buttonContent()
                    // The button's action is content, the constructor callback, and its label
                    // comes from SoatReminderLambdas.buttonContent().
                    l1.o4_2.j(
                        content, buttonModifier, false, buttonShape, buttonColors, buttonBorder, null, null,
                        buttonContent, comp, 806879280, 420
                    )
                    h3.a0_2.y(comp, false, true, false, false)
                }
                Unit
            }

            else -> {
                item as LazyItemScope
                val comp = composer as n1.o_2
                val flags = changed as Int
                if ((flags and 0x11) == 16 && comp.E()) {
                    comp.Q()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    comp.V(5004770)
                    val onClick = content
                    val onClickChanged = comp.g(onClick)
                    // Remembered click action, recreated only when the callback changes
                    var remembered = comp.M()
                    // A slot equal to n1.k_2.a also triggers creation, so that case gets a fresh
                    // CallbackAction stored through comp.h0 as well.
                    if (onClickChanged || remembered == n1.k_2.a) {
                        remembered = CallbackAction(onClick, 17)
                        comp.h0(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    comp.s(false)
                    val clickableModifier = androidx.compose.foundation.a_2.f(fullWidth, false, null, clickAction, 7)
                    val cardColors = l1.o4_2.q(AppColorsKt.getBottomBarBg(), comp)
                    val cardShape = c1.e_2.b(12f)
                    // The card's inner content comes from ItemCardLambdas.cardContent() and does
                    // not depend on item; clicks go through clickAction on the full-width
                    // modifier.
                    l1.o4_2.b(clickableModifier, cardShape, cardColors, null, null, ItemCardLambdas.cardContent(), comp, 196608, 24)
                }
                Unit
            }
        }
    }
}
