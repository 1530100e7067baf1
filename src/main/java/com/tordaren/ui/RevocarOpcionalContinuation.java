/*
 * Holds the suspended state of LegalApi.revocarOpcional between resumptions and re-enters that
 * method with the result.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = 169, m = "revocarOpcional")
final class RevocarOpcionalContinuation extends pb.c_2 {
    Object L$0;
    int label;
    Object result;
    final LegalApi this$0;

    public RevocarOpcionalContinuation(LegalApi legalApi, Continuation<? super RevocarOpcionalContinuation> continuation) {
        super(continuation);
        this.this$0 = legalApi;
    }

    @Override
    public final Object t(Object result) {
        LegalApi legalApi = this.this$0;
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so revocarOpcional can
        // continue from its saved point.
        this.label |= Integer.MIN_VALUE;
        return legalApi.revocarOpcional(null, this);
    }
}
