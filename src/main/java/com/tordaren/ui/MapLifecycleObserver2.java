/*
 * Lifecycle observer that forwards host lifecycle events to a MapView held in a state. ON_START
 * and ON_STOP go to the view's own onStart and onStop. ON_RESUME and ON_PAUSE go to the map
 * renderer's onResume and onPause instead of the view's. Both variant branches map events
 * identically; they differ only in the default case, where the second branch calls
 * event.toString() and discards the result. ON_CREATE, ON_DESTROY and any other event are ignored
 * here, so this observer never destroys the view.
 */
package com.tordaren.ui;

import org.maplibre.android.maps.renderer.MapRenderer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import org.maplibre.android.maps.MapView;

public final class MapLifecycleObserver2 implements LifecycleEventObserver {
    public final /* synthetic */ int variant;
    public final /* synthetic */ MutableState mapViewState;

    /**
     * Variant 0 selects the first branch, and every other value selects the second.
     */
    public /* synthetic */ MapLifecycleObserver2(MutableState mapViewState, int i) {
        this.variant = i;
        this.mapViewState = mapViewState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.variant;
        MutableState mutableState = this.mapViewState;
        switch (i) {
            case 0:
                int i2 = TripScreensKt.Zero;
                // Dispatch is on the enum constant; unlisted events fall to the default and return
                // without touching the map.
                switch (event) {
                    case ON_START:
                        // The view is read from state at each event rather than captured once, so
                        // a view created or replaced later is picked up. A null view, because it
                        // is not yet created or already released, is skipped.
                        MapView mapView = (MapView) mutableState.getValue();
                        if (mapView != null) {
                            mapView.onStart();
                            return;
                        }
                        return;
                    // Resume is sent only to the renderer. A view whose renderer is null gets
                    // nothing.
                    case ON_RESUME:
                        MapView mapView2 = (MapView) mutableState.getValue();
                        if (mapView2 != null) {
                            MapRenderer mapRenderer = mapView2.getMapRenderer();
                            if (mapRenderer != null) {
                                mapRenderer.onResume();
                                return;
                            }
                            return;
                        }
                        return;
                    // Pause mirrors resume: only the renderer is paused, and the view's own
                    // onPause is never called here.
                    case ON_PAUSE:
                        MapView mapView3 = (MapView) mutableState.getValue();
                        if (mapView3 != null) {
                            MapRenderer mapRenderer2 = mapView3.getMapRenderer();
                            if (mapRenderer2 != null) {
                                mapRenderer2.onPause();
                                return;
                            }
                            return;
                        }
                        return;
                    // Stop goes to the view itself, matching ON_START.
                    case ON_STOP:
                        MapView mapView4 = (MapView) mutableState.getValue();
                        if (mapView4 != null) {
                            mapView4.onStop();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            default:
                // This branch handles ON_START, ON_RESUME, ON_PAUSE and ON_STOP exactly as the
                // first branch does.
                switch (event) {
                    case ON_START:
                        MapView mapView5 = (MapView) mutableState.getValue();
                        if (mapView5 != null) {
                            mapView5.onStart();
                            return;
                        }
                        return;
                    case ON_RESUME:
                        MapView mapView6 = (MapView) mutableState.getValue();
                        if (mapView6 != null) {
                            MapRenderer mapRenderer3 = mapView6.getMapRenderer();
                            if (mapRenderer3 != null) {
                                mapRenderer3.onResume();
                                return;
                            }
                            return;
                        }
                        return;
                    case ON_PAUSE:
                        MapView mapView7 = (MapView) mutableState.getValue();
                        if (mapView7 != null) {
                            MapRenderer mapRenderer4 = mapView7.getMapRenderer();
                            if (mapRenderer4 != null) {
                                mapRenderer4.onPause();
                                return;
                            }
                            return;
                        }
                        return;
                    case ON_STOP:
                        MapView mapView8 = (MapView) mutableState.getValue();
                        if (mapView8 != null) {
                            mapView8.onStop();
                            return;
                        }
                        return;
                    // The toString result is unused, and the event is otherwise ignored, as in the
                    // first branch.
                    default:
                        event.toString();
                        return;
                }
        }
    }
}
