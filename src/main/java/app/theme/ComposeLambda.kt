/*
 * Acts as a composable function object: invoke receives the composer and the changed flags and
 * emits one of four bodies chosen by kind. Kind 0 provides a text style using the Anybody font
 * family around value, kind 1 wraps value in AppTheme.Theme, kind 2 lays value out as a column,
 * and any other kind passes value to ActionItems. Each path returns l_2.a.
 */
package app.theme

import c3.e0_2
import com.tordaren.ui.components.ActionItemsKt
import h3.a0_2
import jb.l_2
import app.ui.lazy.va_2
import n1.*
import n1.i1
import n1.o_2
import n1.p_2
import n1.v1_2
import s2.h0_2
import s2.v0_2
import u2.h
import u2.j_2
import v1.a_2
import w0.i_2
import w0.t_2
import w0.u_2

/**
 * Composable lambda; [kind] selects the content emitted around [value].
 */
class ComposeLambda(
    @JvmField val value: a_2,
    @JvmField val kind: Int
) : wb.e_2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val done = l_2.a
        val c = composer as o_2
        val flags: Int = changed as Int
        when (kind) {
            0 -> {
                // With flags 6, flags and 3 gives 2, so c.Q() runs instead of emitting when c.E()
                // is also true.
                if ((flags and 3) == 2 && c.E()) {
                    c.Q()
                } else {
                    p_2.a(va_2.a.a(e0_2(0L, 0L, null, AppTypography.getAnybodyFontFamily(), 0L, 0L, 16777183)), value, c, 0)
                }
            }
            1 -> {
                AppTheme.Theme(value, c, p_2.U(7))
            }
            2 -> {
                if ((flags and 3) == 2 && c.E()) {
                    c.Q()
                } else {
                    c.V(-483455358)
                    val align: h0_2 = t_2.a(i_2.c, z1.b_2.W, c)
                    c.V(-1323940314)
                    val keyHash = c.P
                    val locals: i1 = c.o()
                    val applier: u2.i_2 = j_2.b
                    val composable = v0_2.h(z1.l_2.K)
                    c.Y()
                    // c.O selects between calling c.n with the applier and calling c.k0().
                    if (c.O) {
                        c.n(applier)
                    } else {
                        c.k0()
                    }
                    p_2.S(align, c, j_2.f)
                    p_2.S(locals, c, j_2.e)
                    val setParameters: h = j_2.g
                    // The key hash is written again only when c.O is set or c.M() differs from it.
                    if (c.O || c.M() != keyHash) {
                        a0_2.t(keyHash, c, keyHash, setParameters)
                    }
                    a0_2.u(0, composable, v1_2(c), c, 2058660585)
                    // The content runs inside the column scope with the changed value 6.
                    value.invoke(w0.columnScopeInstance, c, 6)
                    c.s(false)
                    b.b_2.z(c, true, false, false)
                }
            }
            else -> {
                ActionItemsKt.ActionItems(value, c, p_2.U(7))
            }
        }
        return done
    }

    constructor(value: a_2, unused: Int, kind: Int) : this(value, kind)
}
