/*
 * Continuation frame for the suspending LegalApi.listaPublica. On resumption, t stores the result,
 * ORs Integer.MIN_VALUE into label, and calls listaPublica again with this frame, so the method
 * sees its saved label and result.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = 146, m = "listaPublica")
final class ListaPublicaContinuation extends pb.c_2 {
    int label;
    Object result;
    final LegalApi repository;

    public ListaPublicaContinuation(LegalApi legalApi, Continuation<? super ListaPublicaContinuation> continuation) { super(continuation);
        this.repository = legalApi;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.listaPublica(this);
    }
}
