package com.tordaren.ui.components;

public final class ScreenContentLambda implements wb.e_2 {
    public final int $RiderPoi;
    public final int $totalKm;
    public final wb.c_2 $iconColor;
    public final wb.c_2 $label;
    public final z1.o_2 $modifier;
    public final int $selectedRadiusIndex;
    public final int $visibleEndIndex;

    /**
     * flags is accepted but not stored.
     */
    public ScreenContentLambda(int riderPoi, int totalKm, wb.c_2 iconColor, wb.c_2 label, z1.o_2 modifier, int selectedRadiusIndex, int visibleEndIndex, int flags) {
        this.$RiderPoi = riderPoi;
        this.$totalKm = totalKm;
        this.$iconColor = iconColor;
        this.$label = label;
        this.$modifier = modifier;
        this.$selectedRadiusIndex = selectedRadiusIndex;
        this.$visibleEndIndex = visibleEndIndex;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2)obj;
        // The flags are a fixed 199681 passed through n1.p_2.U, so whatever the caller sends in
        // obj2 has no effect.
        int changed = n1.p_2.U(199681);
        ContentCard.priceDifference(this.$RiderPoi, this.$totalKm, this.$iconColor, this.$label, this.$modifier, this.$selectedRadiusIndex, this.$visibleEndIndex, composer, changed);
        return jb.l_2.a;
    }
}
