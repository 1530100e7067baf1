package com.tordaren.ui;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Receives a bitmap and forwards it, with the captured states, loader, source and context, to
 * procesarFotoDocumento.
 */
public final class MapBitmapHandler implements wb.c_2 {
    public final n1.w0_2 bitmapStateA;
    public final x1.u_2 bitmapLoader;
    public final kc.e_2 bitmapSource;
    public final n1.w0_2 bitmapStateB;
    public final Context bitmapContext;
    public final n1.w0_2 bitmapStateC;
    public final n1.w0_2 bitmapStateD;

    /* Procesa el bitmap de la foto del documento */

    @Override
    public Object j(Object obj) {
        // Anything other than a Bitmap or null throws ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        // The bitmap goes last, and the state holders keep the order of the callee's parameters.
        ResponseUtils.procesarFotoDocumento(
                this.bitmapStateA,
                this.bitmapLoader,
                this.bitmapSource,
                this.bitmapStateB,
                this.bitmapContext,
                this.bitmapStateC,
                this.bitmapStateD,
                bitmap);
        return jb.l_2.a;
    }

    public MapBitmapHandler(n1.w0_2 bitmapStateA, x1.u_2 bitmapLoader, kc.e_2 bitmapSource, n1.w0_2 bitmapStateB,
                            Context bitmapContext, n1.w0_2 bitmapStateC, n1.w0_2 bitmapStateD) {
        this.bitmapStateA = bitmapStateA;
        this.bitmapLoader = bitmapLoader;
        this.bitmapSource = bitmapSource;
        this.bitmapStateB = bitmapStateB;
        this.bitmapContext = bitmapContext;
        this.bitmapStateC = bitmapStateC;
        this.bitmapStateD = bitmapStateD;
    }
}
