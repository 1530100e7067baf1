package com.tordaren.ui;

import android.content.Context;
import android.content.SharedPreferences;
import com.tordaren.utils.AppPreferences;

/**
 * Toggle action. It flips the night-mode state, saves the new value under "mapa_noche", and
 * restyles the map only when both map values are present.
 */
public final class NightModeToggleAction implements wb.a_2 {
    public final Context context;
    public final fc.w_2 dataSource;
    public final boolean[] flagArray;
    public final n1.t0_2 ownerRef;
    public final n1.t0_2 mapStyleRef;
    public final n1.u0 settingsA;
    public final n1.u0 settingsB;
    public final n1.u0 settingsC;
    public final n1.w0_2 nightModeState;
    public final n1.w0_2 mapState;
    public final n1.w0_2 mapInstanceState;
    public final n1.w0_2 stopsState;
    public final n1.w0_2 selectedState;
    public final n1.w0_2 pendingState;
    public final n1.w0_2 routeState;
    public final n1.w0_2 originState;
    public final n1.w0_2 destinationState;
    public final n1.w0_2 visibleState;
    public final n1.w0_2 markersState;
    public final n1.w0_2 cameraState;
    public final n1.w0_2 lockedState;
    public final n1.w0_2 flagState;
    public final n1.a1_2 launcher;

    public NightModeToggleAction(Context context, fc.w_2 dataSource,
                          n1.t0_2 ownerRef, n1.t0_2 mapStyleRef,
                          n1.u0 settingsA, n1.u0 settingsB, n1.u0 settingsC,
                          n1.w0_2 nightModeState, n1.w0_2 mapState,
                          n1.w0_2 mapInstanceState, n1.w0_2 stopsState,
                          n1.w0_2 selectedState, n1.w0_2 pendingState,
                          n1.w0_2 routeState, n1.w0_2 originState,
                          n1.w0_2 destinationState, n1.w0_2 visibleState,
                          n1.w0_2 markersState, n1.w0_2 cameraState,
                          n1.w0_2 lockedState, n1.w0_2 flagState,
                          n1.a1_2 launcher, boolean[] flagArray) {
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
    public final Object a() {
        final n1.w0_2 nightMode = this.nightModeState;
        // The state is set to the negation of what RideRequestUi.isConfirmShown reports for it,
        // then read back. This makes the saved preference match the value just set.
        nightMode.setValue(!RideRequestUi.isConfirmShown(nightMode));
        // This unboxes the value, so a null in the state would throw NullPointerException here.
        boolean nightModeOn = (Boolean) nightMode.getValue();
        // Each link of the preference write is null-checked. If any link is missing, the toggle
        // still changes the state but nothing is saved. apply() writes asynchronously.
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
        // Restyling needs both the map and the map instance. If either is null, the preference is
        // still saved but the map is left as it is.
        org.maplibre.android.maps.g0_2 mapNullable = (org.maplibre.android.maps.g0_2) this.mapState.getValue();
        final n1.w0_2 mapInstanceState = this.mapInstanceState;
        org.maplibre.android.maps.v mapInstance = (org.maplibre.android.maps.v) mapInstanceState.getValue();
        if (mapNullable != null && mapInstance != null) {
            // The arguments must follow setupMapStyle's parameter order. The toggled nightMode
            // goes in the state list, and mapInstanceState goes after flagState.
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
