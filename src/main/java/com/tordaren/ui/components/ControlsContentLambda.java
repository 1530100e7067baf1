package com.tordaren.ui.components;

public final class ControlsContentLambda implements wb.e_2 {
    public final z1.o_2 modifier;
    public final boolean mapEnabled;
    public final boolean compassExpanded;
    public final float sheetMaxWidth;
    public final wb.a_2 onCenterOnLocation;
    public final wb.a_2 onToggleThreeD;
    public final wb.a_2 onToggleCompass;
    public final wb.a_2 isCircleRadiusVisible;

    /**
     * flags is accepted but not stored. The four wb.a_2 callbacks are kept in the order
     * MapOptionsPanel takes them.
     */
    public ControlsContentLambda(z1.o_2 modifier, boolean mapEnabled, boolean compassExpanded, float sheetMaxWidth, wb.a_2 onCenterOnLocation, wb.a_2 onToggleThreeD, wb.a_2 onToggleCompass, wb.a_2 isCircleRadiusVisible, int flags) {
        this.modifier = modifier;
        this.mapEnabled = mapEnabled;
        this.compassExpanded = compassExpanded;
        this.sheetMaxWidth = sheetMaxWidth;
        this.onCenterOnLocation = onCenterOnLocation;
        this.onToggleThreeD = onToggleThreeD;
        this.onToggleCompass = onToggleCompass;
        this.isCircleRadiusVisible = isCircleRadiusVisible;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2)obj;
        ((Integer)obj2).intValue();
        // The flags are a fixed 221185 through n1.p_2.U. obj2 is unboxed and discarded, so it must
        // be a non-null Integer.
        int changed = n1.p_2.U(221185);
        // Argument order must match MapOptionsPanel: modifier, two booleans, width, four
        // callbacks, composer, then flags.
        MapOptionsKt.MapOptionsPanel(this.modifier, this.mapEnabled, this.compassExpanded, this.sheetMaxWidth, this.onCenterOnLocation, this.onToggleThreeD, this.onToggleCompass, this.isCircleRadiusVisible, composer, changed);
        return jb.l_2.a;
    }
}
