package com.tordaren.ui;

@pb.e_2(c = "com.tordaren.ui.LegalApi", f = "LegalScreens.kt", l = 174, m = "radicar")
final class RadicarContinuation extends pb.c_2 {
    Object arg0;
    Object arg1;
    int label;
    Object result;
    final LegalApi repository;

    public RadicarContinuation(LegalApi legalApi, nb.c_2<? super RadicarContinuation> continuation) {
        this.repository = legalApi;
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // radicar is passed nulls on resume because its arguments come back from the saved fields
        // arg0 and arg1.
        this.label |= Integer.MIN_VALUE;
        return this.repository.radicar(null, null, this);
    }
}
