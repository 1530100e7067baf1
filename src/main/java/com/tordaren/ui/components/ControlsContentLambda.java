/*
 * Acts as a two-argument function that takes a composer and recomposes MapOptionsPanel. It passes
 * the modifier, the two booleans, the width and the four callbacks stored at construction, plus
 * the given composer.
 */
package com.tordaren.ui.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ControlsContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean mapEnabled;
    public final boolean compassExpanded;
    public final float sheetMaxWidth;
    public final Function0 onCenterOnLocation;
    public final Function0 onToggleThreeD;
    public final Function0 onToggleCompass;
    public final Function0 isCircleRadiusVisible;

    /**
     * The constructor stores parameters in the same order MapOptionsPanel takes them, so the call
     * below can pass them straight through. The flags parameter is not kept.
     */
    public ControlsContentLambda(Modifier modifier, boolean mapEnabled, boolean compassExpanded, float sheetMaxWidth, Function0 onCenterOnLocation, Function0 onToggleThreeD, Function0 onToggleCompass, Function0 isCircleRadiusVisible, int flags) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The changed bits forwarded to the panel come from n1.p_2.U applied to a fixed constant,
        // not from the int given to invoke.
        int changed = n1.p_2.U(221185);
        MapOptionsKt.MapOptionsPanel(this.modifier, this.mapEnabled, this.compassExpanded, this.sheetMaxWidth, this.onCenterOnLocation, this.onToggleThreeD, this.onToggleCompass, this.isCircleRadiusVisible, composer, changed);
        return jb.l_2.a;
    }
}
