/*
 * Emits one text cell whose style depends on kind and selected. Kind 0 lays out a row with 16f
 * horizontal padding, the text at size 14 and an icon after it. Kind 1 and every other value lay
 * out a box padded with 4f and 11f, with the text at size 11 or 12. selected switches the text
 * color, the icon and its tint in the row case, and the color and the h3.t_2 style in the box
 * cases. Each branch runs the same layout setup sequence as RecentPlaceItem.
 */
package com.tordaren.ui

import n1.*

class TextContentLambda2(val kind: Int, val text: String, val selected: Boolean) :
    (n1.o_2, Int) -> Unit {

    // Fixes kind at 0, so callers that pass only text and selected always get the row with the
    // icon.
    constructor(text: String, selected: Boolean) : this(0, text, selected)

    override operator fun invoke(composer: n1.o_2, num: Int) {
        // Any kind other than 0 or 1, such as 2 or -1, takes the else branch.
        when (kind) {
            0 -> {
                // Only the two low bits of num are read: num = 2 or 6 gives 2, and if composer.E()
                // also returns true only composer.Q() runs; num = 3 always builds the cell.
                if (num and 3 == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val horizontalPadding = 16f
                    val rowModifier = androidx.compose.foundation.layout.b_2.l(z1.l_2.K, horizontalPadding, 0.0f, 2)
                    val verticalAlignment = z1.b_2.U
                    // This row differs from RecentPlaceItem's row in its arrangement, w0.i_2.g
                    // instead of w0.i_2.a, and uses the same z1.b_2.U alignment.
                    val arrangement = w0.i_2.g
                    composer.V(693286680)
                    val measurePolicy = w0.u0.a(arrangement, verticalAlignment, composer)
                    composer.V(-1323940314)
                    val keyHash = composer.P
                    val locals = composer.o()
                    val nodeFactory = u2.j_2.b
                    val content = s2.v0_2.h(rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(locals, composer, u2.j_2.e)
                    val setKeyHash = u2.j_2.g
                    // h3.a0_2.t is called only on the composer.O path or when composer.M() differs
                    // from keyHash; each branch repeats this step.
                    if (composer.O || composer.M() != keyHash) {
                        h3.a0_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Content is started through h3.a0_2.u with an n1.v1_2 wrapper, where
                    // RecentPlaceItem uses h3.a0_2.x.
                    h3.a0_2.u(0, content, n1.v1_2(composer), composer, 2058660585)
                    // ab.a_2.s() is also the unselected text color in both box branches, so all
                    // three kinds share it.
                    val textColor = if (selected) ab.a_2.r() else ab.a_2.s()
                    val fontSize = c8.h6_2.b(14)
                    l1.va_2.b(
                        text,
                        null,
                        textColor,
                        fontSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                    )
                    // The icon and its tint both switch on selected, so a selected row changes its
                    // text color, icon and tint together.
                    l1.n5_2.b(
                        if (selected) d8.m1_2.b() else d8.u0.a(),
                        null,
                        null,
                        if (selected) ab.a_2.q() else ab.a_2.n(),
                        composer,
                        48,
                        4
                    )
                    // Each branch makes one h3.a0_2.y call, placed after the children of its
                    // single layout.
                    h3.a0_2.y(composer, false, true, false, false)
                }
            }
            // Kind 1 matches the else branch in every argument except font size, 11 here against
            // 12 there; keep the two in step when editing either.
            1 -> {
                if (num and 3 == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val contentAlignment = z1.b_2.O
                    val boxModifier = androidx.compose.foundation.layout.b_2.k(z1.l_2.K, 4f, 11f)
                    composer.V(733328855)
                    val measurePolicy = w0.n_2.c(contentAlignment, false, composer)
                    composer.V(-1323940314)
                    val keyHash = composer.P
                    val locals = composer.o()
                    val nodeFactory = u2.j_2.b
                    val content = s2.v0_2.h(boxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(locals, composer, u2.j_2.e)
                    val setKeyHash = u2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        h3.a0_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    h3.a0_2.u(0, content, n1.v1_2(composer), composer, 2058660585)
                    // The style argument switches with selected, h3.t_2.S against h3.t_2.Q, along
                    // with the color.
                    l1.va_2.b(
                        text,
                        null,
                        if (selected) f2.u_2.b else ab.a_2.s(),
                        c8.h6_2.b(11),
                        if (selected) h3.t_2.S else h3.t_2.Q,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        3072,
                        3072,
                        122834
                    )
                    h3.a0_2.y(composer, false, true, false, false)
                }
            }
            else -> {
                // Kind values 2, -1 and any other value not handled above land here.
                if (num and 3 == 2 && composer.E()) {
                    composer.Q()
                } else {
                    val contentAlignment = z1.b_2.O
                    val boxModifier = androidx.compose.foundation.layout.b_2.k(z1.l_2.K, 4f, 11f)
                    composer.V(733328855)
                    val measurePolicy = w0.n_2.c(contentAlignment, false, composer)
                    composer.V(-1323940314)
                    val keyHash = composer.P
                    val locals = composer.o()
                    val nodeFactory = u2.j_2.b
                    val content = s2.v0_2.h(boxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                    n1.p_2.S(locals, composer, u2.j_2.e)
                    val setKeyHash = u2.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        h3.a0_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    h3.a0_2.u(0, content, n1.v1_2(composer), composer, 2058660585)
                    l1.va_2.b(
                        text,
                        null,
                        if (selected) f2.u_2.b else ab.a_2.s(),
                        c8.h6_2.b(12),
                        if (selected) h3.t_2.S else h3.t_2.Q,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        3072,
                        3072,
                        122834
                    )
                    h3.a0_2.y(composer, false, true, false, false)
                }
            }
        }
    }

}
