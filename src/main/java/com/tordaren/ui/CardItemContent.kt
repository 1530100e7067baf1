/*
 * Renders a card's content into the given composer. A column padded by 12 holds a 40-unit box,
 * clipped with c1.e_2.a and filled with backgroundColor, that centers a 20-unit icon drawn with
 * tint. Below it come a 10-unit spacer, the title at size 14 with weight h3.t_2.S, a 2-unit spacer
 * and the subtitle at size 10.5. The column and the box are built with the same sequence: take a
 * measure policy, capture the group hash and local map, create or reuse the node, set policy, map
 * and hash, then emit children.
 */
package com.tordaren.ui

import n1.*

class CardItemContent(
    private val backgroundColor: Long,
    private val title: String,
    private val subtitle: String,
    private val icon: j2.f_2,
    private val tint: Long,
) : (w0.u_2, n1.o_2, Int) -> Unit {
    override fun invoke(
        cardScope: w0.u_2,
        composer: n1.o_2,
        changed: Int,
    ) {
        // The body runs unless changed masked with 17 equals 16 while composer.E() is true, in
        // which case only composer.Q() is called. For example, changed 16 gives 16 and takes that
        // branch if E() agrees, while changed 17 or 0 gives 17 or 0 and always lays out the card.
        if ((changed and 17) == 16 && composer.E()) {
            composer.Q()
        } else {
            val padding = 12f
            val modifier = z1.l_2.K
            val paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding)
            composer.V(-483455358)
            val columnMeasurePolicy = w0.t_2.a(w0.i_2.c, z1.b_2.W, composer)
            composer.V(-1323940314)
            // The hash is read before the node step and the policy and local-map writes, so the
            // comparison at 77 uses the value from before those calls.
            val groupHash = composer.P
            val compositionLocalMap = composer.o()
            val nodeFactory = u2.j_2.b
            val columnContent = s2.v0_2.h(paddedModifier)
            composer.Y()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.k0()
            }
            // The three setters read here are reused for the box at 99 to 102, so the column and
            // the box are configured by the same calls.
            val setMeasurePolicy = u2.j_2.f
            n1.p_2.S(columnMeasurePolicy, composer, setMeasurePolicy)
            val setLocalMap = u2.j_2.e
            n1.p_2.S(compositionLocalMap, composer, setLocalMap)
            val setCompoundHash = u2.j_2.g
            if (composer.O || composer.M() != groupHash) {
                h3.a0_2.t(groupHash, composer, groupHash, setCompoundHash)
            }
            h3.a0_2.x(composer, columnContent, composer, 0, 2058660585)

            // Round icon badge on the card's background color
            val clippedModifier = c8.e5_2.c(androidx.compose.foundation.layout.c_2.n(modifier, 40f), c1.e_2.a)
            val rectangleShape = f2.j0_2.a
            val boxModifier = androidx.compose.foundation.a_2.b(clippedModifier, backgroundColor, rectangleShape)
            val centerAlignment = z1.b_2.O
            composer.V(733328855)
            val boxMeasurePolicy = w0.n_2.c(centerAlignment, false, composer)
            composer.V(-1323940314)
            val boxGroupHash = composer.P
            val boxLocalMap = composer.o()
            val boxContent = s2.v0_2.h(boxModifier)
            composer.Y()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.k0()
            }
            n1.p_2.S(boxMeasurePolicy, composer, setMeasurePolicy)
            n1.p_2.S(boxLocalMap, composer, setLocalMap)
            if (composer.O || composer.M() != boxGroupHash) {
                h3.a0_2.t(boxGroupHash, composer, boxGroupHash, setCompoundHash)
            }
            h3.a0_2.x(composer, boxContent, composer, 0, 2058660585)
            val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 20f)
            l1.n5_2.b(icon, null, iconModifier, tint, composer, 432, 0)
            // This call follows the icon and comes before the spacer and both texts; a second
            // identical call at 156 ends the method after the subtitle.
            h3.a0_2.y(composer, false, true, false, false)

            d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
            val titleColor = f2.u_2.e
            // The title size is built from an Int through c8.h6_2.b, while the subtitle at 135
            // passes the Double 10.5 to c8.h6_2.a.
            val titleSize = c8.h6_2.b(14)
            val titleWeight = h3.t_2.S
            l1.va_2.b(
                title,
                null,
                titleColor,
                titleSize,
                titleWeight,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                200064,
                3120,
                120786,
            )
            d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 2f))
            val subtitleColor = f2.j0_2.c(4288455599L)
            val subtitleSize = c8.h6_2.a(10.5)
            l1.va_2.b(
                subtitle,
                null,
                subtitleColor,
                subtitleSize,
                null,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                3456,
                3120,
                120818,
            )
            h3.a0_2.y(composer, false, true, false, false)
        }
    }
}
