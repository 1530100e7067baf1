/*
 * Holds the suspended state of RostroRegistroKt.revisarRostroEnCelular: label plus slots for one
 * int and two objects, resumed through t.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.RostroRegistroKt", f = "RostroRegistro.kt", l = {342}, m = "revisarRostroEnCelular")
final class RevisarRostroEnCelularContinuation extends pb.c_2 {
    Object result;

    int label;

    int I$0;

    Object L$0;

    Object L$1;

    public RevisarRostroEnCelularContinuation(Continuation<? super RevisarRostroEnCelularContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering revisarRostroEnCelular with a null first
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return RostroRegistroKt.revisarRostroEnCelular(null, this);
    }
}
