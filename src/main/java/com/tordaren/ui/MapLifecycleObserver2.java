package com.tordaren.ui;

import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Forwards lifecycle events to the map view held in mapViewState. Both variant branches handle the
 * four events identically. They differ only in reading UiHelpers.Zero for variant 0 and in calling
 * toString on unhandled events elsewhere.
 */
public final class MapLifecycleObserver2 implements androidx.lifecycle.r_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ n1.w0_2 mapViewState;

    public /* synthetic */ MapLifecycleObserver2(n1.w0_2 mapViewState, int i) {
        this.variant = i;
        this.mapViewState = mapViewState;
    }

    @Override
    public final void f(androidx.lifecycle.t_2 lifecycleOwner, androidx.lifecycle.n_2 event) {
        int i = this.variant;
        n1.w0_2 mutableState = this.mapViewState;
        switch (i) {
            case 0:
                int i2 = UiHelpers.Zero;
                switch (event) {
                    // Start and stop go to the view's d() and e(). Resume and pause go to its
                    // renderer S instead, which is skipped when null.
                    case ON_START:
                        org.maplibre.android.maps.g0_2 mapView = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView != null) {
                            mapView.d();
                            return;
                        }
                        return;
                    case ON_RESUME:
                        org.maplibre.android.maps.g0_2 mapView2 = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView2 != null) {
                            MapRenderer mapRenderer = mapView2.S;
                            if (mapRenderer != null) {
                                mapRenderer.onResume();
                                return;
                            }
                            return;
                        }
                        return;
                    case ON_PAUSE:
                        org.maplibre.android.maps.g0_2 mapView3 = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView3 != null) {
                            MapRenderer mapRenderer2 = mapView3.S;
                            if (mapRenderer2 != null) {
                                mapRenderer2.onPause();
                                return;
                            }
                            return;
                        }
                        return;
                    case ON_STOP:
                        org.maplibre.android.maps.g0_2 mapView4 = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView4 != null) {
                            mapView4.e();
                            return;
                        }
                        return;
                    // Create, destroy and any other event are ignored.
                    default:
                        return;
                }
            default:
                switch (event) {
                    case ON_START:
                        org.maplibre.android.maps.g0_2 mapView5 = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView5 != null) {
                            mapView5.d();
                            return;
                        }
                        return;
                    case ON_RESUME:
                        org.maplibre.android.maps.g0_2 mapView6 = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView6 != null) {
                            MapRenderer mapRenderer3 = mapView6.S;
                            if (mapRenderer3 != null) {
                                mapRenderer3.onResume();
                                return;
                            }
                            return;
                        }
                        return;
                    case ON_PAUSE:
                        org.maplibre.android.maps.g0_2 mapView7 = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView7 != null) {
                            MapRenderer mapRenderer4 = mapView7.S;
                            if (mapRenderer4 != null) {
                                mapRenderer4.onPause();
                                return;
                            }
                            return;
                        }
                        return;
                    case ON_STOP:
                        org.maplibre.android.maps.g0_2 mapView8 = (org.maplibre.android.maps.g0_2) mutableState.getValue();
                        if (mapView8 != null) {
                            mapView8.e();
                            return;
                        }
                        return;
                    // Unhandled events are also ignored here; toString has no effect on the map.
                    default:
                        event.toString();
                        return;
                }
        }
    }
}
