/*
 * Composable content for a submit button. While loadingState is true, it emits l1.i8_2.a with a
 * modifier sized 22f and color f2.u_2.b; otherwise it emits a Spanish text label chosen by mode
 * and isFinal. Mode 0 gives the send labels, and any other mode gives the accept labels.
 */
package com.tordaren.ui

import n1.*

class SubmitButtonContent(val mode: Int, val loadingState: n1.w0_2<Any?>, val isFinal: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as n1.o_2
        val changed = p3 as Int
        val modifier = z1.l_2.K
        if (this.mode != 0) {
            // With changed = 16, 16 and 17 is 16, so if composer.E() also holds, only composer.Q()
            // runs; changed = 17 gives 17 and never takes this path.
            if ((changed and 17) == 16 && composer.E()) {
                composer.Q()
            } else if (loadingState.value as Boolean) {
                composer.V(-1775156086)
                val color = f2.u_2.b
                l1.i8_2.a(androidx.compose.foundation.layout.c_2.n(modifier, 22f), color, 2f, 0L, 0, composer, 438, 24)
                composer.s(false)
            } else {
                composer.V(-1775039681)
                val label = if (isFinal) "Acepto" else "Aceptar y continuar"
                val weight = h3.t_2.S
                // Only the accept label passes c8.h6_2.b(16) as its size; the send label passes 0L
                // there.
                l1.va_2.b(label, null, 0L, c8.h6_2.b(16), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                composer.s(false)
            }
        } else {
            if ((changed and 17) == 16 && composer.E()) {
                composer.Q()
            } else if (loadingState.value as Boolean) {
                composer.V(914898427)
                val color = f2.u_2.b
                l1.i8_2.a(androidx.compose.foundation.layout.c_2.n(modifier, 22f), color, 2f, 0L, 0, composer, 438, 24)
                composer.s(false)
            } else {
                composer.V(-1494503818)
                val label = if (isFinal) "Enviar" else "Enviar a revisión"
                l1.va_2.b(label, null, 0L, 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                composer.s(false)
            }
        }

        return Unit
    }
}
