/*
 * Click handler that selects one driver offer by writing its driver id into a shared MutableState.
 * Composables reading that state see the new selection on their next recomposition, and selecting
 * the same offer again writes an equal string.
 */
package com.tordaren.ui;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SelectedIdUpdater implements Function0 {
    final DriverOffer offer;
    final MutableState selectedIdDelegate;

    public SelectedIdUpdater(DriverOffer offer, MutableState mutableState) {
        this.offer = offer;
        this.selectedIdDelegate = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.selectedIdDelegate;
        String string = this.offer.getDriverId();
        int n2 = TermsConsentKt.ZERO;
        mutableState.setValue(string);
        return Unit.INSTANCE;
    }
}
