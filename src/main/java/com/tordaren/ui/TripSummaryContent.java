package com.tordaren.ui;

import java.util.List;

/**
 * Forwards the stored arguments to OfferUiKt.showOfferList on every call.
 */
public final class TripSummaryContent implements wb.e_2 {

    public final List items;
    public final wb.c_2 onSelect;
    public final wb.c_2 onConfirm;
    public final wb.a_2 onBack;
    public final z1.o_2 modifier;
    public final long timestamp;
    public final String title;

    public TripSummaryContent(List items, wb.c_2 onSelect, wb.c_2 onConfirm,
                              wb.a_2 onBack, z1.o_2 modifier, long timestamp, String title, int flags) {
        this.items = items;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.modifier = modifier;
        this.timestamp = timestamp;
        this.title = title;
    }

    @Override
    public final Object f(Object a1, Object a2) {
        n1.o_2 composer = (n1.o_2) a1;
        ((Integer) a2).getClass();
        // The same constant 391 is passed on every call, whatever a2 holds.
        int key = n1.p_2.U(391);
        OfferUiKt.showOfferList(items, onSelect, onConfirm, onBack, modifier, timestamp, title, composer, key);
        return jb.l_2.a;
    }
}
