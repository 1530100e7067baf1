/*
 * Captures one Lugar together with a context, a save flag, a selection callback and three states,
 * and forwards them all in a single call when run. The place's direccion, lat and lng are read at
 * invoke time, not at construction.
 */
package com.tordaren.ui;

import android.content.Context;

import com.tordaren.utils.ContactAndPlaceStore.Lugar;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Bound to one Place at construction. Running it confirms that place's address, lat and lng
 * through SearchUi.onAddressConfirmed, using the stored context, flag and states.
 */
final class RecentPlacesSelectionAction implements Function0 {
    /**
     * Must be non-null, since invoke calls its three getters.
     */
    final Lugar params;
    final Context context;
    /**
     * Passed unchanged as the second argument to onAddressConfirmed.
     */
    final boolean guardarRecientes;
    final Function3 onSelectDestination;
    /**
     * This state and the two below are handed to onAddressConfirmed in the order asignando,
     * lugares, query.
     */
    final MutableState asignando;
    final MutableState lugares;
    final MutableState query;

    public RecentPlacesSelectionAction(Lugar place, Context context, boolean guardar, Function3 onSelect, MutableState asignando, MutableState lugares, MutableState query) {
        this.params = place;
        this.context = context;
        this.guardarRecientes = guardar;
        this.onSelectDestination = onSelect;
        this.asignando = asignando;
        this.lugares = lugares;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.context;
        boolean guardarValue = this.guardarRecientes;
        Function3 onSelect = this.onSelectDestination;
        MutableState asignandoRef = this.asignando;
        MutableState lugaresRef = this.lugares;
        MutableState queryRef = this.query;
        Lugar pl = this.params;
        // The arguments follow onAddressConfirmed's order: context, flag, callback, the three
        // states, then address, lat and lng.
        SearchUi.onAddressConfirmed(ctx, guardarValue, onSelect, asignandoRef, lugaresRef, queryRef, pl.getDireccion(), pl.getLat(), pl.getLng());
        return jb.l_2.a;
    }
}
