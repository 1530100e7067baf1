/*
 * Click handler that flips the map night-mode flag, saves it, and restyles the map when one is
 * available. Each call runs three steps in order: update the state, write the preference, restyle.
 * The captured context, scope, state holders and flag array are stored only so they can be passed
 * unchanged to RideRequestUi.setupMapStyle. Their order in that call must match its parameters.
 */
package com.tordaren.ui;

import android.content.Context;
import android.content.SharedPreferences;
import com.tordaren.utils.AppPreferences;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

public final class NightModeToggleAction implements Function0 {
    public final Context context;
    public final CoroutineScope dataSource;
    /**
     * The array reference is stored, not a copy, so this handler and any other holder of the same
     * array see the same elements.
     */
    public final boolean[] flagArray;
    public final MutableDoubleState ownerRef;
    public final MutableDoubleState mapStyleRef;
    public final MutableIntState settingsA;
    public final MutableIntState settingsB;
    public final MutableIntState settingsC;
    public final MutableState nightModeState;
    public final MutableState mapState;
    public final MutableState mapInstanceState;
    public final MutableState stopsState;
    public final MutableState selectedState;
    public final MutableState pendingState;
    public final MutableState routeState;
    public final MutableState originState;
    public final MutableState destinationState;
    public final MutableState visibleState;
    public final MutableState markersState;
    public final MutableState cameraState;
    public final MutableState lockedState;
    public final MutableState flagState;
    public final MutableFloatState launcher;

    public NightModeToggleAction(Context context, CoroutineScope dataSource,
                          MutableDoubleState ownerRef, MutableDoubleState mapStyleRef,
                          MutableIntState settingsA, MutableIntState settingsB, MutableIntState settingsC,
                          MutableState nightModeState, MutableState mapState,
                          MutableState mapInstanceState, MutableState stopsState,
                          MutableState selectedState, MutableState pendingState,
                          MutableState routeState, MutableState originState,
                          MutableState destinationState, MutableState visibleState,
                          MutableState markersState, MutableState cameraState,
                          MutableState lockedState, MutableState flagState,
                          MutableFloatState launcher, boolean[] flagArray) {
        this.nightModeState = nightModeState;
        this.mapState = mapState;
        this.mapInstanceState = mapInstanceState;
        this.stopsState = stopsState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.flagArray = flagArray;
        this.routeState = routeState;
        this.originState = originState;
        this.destinationState = destinationState;
        this.ownerRef = ownerRef;
        this.visibleState = visibleState;
        this.markersState = markersState;
        this.cameraState = cameraState;
        this.lockedState = lockedState;
        this.context = context;
        this.dataSource = dataSource;
        this.mapStyleRef = mapStyleRef;
        this.flagState = flagState;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        this.settingsC = settingsC;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        final MutableState nightMode = this.nightModeState;
        // The new value is the negation of what RideRequestUi.isConfirmShown returns for this
        // state. It is written before the read below, so the saved preference and the restyle both
        // see the toggled value.
        nightMode.setValue(!RideRequestUi.isConfirmShown(nightMode));
        boolean nightModeOn = (Boolean) nightMode.getValue();
        // Saved under the key "mapa_noche" with apply, which updates the in-memory preferences at
        // once and writes to disk in the background. If the preferences object, the editor or the
        // putBoolean result is null, saving is skipped, but the state change and the restyle still
        // happen.
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean("mapa_noche", nightModeOn);
                if (updated != null) {
                    updated.apply();
                }
            }
        }
        // Restyling needs both the MapView and the MapLibreMap. Until both states hold values, a
        // toggle only changes the flag and the preference.
        MapView mapNullable = (MapView) this.mapState.getValue();
        final MutableState mapInstanceState = this.mapInstanceState;
        MapLibreMap mapInstance = (MapLibreMap) mapInstanceState.getValue();
        if (mapNullable != null && mapInstance != null) {
            // The state holder for the map instance is passed along with its current value, and
            // nightMode goes in the slot after pendingState.
            RideRequestUi.setupMapStyle(this.context, this.dataSource, this.ownerRef, this.mapStyleRef,
                    this.settingsA, this.settingsB, this.settingsC, this.stopsState, this.selectedState,
                    this.pendingState, nightMode, this.routeState, this.originState,
                    this.destinationState, this.visibleState, this.markersState, this.cameraState,
                    this.lockedState, this.flagState, mapInstanceState, this.launcher,
                    mapInstance, mapNullable, this.flagArray);
        }
        return jb.l_2.a;
    }
}
