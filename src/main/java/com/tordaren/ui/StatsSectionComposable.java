package com.tordaren.ui;

/**
 * Shows the cancel reasons view from the captured visibility, title, timestamp and state.
 */
public final class StatsSectionComposable implements wb.e_2 {
    public final boolean sectionVisible;
    public final String sectionTitle;
    public final long sectionTimestamp;
    public final n1.w0_2 sectionState;

    @Override
    public Object f(Object composerObject, Object changedObject) {
        n1.o_2 composer = (n1.o_2) composerObject;
        // Unlike the other wrappers here, the incoming changed value is passed on unchanged, with
        // no bit forced on.
        int changedFlags = ((Integer) changedObject).intValue();
        DriverTripUi.showCancelReasons(this.sectionVisible, this.sectionTitle, this.sectionTimestamp, this.sectionState, composer, changedFlags);
        return jb.l_2.a;
    }

    public StatsSectionComposable(boolean sectionVisible, String sectionTitle, long sectionTimestamp, n1.w0_2 sectionState) {
        this.sectionVisible = sectionVisible;
        this.sectionTitle = sectionTitle;
        this.sectionTimestamp = sectionTimestamp;
        this.sectionState = sectionState;
    }
}
