/*
 * Holds the resume point of the suspending LegalApi.estado call: it keeps the repository, the
 * label and the last result, and resuming re-enters estado with itself as argument.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

/* compiled from: LegalScreens.kt */
@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = {134}, m = "estado")
final class EstadoContinuation extends pb.c_2 {

    final LegalApi repository;

    int label;

    Object result;

    public EstadoContinuation(LegalApi legalApi, Continuation<? super EstadoContinuation> continuation) {
        super(continuation);
        this.repository = legalApi;
    }

    @Override // pb.c_2
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged; a label of 5 becomes
        // 0x80000005 before estado runs again with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.estado(this);
    }
}
