/*
 * Selects a fixed position under the Mi ubicación actual label. invoke writes that label to
 * addressText, copies the latitude and longitude stored at construction into their states, and
 * empties cameraState.
 */
package com.tordaren.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class UbicacionActualAction implements Function0 {
	public final double latitude;
	public final MutableState addressText;
	public final SnapshotStateList cameraState;
	public final MutableState latitudeState;
	public final MutableState longitudeState;
	public final double longitude;

	/**
	 * The first parameter, n, is the latitude. Both coordinates are fixed here, so a later
	 * position needs a new instance.
	 */
	public UbicacionActualAction(final double n, final double longitude, final SnapshotStateList cameraState, final MutableState addressText, final MutableState latitudeState, final MutableState longitudeState) {
		super();
		this.latitude = n;
		this.longitude = longitude;
		this.cameraState = cameraState;
		this.addressText = addressText;
		this.latitudeState = latitudeState;
		this.longitudeState = longitudeState;
	}
	@Override
	public final Object invoke() {
		this.addressText.setValue((Object)"Mi ubicación actual");
		this.latitudeState.setValue(this.latitude);
		this.longitudeState.setValue(this.longitude);
		this.cameraState.clear();
		return Unit.INSTANCE;
	}
}
