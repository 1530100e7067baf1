/*
 * Click handler for one search result. It hands the result's name, latitude and longitude, along
 * with the captured context, save flag, selection callback and three state holders, to
 * SearchUi.onAddressConfirmed, which does the actual work.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SelectDestinationAction implements Function0 {
    final SearchResult item;
    final Context context;
    final boolean saveRecents;
    final Function3 onSelectDestination;
    final MutableState assigningDelegate;
    final MutableState placesDelegate;
    final MutableState queryDelegate;

    public SelectDestinationAction(SearchResult searchResult, Context context, boolean bl, Function3 triFunction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.item = searchResult;
        this.context = context;
        this.saveRecents = bl;
        this.onSelectDestination = triFunction;
        this.assigningDelegate = mutableState;
        this.placesDelegate = mutableState2;
        this.queryDelegate = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The result's getters are read when invoke runs, not at construction. The three state
        // holders are passed in constructor order: assigning, places, then query.
        SearchUi.onAddressConfirmed(this.context, this.saveRecents, this.onSelectDestination, this.assigningDelegate, this.placesDelegate, this.queryDelegate, this.item.getName(), this.item.getLat(), this.item.getLng());
        return Unit.INSTANCE;
    }
}
