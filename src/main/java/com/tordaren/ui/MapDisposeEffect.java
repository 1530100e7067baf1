/*
 * Cleanup action for a map, run through its a() method. It first detaches the memory callbacks
 * from the context and the observer from the lifecycle owner. If a MapView is held in state, it
 * then clears the map annotations, drops the annotations manager, pauses the renderer, and stops
 * and destroys the view. Finally it clears the view reference.
 */
package com.tordaren.ui;

import android.content.Context;

import com.tordaren.ui.components.MapAnnotationsManager;

import org.maplibre.android.maps.renderer.MapRenderer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import org.maplibre.android.maps.MapView;

public final class MapDisposeEffect implements n1.c0_2 {
    final /* synthetic */ Context $context;
    final /* synthetic */ LifecycleOwner $lifecycleOwner;
    final /* synthetic */ LifecycleEventObserver $observer;
    final /* synthetic */ MutableState $capas;
    final /* synthetic */ MutableState $mapViewRef;
    final /* synthetic */ MapMemoryCallbacks $avisosMemoria;

    public MapDisposeEffect(Context context, MapMemoryCallbacks mapMemoryCallbacks, LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver, MutableState mutableState, MutableState mutableState2) {
        this.$context = context;
        this.$avisosMemoria = mapMemoryCallbacks;
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = lifecycleEventObserver;
        this.$mapViewRef = mutableState;
        this.$capas = mutableState2;
    }

    @Override
    public final void a() {
        // Unregistering first means no memory callback or lifecycle event reaches the map while it
        // is being destroyed.
        this.$context.unregisterComponentCallbacks(this.$avisosMemoria);
        this.$lifecycleOwner.getLifecycle().removeObserver(this.$observer);
        MapView mapView = (MapView) this.$mapViewRef.getValue();
        if (mapView != null) {
            // Any exception during teardown is swallowed, so the view reference below is still
            // cleared even if clearing, pausing, stopping or destroying throws.
            try {
                MapAnnotationsManager mapAnnotationsManager = (MapAnnotationsManager) this.$capas.getValue();
                if (mapAnnotationsManager != null) {
                    mapAnnotationsManager.clearAll();
                }
                // The annotations state is set to null even when it already held null.
                this.$capas.setValue((Object) null);
                MapRenderer mapRenderer = mapView.getMapRenderer();
                if (mapRenderer != null) {
                    mapRenderer.onPause();
                }
                mapView.onStop();
                mapView.onDestroy();
            } catch (Exception unused) {
            }
        }
        // This runs whether or not a view existed or teardown threw, so the state is always null
        // afterwards.
        this.$mapViewRef.setValue((Object) null);
    }
}
