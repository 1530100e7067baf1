/*
 * Recomposes ContentCard.priceDifference using the seven values captured at construction and the
 * composer passed to invoke.
 */
package com.tordaren.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int $RiderPoi;
    public final int $totalKm;
    public final Function1 $iconColor;
    public final Function1 $label;
    public final Modifier $modifier;
    public final int $selectedRadiusIndex;
    public final int $visibleEndIndex;

    /**
     * The seven stored parameters line up one-to-one with priceDifference's arguments in the same
     * order. The flags value is not kept.
     */
    public ScreenContentLambda(int riderPoi, int totalKm, Function1 iconColor, Function1 label, Modifier modifier, int selectedRadiusIndex, int visibleEndIndex, int flags) {
        this.$RiderPoi = riderPoi;
        this.$totalKm = totalKm;
        this.$iconColor = iconColor;
        this.$label = label;
        this.$modifier = modifier;
        this.$selectedRadiusIndex = selectedRadiusIndex;
        this.$visibleEndIndex = visibleEndIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        // The changed bits come from n1.p_2.U on a fixed constant, not from the second argument of
        // invoke.
        int changed = n1.p_2.U(199681);
        ContentCard.priceDifference(this.$RiderPoi, this.$totalKm, this.$iconColor, this.$label, this.$modifier, this.$selectedRadiusIndex, this.$visibleEndIndex, composer, changed);
        return jb.l_2.a;
    }
}
