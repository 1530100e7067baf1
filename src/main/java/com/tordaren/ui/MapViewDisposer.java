package com.tordaren.ui;

public final class MapViewDisposer implements n1.c0_2 {
    public MapViewDisposer(androidx.lifecycle.t_2 lifecycleOwner, androidx.lifecycle.r_2 observer, n1.w0_2 mapViewRef) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.mapViewRef = mapViewRef;
    }

    final androidx.lifecycle.t_2 lifecycleOwner;
    final androidx.lifecycle.r_2 observer;
    final n1.w0_2 mapViewRef;

    @Override
    public final void a() {
        // The observer is handed to lifecycleOwner.j().j(...) before the map view is touched. If
        // mapViewRef holds null, only this step runs.
        this.lifecycleOwner.j().j(this.observer);
        org.maplibre.android.maps.g0_2 mapView = (org.maplibre.android.maps.g0_2) this.mapViewRef.getValue();
        if (mapView != null) {
            mapView.b();
        }
    }
}
