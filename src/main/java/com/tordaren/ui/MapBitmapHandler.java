/*
 * A one-argument callback that receives a Bitmap and forwards it to
 * ResponseUtils.procesarFotoDocumento, together with four captured mutable states, a snapshot map,
 * a coroutine scope and an Android context. It has no logic of its own, and its effects reach the
 * screen only through the captured states and map, so these must be the instances the screen
 * reads. The argument is cast to Bitmap, so any other type throws ClassCastException, while null
 * passes the cast.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;

public final class MapBitmapHandler implements Function1 {
    public final MutableState bitmapStateA;
    public final SnapshotStateMap bitmapLoader;
    public final CoroutineScope bitmapSource;
    public final MutableState bitmapStateB;
    public final Context bitmapContext;
    public final MutableState bitmapStateC;
    public final MutableState bitmapStateD;

    /* Procesa el bitmap de la foto del documento */

    @Override
    public Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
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

    public MapBitmapHandler(MutableState bitmapStateA, SnapshotStateMap bitmapLoader, CoroutineScope bitmapSource, MutableState bitmapStateB,
                            Context bitmapContext, MutableState bitmapStateC, MutableState bitmapStateD) {
        this.bitmapStateA = bitmapStateA;
        this.bitmapLoader = bitmapLoader;
        this.bitmapSource = bitmapSource;
        this.bitmapStateB = bitmapStateB;
        this.bitmapContext = bitmapContext;
        this.bitmapStateC = bitmapStateC;
        this.bitmapStateD = bitmapStateD;
    }
}
