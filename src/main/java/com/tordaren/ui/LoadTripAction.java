/*
 * Action for choosing a saved place as a trip endpoint. When a place was captured, it goes
 * straight to SearchUi.onAddressConfirmed with its address, latitude and longitude, together with
 * the origin flag, the selection callback and the loading, places and location states. When the
 * place is null, the action instead sets showPicker to true and leaves the user to pick a
 * location.
 */
package com.tordaren.ui;

import android.content.Context;

import com.tordaren.utils.ContactAndPlaceStore;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LoadTripAction implements Function0 {
    public final ContactAndPlaceStore.Lugar place;
    public final Context context;
    public final boolean isOrigin;
    public final Function3 onLocationSelected;
    public final MutableState isLoading;
    public final MutableState places;
    public final MutableState location;
    public final MutableState showPicker;

    public LoadTripAction(ContactAndPlaceStore.Lugar place, Context context, boolean isOrigin, Function3 onLocationSelected, MutableState isLoading, MutableState places, MutableState location, MutableState showPicker) {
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
    public final Object invoke() {
        ContactAndPlaceStore.Lugar place = this.place;
        if (place != null) {
            SearchUi.onAddressConfirmed(this.context, this.isOrigin, this.onLocationSelected, this.isLoading, this.places, this.location, place.getDireccion(), place.getLat(), place.getLng());
        } else {
            // Opening the picker is the only effect of this branch; no other state changes here.
            this.showPicker.setValue(Boolean.TRUE);
        }
        return jb.l_2.a;
    }
}
