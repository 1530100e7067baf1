package com.tordaren.ui;

import jb.Unit;
import n1.MutableState;
import functions.Function0;

/**
 * Selects the device's own position. It writes a fixed label and the captured coordinates, then
 * clears cameraState.
 */
public final class UbicacionActualAction implements Function0 {
	public final double latitude;
	public final MutableState addressText;
	public final x1.r_2 cameraState;
	public final MutableState latitudeState;
	public final MutableState longitudeState;
	public final double longitude;

	/**
	 * The first argument is latitude and the second is longitude. Swapping them writes each into
	 * the other's state.
	 */
	public UbicacionActualAction(final double n, final double longitude, final x1.r_2 cameraState, final MutableState addressText, final MutableState latitudeState, final MutableState longitudeState) {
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
