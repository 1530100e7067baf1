package com.tordaren.ui;

import android.location.Location;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import com.tordaren.services.LocationService;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.maps.MapLibreMap;

public final class StateResetAction implements Function0 {
    public final int kind;
    /**
     * The holder must contain the type the chosen kind expects. Kinds 8 to 10 cast its value to
     * MapLibreMap and kind 15 unboxes it as Boolean, so any other type there throws.
     */
    public final MutableState stateHolder;

    public StateResetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(AuthMode.EMAIL_PASSWORD);
                return jb.l_2.a;
            case 1:
                this.stateHolder.setValue(AuthMode.PHONE_INPUT);
                return jb.l_2.a;
            case 2:
                this.stateHolder.setValue(AuthMode.PHONE_INPUT);
                return jb.l_2.a;
            case 3:
                // Reads the current value through RegistrationScreenKt.getToggleValue and writes
                // its negation, so two calls leave the holder as it started.
                this.stateHolder.setValue(!RegistrationScreenKt.getToggleValue(this.stateHolder));
                return jb.l_2.a;
            case 4:
                this.stateHolder.setValue(AuthMode.PHONE_INPUT);
                return jb.l_2.a;
            case 5:
                this.stateHolder.setValue(false);
                return jb.l_2.a;
            case 6:
                this.stateHolder.setValue(true);
                return jb.l_2.a;
            case 7:
                this.stateHolder.setValue(false);
                return jb.l_2.a;
            case 8: {
                // While the holder still has no map (null), zooming in does nothing.
                MapLibreMap mapLibreMap = (MapLibreMap) this.stateHolder.getValue();
                if (mapLibreMap != null) {
                    mapLibreMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
                return jb.l_2.a;
            }
            case 9: {
                MapLibreMap mapLibreMap = (MapLibreMap) this.stateHolder.getValue();
                if (mapLibreMap != null) {
                    mapLibreMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
                return jb.l_2.a;
            }
            case 10: {
                // Both a last known location from LocationService and a map are needed; if either
                // is null, nothing happens. Otherwise the camera animates to the update d8.da_2.b
                // builds from that latitude and longitude with 15.0.
                Location location = LocationService.lastLocation;
                if (location != null) {
                    MapLibreMap mapLibreMap = (MapLibreMap) this.stateHolder.getValue();
                    if (mapLibreMap != null) {
                        mapLibreMap.animateCamera(d8.da_2.b(new LatLng(location.getLatitude(), location.getLongitude()), 15.0));
                    }
                }
                return jb.l_2.a;
            }
            case 11:
                this.stateHolder.setValue(Boolean.FALSE);
                return jb.l_2.a;
            case 12:
                this.stateHolder.setValue(Boolean.TRUE);
                return jb.l_2.a;
            case 13:
                this.stateHolder.setValue(Boolean.FALSE);
                return jb.l_2.a;
            case 14: {
                // Reading the field makes sure the class is initialized.
                int marker = RideComposablesKt.initMarker;
                this.stateHolder.setValue(Boolean.TRUE);
                return jb.l_2.a;
            }
            case 15: {
                int marker = RideComposablesKt.initMarker;
                // The held value is cast and unboxed before being negated. For example, true
                // becomes false. A null value throws NullPointerException here instead of being
                // toggled.
                this.stateHolder.setValue(!(Boolean) this.stateHolder.getValue());
                return jb.l_2.a;
            }
            case 16: {
                int marker = RideComposablesKt.initMarker;
                this.stateHolder.setValue(Boolean.FALSE);
                return jb.l_2.a;
            }
            case 17:
                this.stateHolder.setValue(Boolean.TRUE);
                return jb.l_2.a;
            case 18:
                // This writes a String rather than a Boolean, so it only suits a holder of text.
                this.stateHolder.setValue("todos");
                return jb.l_2.a;
            case 19:
                this.stateHolder.setValue(null);
                return jb.l_2.a;
            case 20:
                this.stateHolder.setValue(false);
                return jb.l_2.a;
            case 21:
                this.stateHolder.setValue(null);
                return jb.l_2.a;
            case 22:
                this.stateHolder.setValue(Boolean.FALSE);
                return jb.l_2.a;
            case 23: {
                // Kinds 23 to 28 and the default read DriverTripUi.initMarker before writing, just
                // as kinds 14 to 16 read RideComposablesKt.initMarker.
                int marker = DriverTripUi.initMarker;
                this.stateHolder.setValue(Boolean.FALSE);
                return jb.l_2.a;
            }
            case 24: {
                int marker = DriverTripUi.initMarker;
                this.stateHolder.setValue(null);
                return jb.l_2.a;
            }
            case 25: {
                int marker = DriverTripUi.initMarker;
                this.stateHolder.setValue(Boolean.TRUE);
                return jb.l_2.a;
            }
            case 26: {
                int marker = DriverTripUi.initMarker;
                this.stateHolder.setValue(Boolean.FALSE);
                return jb.l_2.a;
            }
            case 27: {
                int marker = DriverTripUi.initMarker;
                this.stateHolder.setValue(Boolean.FALSE);
                return jb.l_2.a;
            }
            case 28: {
                int marker = DriverTripUi.initMarker;
                this.stateHolder.setValue(null);
                return jb.l_2.a;
            }
            default: {
                // The default covers kind 29 and any other value not matched above. It selects
                // HomeTab.REQUESTS.
                int marker = DriverTripUi.initMarker;
                this.stateHolder.setValue(HomeTab.REQUESTS);
                return jb.l_2.a;
            }
        }
    }
}
