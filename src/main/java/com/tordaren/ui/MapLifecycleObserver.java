package com.tordaren.ui;

import com.tordaren.ui.components.MapAnnotationsManager;
import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Forwards lifecycle events to the map in mapStateHolder. A null map makes every branch do
 * nothing.
 */
public final class MapLifecycleObserver implements androidx.lifecycle.r_2 {
    public final n1.w0_2 mapStateHolder;
    public final n1.w0_2 mapViewHolder;

    /* Observador del ciclo de vida del mapa */

    @Override
    public void f(androidx.lifecycle.t_2 owner, androidx.lifecycle.n_2 event) {
        org.maplibre.android.maps.g0_2 map;

        // Only ordinals 1 to 5 act. Ordinal 0 and any later ordinal fall to default and change
        // nothing.
        switch (event.ordinal()) {
            case 1:
                map = (org.maplibre.android.maps.g0_2) mapStateHolder.getValue();
                if (map != null) {
                    map.d();
                }
                return;
            case 2:
                map = (org.maplibre.android.maps.g0_2) this.mapStateHolder.getValue();
                if (map != null) {
                    // The renderer in map.S may be null even when the map is present, so both are
                    // checked.
                    MapRenderer renderer = map.S;
                    if (renderer != null) {
                        renderer.onResume();
                    }
                }
                return;
            case 3:
                map = (org.maplibre.android.maps.g0_2) this.mapStateHolder.getValue();
                if (map != null) {
                    MapRenderer renderer = map.S;
                    if (renderer != null) {
                        renderer.onPause();
                    }
                }
                return;
            case 4:
                map = (org.maplibre.android.maps.g0_2) this.mapStateHolder.getValue();
                if (map != null) {
                    map.e();
                }
                return;
            case 5:
                // Annotations are cleared and the holder emptied first, so the holder is already
                // null when map.b() runs.
                MapAnnotationsManager manager = (MapAnnotationsManager) this.mapViewHolder.getValue();
                if (manager != null) {
                    manager.clearAll();
                }
                this.mapViewHolder.setValue(null);
                map = (org.maplibre.android.maps.g0_2) this.mapStateHolder.getValue();
                if (map != null) {
                    map.b();
                    return;
                }
                return;
            default:
                event.toString();
                return;
        }
    }

    public MapLifecycleObserver(n1.w0_2 mapStateHolder, n1.w0_2 mapViewHolder) {
        this.mapStateHolder = mapStateHolder;
        this.mapViewHolder = mapViewHolder;
    }
}
