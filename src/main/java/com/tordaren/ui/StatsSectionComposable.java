/*
 * Captures a boolean, a title, a long value and a mutable state, and redraws
 * DriverTripUi.showCancelReasons with them each time it is invoked with a composer. Unlike the
 * sibling wrappers, it passes the incoming change value straight through instead of building one
 * from stored flags.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class StatsSectionComposable implements Function2 {
    public final boolean sectionVisible;
    public final String sectionTitle;
    public final long sectionTimestamp;
    public final MutableState sectionState;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Integer) changedObject).intValue();
        DriverTripUi.showCancelReasons(this.sectionVisible, this.sectionTitle, this.sectionTimestamp, this.sectionState, composer, changedFlags);
        return jb.l_2.a;
    }

    public StatsSectionComposable(boolean sectionVisible, String sectionTitle, long sectionTimestamp, MutableState sectionState) {
        this.sectionVisible = sectionVisible;
        this.sectionTitle = sectionTitle;
        this.sectionTimestamp = sectionTimestamp;
        this.sectionState = sectionState;
    }
}
