package com.tordaren.ui;

/**
 * When invoked, copies the trip id of the captured request into the photo trip id state.
 */
final class PhotoTripIdSetter implements wb.a_2 {
    final TripRequest $req;
    final n1.w0_2 $photoTripId$delegate;

    public PhotoTripIdSetter(TripRequest tripRequest, n1.w0_2 photoTripIdState) {
        this.$req = tripRequest;
        this.$photoTripId$delegate = photoTripIdState;
    }

    @Override
    public final Object a() {
        this.$photoTripId$delegate.setValue(this.$req.getTripId());
        return jb.l_2.a;
    }
}
