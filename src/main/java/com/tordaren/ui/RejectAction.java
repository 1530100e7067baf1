package com.tordaren.ui;

/**
 * When run, hands the captured request to onReject and returns the unit object.
 */
final class RejectAction implements wb.a_2 {
    final wb.c_2 onReject;
    final TripRequest req;

    public RejectAction(wb.c_2 onReject, TripRequest req) {
        this.onReject = onReject;
        this.req = req;
    }

    @Override
    public Object a() {
        this.onReject.j(this.req);
        return jb.l_2.a;
    }
}
