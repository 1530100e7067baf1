/*
 * Composable lambda that replays RequestsUi.showInfoRow with the captured icon, label, value,
 * detail and enabled flag. It also passes on the stored changed flags.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    public final /* synthetic */ ImageVector icon;
    public final /* synthetic */ String label;
    public final /* synthetic */ String value;
    public final /* synthetic */ String detail;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int changedFlags;

    public ScreenContentLambda6(ImageVector icon, String label, String value, String detail, boolean enabled, int changedFlags) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int argument is ignored. The stored flags are ORed with 1 before n1.p_2.U
        // is applied, so changedFlags 6 becomes 7, while 7 stays 7.
        RequestsUi.showInfoRow(this.icon, this.label, this.value, this.detail, this.enabled, composer, n1.p_2.U(this.changedFlags | 1));
        return jb.l_2.a;
    }
}
