/*
 * Zero-argument click handler that passes the trip request fixed at construction to onReject, so
 * the button itself never needs to know which request it belongs to.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class RejectAction implements Function0 {
    final Function1 onReject;
    final TripRequest req;

    public RejectAction(Function1 onReject, TripRequest req) {
        this.onReject = onReject;
        this.req = req;
    }

    @Override
    public Object invoke() {
        this.onReject.invoke(this.req);
        return jb.l_2.a;
    }
}
