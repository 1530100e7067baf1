/*
 * Continuation for the suspending LegalApi.eliminarCuenta. It records the resumed result, marks
 * the label and re-enters eliminarCuenta with itself so the call can resume.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = 187, m = "eliminarCuenta")
final class DeleteAccountContinuation extends pb.c_2 {
    final /* synthetic */ LegalApi legalApi;
    int label;
    Object result;
    Object savedState;

    public DeleteAccountContinuation(LegalApi legalApi2, Continuation<? super DeleteAccountContinuation> continuation) {
        super(continuation);
        this.legalApi = legalApi2;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption, so eliminarCuenta can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.legalApi.eliminarCuenta(this);
    }
}
