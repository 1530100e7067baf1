/*
 * Captures the arguments of FaceVerificationScreen.StatusCard and calls it again with the same
 * title, value, two booleans and icon each time it is invoked with a composer. The incoming change
 * value is unboxed but not used. The flag passed on comes from filterFlags with its lowest bit
 * set.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class FilterComposable implements Function2 {
    public final String filterTitle;
    public final String filterValue;
    public final boolean filterEnabled;
    public final boolean filterRequired;
    /**
     * Despite its name, this field holds the ImageVector passed to StatusCard as its icon
     * argument.
     */
    public final ImageVector filterOptions;
    public final int filterFlags;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = n1.p_2.U(filterFlags | 1);
        FaceVerificationScreen.StatusCard(filterTitle, filterValue, filterEnabled, filterRequired, filterOptions, composer, changedFlags);
        return jb.l_2.a;
    }

    public FilterComposable(String filterTitle, String filterValue, boolean filterEnabled, boolean filterRequired, ImageVector filterOptions, int filterFlags) {
        this.filterTitle = filterTitle;
        this.filterValue = filterValue;
        this.filterEnabled = filterEnabled;
        this.filterRequired = filterRequired;
        this.filterOptions = filterOptions;
        this.filterFlags = filterFlags;
    }
}
