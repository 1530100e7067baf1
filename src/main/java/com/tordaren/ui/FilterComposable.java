package com.tordaren.ui;

/**
 * Draws the status card from the captured title, value, enabled and required flags, and options.
 */
public final class FilterComposable implements wb.e_2 {
    public final String filterTitle;
    public final String filterValue;
    public final boolean filterEnabled;
    public final boolean filterRequired;
    public final j2.f_2 filterOptions;
    public final int filterFlags;

    @Override
    public Object f(Object composerObject, Object changedObject) {
        n1.o_2 composer = (n1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 of filterFlags is always set before U, e.g. 2 becomes 3.
        int changedFlags = n1.p_2.U(filterFlags | 1);
        FaceVerificationScreen.StatusCard(filterTitle, filterValue, filterEnabled, filterRequired, filterOptions, composer, changedFlags);
        return jb.l_2.a;
    }

    public FilterComposable(String filterTitle, String filterValue, boolean filterEnabled, boolean filterRequired, j2.f_2 filterOptions, int filterFlags) {
        this.filterTitle = filterTitle;
        this.filterValue = filterValue;
        this.filterEnabled = filterEnabled;
        this.filterRequired = filterRequired;
        this.filterOptions = filterOptions;
        this.filterFlags = filterFlags;
    }
}
