/*
 * Adapts a three-argument callback into one call to TripHistoryKt.TripList, which gets the lists,
 * strings, context, callback and states captured at construction, followed by the three call
 * arguments. The fields are fixed when the object is built, so each call to e reuses the same
 * captured values and only the three arguments vary.
 */
package com.tordaren.ui;

import android.content.Context;

import java.util.List;

public final class ContentLambda4 implements wb.f_2 {

    public final wb.e_2 onAction;

    public final Context context;

    public final List items;

    public final List tabs;

    public final n1.w0_2 stateA;

    public final n1.w0_2 stateB;

    public final n1.w0_2 stateC;

    public final n1.w0_2 stateD;

    public final n1.w0_2 stateE;

    public final x1.r_2 mapState;

    public final String tripId;

    public final String title;

    /**
     * The parameter order differs from the field order: dataSource fills mapState and sits between
     * the fourth and fifth states, and TripList later receives the fields in this same order.
     */
    public ContentLambda4(List list, String str, List list2, wb.e_2 biFunction, Context context, String str2, n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, n1.w0_2 mutableState4, x1.r_2 dataSource,
                   n1.w0_2 mutableState5) {
        this.items = list;
        this.title = str;
        this.tabs = list2;
        this.onAction = biFunction;
        this.context = context;
        this.tripId = str2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.mapState = dataSource;
        this.stateE = mutableState5;
    }

    @Override // wb.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        w0.p0_2 formResult = (w0.p0_2) obj;
        n1.o_2 composer = (n1.o_2) obj2;
        int intValue = (Integer) obj3;
        // The three incoming objects are cast before forwarding, so a caller passing the wrong
        // types gets a ClassCastException here rather than inside TripList.
        TripHistoryKt.TripList(this.items, this.title, this.tabs, this.onAction, this.context, this.tripId, this.stateA, this.stateB, this.stateC, this.stateD, this.mapState, this.stateE, formResult, composer, intValue);
        return jb.l_2.a;
    }
}
