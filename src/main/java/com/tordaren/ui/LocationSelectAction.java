/*
 * Click handler whose kind selects one of four actions: the saved home place (0), the saved work
 * place (1), a listed place (2), or, from the second constructor, starting a
 * PrivacyRevokeContinuation. The two constructors store different types in the same fields, and
 * invoke casts them back by kind, so a kind must be paired with the constructor that matches it.
 * Place choices end in SearchUi.onAddressConfirmed with the place's address and coordinates.
 */
package com.tordaren.ui;

import android.content.Context;

import com.tordaren.utils.ContactAndPlaceStore;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class LocationSelectAction implements Function0 {
    public final int kind;
    /**
     * Holds a ContactAndPlaceStore.Lugar for kinds 0 to 2 and a CoroutineScope for kind 3.
     */
    public final Object payload;
    /**
     * A Context for kinds 0 to 2; the String value for kind 3.
     */
    public final Object context;
    public final boolean expanded;
    /**
     * A Function3 receiving the selection for kinds 0 to 2; a MutableIntState for kind 3.
     */
    public final Object callback;
    public final MutableState selectedState;
    public final MutableState loadingState;
    public final MutableState addressState;

    public LocationSelectAction(ContactAndPlaceStore.Lugar place, Context context, boolean expanded, Function3 onSelected, MutableState selectedState, MutableState loadingState, MutableState addressState, int kind) {
        this.kind = kind;
        this.payload = place;
        this.context = context;
        this.expanded = expanded;
        this.callback = onSelected;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
        this.addressState = addressState;
    }

    public LocationSelectAction(String value, CoroutineScope scope, MutableIntState effectScope, MutableState selectedState, MutableState loadingState, MutableState addressState, boolean expanded) {
        // Fixed at 3, which no case lists, so invoke takes the default branch for objects built
        // here.
        this.kind = 3;
        this.payload = scope;
        this.selectedState = selectedState;
        this.context = value;
        this.expanded = expanded;
        this.callback = effectScope;
        this.loadingState = loadingState;
        this.addressState = addressState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ContactAndPlaceStore.Lugar place = (ContactAndPlaceStore.Lugar) this.payload;
                Context context = (Context) this.context;
                Function3 onSelected = (Function3) this.callback;
                int ignored = SearchUi.ZERO;
                // With a saved place, its address and coordinates are confirmed; without one,
                // selectedState gets a placeholder Lugar built from "casa" and "Casa" with an
                // empty string and zero coordinates, and SearchUi is not called.
                if (place != null) {
                    String address = place.getDireccion();
                    double latitude = place.getLat();
                    double longitude = place.getLng();
                    SearchUi.onAddressConfirmed(context, this.expanded, onSelected, this.selectedState, this.loadingState, this.addressState, address, latitude, longitude);
                    return jb.l_2.a;
                }
                this.selectedState.setValue(new ContactAndPlaceStore.Lugar("casa", "Casa", "", 0.0, 0.0));
                return jb.l_2.a;
            }
            case 1: {
                ContactAndPlaceStore.Lugar place = (ContactAndPlaceStore.Lugar) this.payload;
                Context context = (Context) this.context;
                Function3 onSelected = (Function3) this.callback;
                int ignored = SearchUi.ZERO;
                if (place != null) {
                    String address = place.getDireccion();
                    double latitude = place.getLat();
                    double longitude = place.getLng();
                    SearchUi.onAddressConfirmed(context, this.expanded, onSelected, this.selectedState, this.loadingState, this.addressState, address, latitude, longitude);
                    return jb.l_2.a;
                }
                // Same fallback as kind 0, built from "trabajo" and "Trabajo".
                this.selectedState.setValue(new ContactAndPlaceStore.Lugar("trabajo", "Trabajo", "", 0.0, 0.0));
                return jb.l_2.a;
            }
            case 2: {
                ContactAndPlaceStore.Lugar place = (ContactAndPlaceStore.Lugar) this.payload;
                Context context = (Context) this.context;
                Function3 onSelected = (Function3) this.callback;
                int ignored = SearchUi.ZERO;
                // Unlike kinds 0 and 1 there is no null check: payload must be a non-null Lugar,
                // or getDireccion throws NullPointerException.
                String address = place.getDireccion();
                double latitude = place.getLat();
                double longitude = place.getLng();
                SearchUi.onAddressConfirmed(context, this.expanded, onSelected, this.selectedState, this.loadingState, this.addressState, address, latitude, longitude);
                return jb.l_2.a;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.payload;
                String value = (String) this.context;
                MutableIntState effectScope = (MutableIntState) this.callback;
                int ignored = TermsConsentKt.ZERO;
                // selectedState is cleared before the coroutine is started, so the selection is
                // dropped whatever the revoke work later does.
                this.selectedState.setValue(null);
                // The continuation receives the string, the expanded flag, the loading and address
                // states and the int state, and is started on scope through fc.z_2.r.
                fc.z_2.r(scope, null, new PrivacyRevokeContinuation(value, this.expanded, this.loadingState, this.addressState, effectScope, null), 3);
                return jb.l_2.a;
            }
        }
    }
}
