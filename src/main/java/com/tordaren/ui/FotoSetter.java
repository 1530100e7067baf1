package com.tordaren.ui;

final class FotoSetter implements wb.a_2 {
    final n1.w0_2 fotoDelegate;
    final AcceptedOffer offer;

    public FotoSetter(AcceptedOffer offer, n1.w0_2 fotoDelegate) {
        this.offer = offer;
        this.fotoDelegate = fotoDelegate;
    }

    /* Helper anónimo para actualizar foto */
    @Override
    public Object a() {
        // Stores the same offer instance on every call, so repeated calls set the same value.
        this.fotoDelegate.setValue(this.offer);
        return jb.l_2.a;
    }
}
