/*
 * Holds the suspended state of LegalRepository.fetchPrivacyRequests: t stores the awaited result
 * and re-enters fetchPrivacyRequests with this object.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = {180}, m = "solicitudes")
final class SolicitudesContinuation extends pb.c_2 {
    int label;
    Object result;
    final LegalRepository legalRepository;

    public SolicitudesContinuation(LegalRepository legalRepository, Continuation continuation) {
        super(continuation);
        this.legalRepository = legalRepository;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resumption, so fetchPrivacyRequests can
        // tell this continuation apart from a fresh caller's.
        this.label |= 0x80000000;
        return this.legalRepository.fetchPrivacyRequests(this);
    }
}
