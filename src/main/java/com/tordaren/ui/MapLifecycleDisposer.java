package com.tordaren.ui;

import com.tordaren.ui.components.MapAnnotationsManager;
import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Teardown for the map. It detaches the lifecycle observer, clears the annotations, pauses the
 * renderer, then calls e and b on the map view, in that order.
 */
public final class MapLifecycleDisposer implements n1.c0_2 {
    final androidx.lifecycle.t_2 lifecycleOwner;
    final androidx.lifecycle.r_2 observer;
    final n1.w0_2 annotationsState;
    final n1.w0_2 mapViewState;

    public MapLifecycleDisposer(androidx.lifecycle.t_2 lifecycleOwner2, androidx.lifecycle.r_2 observer2, n1.w0_2 annotations, n1.w0_2 map) {
        this.lifecycleOwner = lifecycleOwner2;
        this.observer = observer2;
        this.annotationsState = annotations;
        this.mapViewState = map;
    }

    @Override
    public final void a() {
        // The observer is removed first, so no later lifecycle callback reaches the map view
        // during teardown.
        this.lifecycleOwner.j().j(this.observer);
        int $i$f$Zero = RideComposablesKt.Zero;
        // Each step re-reads its state and skips when it is null. A map view or manager that was
        // never created leaves nothing to do.
        MapAnnotationsManager mapAnnotationsManager = (MapAnnotationsManager) this.annotationsState.getValue();
        if (mapAnnotationsManager != null) {
            mapAnnotationsManager.clearAll();
        }
        org.maplibre.android.maps.g0_2 mapView = (org.maplibre.android.maps.g0_2) this.mapViewState.getValue();
        if (mapView != null) {
            // The renderer can be null even when the view exists, so it is checked on its own.
            MapRenderer mapRenderer = mapView.S;
            if (mapRenderer != null) {
                mapRenderer.onPause();
            }
        }
        org.maplibre.android.maps.g0_2 mapView2 = (org.maplibre.android.maps.g0_2) this.mapViewState.getValue();
        if (mapView2 != null) {
            mapView2.e();
        }
        org.maplibre.android.maps.g0_2 mapView3 = (org.maplibre.android.maps.g0_2) this.mapViewState.getValue();
        if (mapView3 != null) {
            mapView3.b();
        }
    }
}
