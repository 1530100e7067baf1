/*
 * Wraps OfferUiKt.showOfferList as a two-argument composable function. The list, the three
 * callbacks, the modifier, the timestamp and the title are captured at construction and forwarded
 * unchanged on every invoke, together with the composer.
 */
package com.tordaren.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TripSummaryContent implements Function2 {

    public final List items;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    public final Function0 onBack;
    public final Modifier modifier;
    public final long timestamp;
    public final String title;

    public TripSummaryContent(List items, Function1 onSelect, Function1 onConfirm,
                              Function0 onBack, Modifier modifier, long timestamp, String title, int flags) {
        this.items = items;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.modifier = modifier;
        this.timestamp = timestamp;
        this.title = title;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        // a1 must be a Composer; a2 must be a non-null Integer, since it is cast and getClass is
        // called on it, but its value is not passed on.
        Composer composer = (Composer) a1;
        ((Integer) a2).getClass();
        // The last argument to showOfferList is derived from the constant 391 through n1.p_2.U, so
        // it is the same on every call.
        int key = n1.p_2.U(391);
        OfferUiKt.showOfferList(items, onSelect, onConfirm, onBack, modifier, timestamp, title, composer, key);
        return jb.l_2.a;
    }
}
