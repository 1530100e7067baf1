/*
 * Wraps the ThreeDLabelLambda and MyLocationIconLambda singletons into composable lambdas, once,
 * in the static block.
 */
package com.tordaren.ui.components;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MapIconComposables {
    public static final MapIconComposables INSTANCE = new MapIconComposables();
    private static Function3 myLocationIconLambda;
    private static Function3 threeDLabelLambda;

    static {
        // The wrapped blocks are the INSTANCE singletons, and this block runs only once. As a
        // result, each getter returns the same lambda object on every call.
        ThreeDLabelLambda threeDLabel = ThreeDLabelLambda.INSTANCE;
        threeDLabelLambda = ComposableLambdaKt.composableLambdaInstance(1935986794, false, threeDLabel);
        MyLocationIconLambda myLocationIcon = MyLocationIconLambda.INSTANCE;
        myLocationIconLambda = ComposableLambdaKt.composableLambdaInstance(-485502622, false, myLocationIcon);
    }

    public static Function3 getMyLocationIcon() {
        return myLocationIconLambda;
    }

    public static Function3 getThreeDLabel() {
        return threeDLabelLambda;
    }
}
