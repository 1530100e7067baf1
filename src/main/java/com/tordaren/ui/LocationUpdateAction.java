/*
 * Applies a chosen search result to the address and coordinate states. The result's name goes into
 * the address text, its latitude and longitude go into their states, and cameraState is emptied.
 * The kind field selects a switch branch, but case 0 and the default branch run the same steps, so
 * every kind value gives the same result.
 */
package com.tordaren.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class LocationUpdateAction implements Function0 {
    public final int kind;
    final SearchResult $location;
    final MutableState $addressText$delegate;
    final MutableState $latitude$delegate;
    final MutableState $longitude$delegate;
    final SnapshotStateList $cameraState;

    public LocationUpdateAction(final SearchResult $location, final SnapshotStateList $cameraState, final MutableState $addressText$delegate, final MutableState $latitude$delegate, final MutableState $longitude$delegate, final int kind) {
        super();
        this.kind = kind;
        this.$location = $location;
        this.$cameraState = $cameraState;
        this.$addressText$delegate = $addressText$delegate;
        this.$latitude$delegate = $latitude$delegate;
        this.$longitude$delegate = $longitude$delegate;
    }

    @Override
    public final Object invoke() {
        // The location's getters are read at invoke time, not when the action is built, so each
        // call copies what the SearchResult returns then; a null location throws at the first
        // getter before any state changes.
        switch (this.kind) {
            case 0: {
                final SearchResult $location = this.$location;
                this.$addressText$delegate.setValue($location.getName());
                this.$latitude$delegate.setValue($location.getLat());
                this.$longitude$delegate.setValue($location.getLng());
                this.$cameraState.clear();
                return Unit.INSTANCE;
            }
            default: {
                final SearchResult $location2 = this.$location;
                this.$addressText$delegate.setValue($location2.getName());
                this.$latitude$delegate.setValue($location2.getLat());
                this.$longitude$delegate.setValue($location2.getLng());
                this.$cameraState.clear();
                return Unit.INSTANCE;
            }
        }
    }
}
