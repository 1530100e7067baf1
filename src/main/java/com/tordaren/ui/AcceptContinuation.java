/*
 * Holds the suspended state of LegalApi.aceptar between resumptions. invokeSuspend stores the
 * resumed value in result, sets the top bit of label, and re-enters aceptar with this object as
 * its continuation.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;
import suspend.ContinuationBase;
import suspend.CoroutineMetadata;

@CoroutineMetadata(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = {154}, m = "aceptar")
final class AcceptContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final LegalApi repository;

    public AcceptContinuation(LegalApi legalApi, Continuation<? super AcceptContinuation> continuation) {
        super(continuation);
        this.repository = legalApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.aceptar(null, this);
    }
}
