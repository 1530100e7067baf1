/*
 * Copies the map camera's rotation into Compose state on each camera move, so composables that
 * read the float state recompose as the map turns.
 */
package com.tordaren.ui;

import org.maplibre.android.maps.MapLibreMap;
import androidx.compose.runtime.MutableFloatState;

public final class CameraBearingListener implements MapLibreMap.OnCameraMoveListener {
    public final MapLibreMap map;
    public final MutableFloatState state;

    public CameraBearingListener(MapLibreMap map, MutableFloatState activityLauncher) {
        this.map = map;
        this.state = activityLauncher;
    }

    @Override // org.maplibre.android.maps.MapLibreMap.OnCameraMoveListener
    public final void onCameraMove() {
        // The bearing is narrowed to float to fit MutableFloatState.
        this.state.setFloatValue((float) this.map.getCameraPosition().bearing);
    }
}
