package com.tordaren.ui;

final class SetDetailTripIdAction implements wb.a_2 {
    final PickupPoint req;
    final n1.w0_2 detailTripIdDelegate;

    public SetDetailTripIdAction(PickupPoint tripRequest, n1.w0_2 detailTripId) {
        this.req = tripRequest;
        this.detailTripIdDelegate = detailTripId;
    }

    @Override
    public final Object a() {
        // The trip id is read from the request when the action runs, not when it is built.
        this.detailTripIdDelegate.setValue(this.req.getTripId());
        return jb.l_2.a;
    }
}
