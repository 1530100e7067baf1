/*
 * In a, detaches the lifecycle observer from the owner's lifecycle, then destroys the MapView held
 * in mapViewRef if one was stored.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import org.maplibre.android.maps.MapView;

public final class MapViewDisposer implements n1.c0_2 {
    public MapViewDisposer(LifecycleOwner lifecycleOwner, LifecycleEventObserver observer, MutableState mapViewRef) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.mapViewRef = mapViewRef;
    }

    final LifecycleOwner lifecycleOwner;
    final LifecycleEventObserver observer;
    final MutableState mapViewRef;

    @Override
    public final void a() {
        // The observer is removed first, so no later lifecycle event reaches it after onDestroy
        // has run on the map.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        MapView mapView = (MapView) this.mapViewRef.getValue();
        // mapViewRef stays null when no map view was ever stored; in that case only the observer
        // is removed.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
