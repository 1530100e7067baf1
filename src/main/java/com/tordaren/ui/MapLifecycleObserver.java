/*
 * Passes Android lifecycle events on to a MapLibre MapView and an annotation manager, both held in
 * mutable states. Start and stop go to the view itself, and resume and pause go to its renderer.
 * Destroy clears the annotation manager, empties its state and then destroys the view. Each step
 * reads its state when the event arrives and does nothing on null, so events that come before the
 * map exists are ignored.
 */
package com.tordaren.ui;

import com.tordaren.ui.components.MapAnnotationsManager;
import org.maplibre.android.maps.renderer.MapRenderer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import org.maplibre.android.maps.MapView;

public final class MapLifecycleObserver implements LifecycleEventObserver {
    public final MutableState mapStateHolder;
    public final MutableState mapViewHolder;

    /* Observador del ciclo de vida del mapa */

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        MapView map;

        // The cases match Lifecycle.Event ordinals: 1 ON_START, 2 ON_RESUME, 3 ON_PAUSE, 4 ON_STOP
        // and 5 ON_DESTROY. ON_CREATE (0) and ON_ANY fall to the default case, so the switch
        // depends on that enum order.
        switch (event.ordinal()) {
            case 1:
                map = (MapView) mapStateHolder.getValue();
                if (map != null) {
                    map.onStart();
                }
                return;
            case 2:
                map = (MapView) this.mapStateHolder.getValue();
                if (map != null) {
                    // A view without a renderer skips the resume, and the same null check guards
                    // the pause below.
                    MapRenderer renderer = map.getMapRenderer();
                    if (renderer != null) {
                        renderer.onResume();
                    }
                }
                return;
            case 3:
                map = (MapView) this.mapStateHolder.getValue();
                if (map != null) {
                    MapRenderer renderer = map.getMapRenderer();
                    if (renderer != null) {
                        renderer.onPause();
                    }
                }
                return;
            case 4:
                map = (MapView) this.mapStateHolder.getValue();
                if (map != null) {
                    map.onStop();
                }
                return;
            case 5:
                MapAnnotationsManager manager = (MapAnnotationsManager) this.mapViewHolder.getValue();
                if (manager != null) {
                    manager.clearAll();
                }
                // The manager state is emptied whether or not it held a manager, and this happens
                // before the view is destroyed.
                this.mapViewHolder.setValue(null);
                map = (MapView) this.mapStateHolder.getValue();
                if (map != null) {
                    map.onDestroy();
                    return;
                }
                return;
            default:
                event.toString();
                return;
        }
    }

    public MapLifecycleObserver(MutableState mapStateHolder, MutableState mapViewHolder) {
        this.mapStateHolder = mapStateHolder;
        this.mapViewHolder = mapViewHolder;
    }
}
