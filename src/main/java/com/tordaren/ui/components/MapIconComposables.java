package com.tordaren.ui.components;

public final class MapIconComposables {
    public static final MapIconComposables INSTANCE = new MapIconComposables();
    private static wb.f_2 myLocationIconLambda;
    private static wb.f_2 threeDLabelLambda;

    static {
        ThreeDLabelLambda threeDLabel = ThreeDLabelLambda.INSTANCE;
        threeDLabelLambda = new v1.a_2(1935986794, threeDLabel, false);
        MyLocationIconLambda myLocationIcon = MyLocationIconLambda.INSTANCE;
        myLocationIconLambda = new v1.a_2(-485502622, myLocationIcon, false);
    }

    public static wb.f_2 getMyLocationIcon() {
        return myLocationIconLambda;
    }

    public static wb.f_2 getThreeDLabel() {
        return threeDLabelLambda;
    }
}
