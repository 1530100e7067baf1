/*
 * Supplies a button's label body as a three-argument function. invoke casts the second argument to
 * n1.o_2 and the third to Int, then either takes the skip branch or draws one text through
 * l1.va_2.b. The private variant field is set only by which public constructor is called. It picks
 * a fixed Spanish action phrase or the number itself as the text.
 */
package com.tordaren.ui

import n1.*

class ButtonLabelContent private constructor(
    val variant: Int,
    val value: Int,
    val isUpload: Boolean
) : (Any?, Any?, Any?) -> Any? {

    // Putting value first selects variant 1, the numeric label.
    constructor(value: Int, isUpload: Boolean) : this(1, value, isUpload)

    // Putting the Boolean first selects variant 0, the action phrase. Only the parameter order
    // tells the two overloads apart.
    constructor(isUpload: Boolean, value: Int) : this(0, value, isUpload)

    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // With changed = 16, masking with 0x11 gives 16, so Q() runs if E() is also true. With
        // changed = 17 the mask gives 17, and a label is drawn.
        val buttonComposer = composer as n1.o_2
        // Sin cambios: se salta el grupo
        if (((changed as Int) and 0x11) == 16 && buttonComposer.E()) {
            buttonComposer.Q()
        } else if (variant == 0) {
            actionLabel(buttonComposer)
        } else {
            numberLabel(buttonComposer)
        }
        return Unit
    }

    private fun actionLabel(buttonComposer: n1.o_2) {
        // isUpload overrides value. Otherwise value 0 or 2 picks its phrase, and any other value,
        // such as 1 or -3, falls to Aceptar.
        val label =
            if (isUpload) {
                "Subir mis documentos"
            } else {
                when (value) {
                    0 -> "Tomar selfie"
                    2 -> "Continuar"
                    else -> "Aceptar"
                }
            }

        l1.va_2.b(
            label, null, ab.a_2.k(), c8.h6_2.b(18), h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0,
            null, buttonComposer, 200064, 0, 131026
        )
    }

    private fun numberLabel(buttonComposer: n1.o_2) {
        l1.va_2.b(
            value.toString(), null,
            if (isUpload) {
                f2.u_2.b
            } else {
                f2.u_2.e
            },
            c8.h6_2.b(14), h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0,
            null, buttonComposer, 199680, 0, 131026
        )
    }
}
