/*
 * Continuation frame for the suspending LegalApi.radicar, where arg0 and arg1 hold values kept
 * across suspension. On resumption, t stores the result, ORs Integer.MIN_VALUE into label, and
 * re-enters radicar with null arguments and this frame.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = 174, m = "radicar")
final class RadicarContinuation extends pb.c_2 {
    Object arg0;
    Object arg1;
    int label;
    Object result;
    final LegalApi repository;

    public RadicarContinuation(LegalApi legalApi, Continuation<? super RadicarContinuation> continuation) { super(continuation);
        this.repository = legalApi;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.radicar(null, null, this);
    }
}
