/*
 * Holds the suspended state of LegalApi.documento between resumptions. t stores the delivered
 * result, sets the sign bit of label and re-enters documento with this object, so that method
 * resumes from the saved fields.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = {140}, m = "documento")
final class DocumentoContinuation extends pb.c_2 {
    public DocumentoContinuation(LegalApi legalApi, Continuation<? super DocumentoContinuation> continuation) {
        super(continuation);
        this.legalApi = legalApi;
    }

    final LegalApi legalApi;
    Object result;
    int label;
    Object spilled0;

    @Override
    public final Object t(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.legalApi.documento(null, this);
    }
}
