/*
 * Tears a map screen down when a() is called. It stops observing the lifecycle owner, clears the
 * map annotations, then pauses the renderer and stops and destroys the MapView. Each state is read
 * at call time, and any null value is skipped.
 */
package com.tordaren.ui;

import com.tordaren.ui.components.MapAnnotationsManager;
import org.maplibre.android.maps.renderer.MapRenderer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import org.maplibre.android.maps.MapView;

public final class MapLifecycleDisposer implements n1.c0_2 {
    final LifecycleOwner lifecycleOwner;
    final LifecycleEventObserver observer;
    final MutableState annotationsState;
    final MutableState mapViewState;

    public MapLifecycleDisposer(LifecycleOwner lifecycleOwner2, LifecycleEventObserver observer2, MutableState annotations, MutableState map) {
        this.lifecycleOwner = lifecycleOwner2;
        this.observer = observer2;
        this.annotationsState = annotations;
        this.mapViewState = map;
    }

    @Override
    public final void a() {
        // The observer is removed first so that lifecycle events can no longer reach it while the
        // map is being destroyed.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        int $i$f$Zero = TripScreensKt.Zero;
        MapAnnotationsManager mapAnnotationsManager = (MapAnnotationsManager) this.annotationsState.getValue();
        if (mapAnnotationsManager != null) {
            mapAnnotationsManager.clearAll();
        }
        MapView mapView = (MapView) this.mapViewState.getValue();
        if (mapView != null) {
            MapRenderer mapRenderer = mapView.getMapRenderer();
            if (mapRenderer != null) {
                // The renderer is paused before the view is stopped and then destroyed; onDestroy
                // comes last.
                mapRenderer.onPause();
            }
        }
        MapView mapView2 = (MapView) this.mapViewState.getValue();
        if (mapView2 != null) {
            mapView2.onStop();
        }
        MapView mapView3 = (MapView) this.mapViewState.getValue();
        if (mapView3 != null) {
            mapView3.onDestroy();
        }
    }
}
