package com.tordaren.ui;

import android.content.Context;

import com.tordaren.utils.ContactAndPlaceStore;

/**
 * With a saved place, its address and coordinates are confirmed at once. Without one, only
 * showPicker is set true.
 */
public final class LoadTripAction implements wb.a_2 {
    public final ContactAndPlaceStore.Place place;
    public final Context context;
    public final boolean isOrigin;
    public final wb.f_2 onLocationSelected;
    public final n1.w0_2 isLoading;
    public final n1.w0_2 places;
    public final n1.w0_2 location;
    public final n1.w0_2 showPicker;

    public LoadTripAction(ContactAndPlaceStore.Place place, Context context, boolean isOrigin, wb.f_2 onLocationSelected, n1.w0_2 isLoading, n1.w0_2 places, n1.w0_2 location, n1.w0_2 showPicker) {
        this.place = place;
        this.context = context;
        this.isOrigin = isOrigin;
        this.onLocationSelected = onLocationSelected;
        this.isLoading = isLoading;
        this.places = places;
        this.location = location;
        this.showPicker = showPicker;
    }

    @Override
    public final Object a() {
        // The field is read once into a local, which is then null-checked.
        ContactAndPlaceStore.Place place = this.place;
        if (place != null) {
            // The state holders and isOrigin go to SearchUi.onAddressConfirmed unchanged.
            // showPicker is not touched on this path.
            SearchUi.onAddressConfirmed(this.context, this.isOrigin, this.onLocationSelected, this.isLoading, this.places, this.location, place.address, place.lat, place.lng);
        } else {
            this.showPicker.setValue(Boolean.TRUE);
        }
        return jb.l_2.a;
    }
}
