package com.tordaren.ui;

import com.tordaren.ui.components.ReportDialogs;

/**
 * One class serves two renderers. The constructor overload used fixes caseSelector, and
 * caseSelector decides how payload is cast in f.
 */
public final class ConditionalActionCallback implements wb.e_2 {
    public final int caseSelector;
    public final long timestamp;
    public final Object payload;

    /**
     * Selector 0 means payload is a String for LegendItem.
     */
    public ConditionalActionCallback(int unused, long timestamp, String text) {
        this.caseSelector = 0;
        this.timestamp = timestamp;
        this.payload = text;
    }

    /**
     * Selector 1 means payload is a z1.o_2 for ShowAlertSection.
     */
    public ConditionalActionCallback(int unused, long timestamp, z1.o_2 state) {
        this.caseSelector = 1;
        this.payload = state;
        this.timestamp = timestamp;
    }

    @Override
    public final Object f(Object $composer, Object $changed) {
        int $dirty = n1.p_2.U(55);
        switch (this.caseSelector) {
            case 0:
                String text = (String) this.payload;
                SharedRideScreens.LegendItem(this.timestamp, text, (n1.o_2) $composer, $dirty);
                break;
            // This cast holds only because the constructors pair selector 1 with a z1.o_2.
            default:
                z1.o_2 state = (z1.o_2) this.payload;
                ReportDialogs.ShowAlertSection($dirty, this.timestamp, (n1.o_2) $composer, state);
                break;
        }
        return jb.l_2.a;
    }
}
