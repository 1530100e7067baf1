package com.tordaren.ui;

import android.content.Context;

import com.tordaren.utils.ContactAndPlaceStore.Place;

/**
 * Bound to one Place at construction. Running it confirms that place's address, lat and lng
 * through SearchUiKt.onAddressConfirmed, using the stored context, flag and states.
 */
final class RecentPlacesSelectionAction implements wb.a_2 {
    final Place params;
    final Context context;
    final boolean guardarRecientes;
    final wb.f_2 onSelectDestination;
    final n1.w0_2 asignando;
    final n1.w0_2 lugares;
    final n1.w0_2 query;

    public RecentPlacesSelectionAction(Place place, Context context, boolean guardar, wb.f_2 onSelect, n1.w0_2 asignando, n1.w0_2 lugares, n1.w0_2 query) {
        this.params = place;
        this.context = context;
        this.guardarRecientes = guardar;
        this.onSelectDestination = onSelect;
        this.asignando = asignando;
        this.lugares = lugares;
        this.query = query;
    }

    @Override
    public final Object a() {
        Context ctx = this.context;
        boolean guardarValue = this.guardarRecientes;
        wb.f_2 onSelect = this.onSelectDestination;
        n1.w0_2 asignandoRef = this.asignando;
        n1.w0_2 lugaresRef = this.lugares;
        n1.w0_2 queryRef = this.query;
        Place pl = this.params;
        // Argument order must match onAddressConfirmed: the six stored values come first, then the
        // place fields.
        SearchUiKt.onAddressConfirmed(ctx, guardarValue, onSelect, asignandoRef, lugaresRef, queryRef, pl.address, pl.lat, pl.lng);
        return jb.l_2.a;
    }
}
