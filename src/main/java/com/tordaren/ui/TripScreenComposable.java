/*
 * Stores every argument of SearchUi.drawPlaceRow so the row can be drawn again later. invoke
 * receives the Composer as its first argument, ignores the second, and repeats the call with the
 * stored values.
 */
package com.tordaren.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TripScreenComposable implements Function2 {
	public final int changedFlags;
	public final String destinationText;
	public final boolean isActive;
	public final String originText;
	public final ImageVector repository;
	public final long startTime;
	public final long endTime;
	public final Function0 onDetail;
	public final Function0 onSelect;
	public TripScreenComposable(final ImageVector repository, final long startTime, final long endTime, final String originText, final String destinationText, final boolean isActive, final Function0 onDetail, final Function0 onSelect, final int changedFlags) {
		super();
		this.repository = repository;
		this.startTime = startTime;
		this.endTime = endTime;
		this.originText = originText;
		this.destinationText = destinationText;
		this.isActive = isActive;
		this.onDetail = onDetail;
		this.onSelect = onSelect;
		this.changedFlags = changedFlags;
	}
	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Composer composer = (Composer)o;
		// The stored flags get their lowest bit set before they go to n1.p_2.U, e.g. 0x6 becomes
		// 0x7 while 0x7 stays the same; the result fills drawPlaceRow's final int argument.
		SearchUi.drawPlaceRow(this.repository, this.startTime, this.endTime, this.originText, this.destinationText, this.isActive, this.onDetail, this.onSelect, composer, n1.p_2.U(this.changedFlags | 0x1));
		return Unit.INSTANCE;
	}
}
