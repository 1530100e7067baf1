/*
 * Composable callback that renders one of two sections from data captured at construction. The
 * constructor used fixes the case, and the captured timestamp and payload are passed on with the
 * composer from the invoke call.
 */
package com.tordaren.ui;

import com.tordaren.ui.components.ReportDialogs;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ConditionalActionCallback implements Function2 {
    public final int caseSelector;
    public final long timestamp;
    public final Object payload;

    /**
     * Gives selector 0 and is used with a String payload; the leading int is ignored.
     */
    public ConditionalActionCallback(int unused, long timestamp, String text) {
        this.caseSelector = 0;
        this.timestamp = timestamp;
        this.payload = text;
    }

    public ConditionalActionCallback(int unused, long timestamp, Modifier state) {
        this.caseSelector = 1;
        this.payload = state;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int $dirty = n1.p_2.U(55);
        // Case 1, built from a Modifier, falls to default. The two targets take the flags and the
        // timestamp in different argument positions.
        switch (this.caseSelector) {
            case 0:
                String text = (String) this.payload;
                SharedRideScreens.LegendItem(this.timestamp, text, (Composer) $composer, $dirty);
                break;
            default:
                Modifier state = (Modifier) this.payload;
                ReportDialogs.ShowAlertSection($dirty, this.timestamp, (Composer) $composer, state);
                break;
        }
        return jb.l_2.a;
    }
}
