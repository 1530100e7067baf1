/*
 * Carries the suspended state of LegalApi.autorizarOpcional between resumptions. t records the
 * delivered result, sets the sign bit of label and re-enters autorizarOpcional with this object,
 * so that method continues from the fields stored here.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = {162, 164}, m = "autorizarOpcional")
final class AutorizarOpcionalContinuation extends pb.c_2 {
    public AutorizarOpcionalContinuation(LegalApi legalApi, Continuation<? super AutorizarOpcionalContinuation> continuation) {
        super(continuation);
        this.legalApi = legalApi;
    }

    final LegalApi legalApi;
    Object result;
    int label;
    Object spilled0;
    Object spilled1;
    Object spilled2;

    @Override
    public final Object t(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.legalApi.autorizarOpcional(null, this);
    }
}
