/*
 * Composable lambda that replays TripUi.showIconLabel with the captured icon, text, time and click
 * action.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class TimedContentLambda implements Function2 {
    public final /* synthetic */ ImageVector icon;
    public final /* synthetic */ String text;
    public final /* synthetic */ long time;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int defaultFlags;

    public TimedContentLambda(ImageVector icon, String text, long time, Function0 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = text;
        this.time = time;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags is ORed with 1 before n1.p_2.U is applied, so 0 becomes 1, while
        // defaultFlags is passed on unchanged. The incoming int argument is ignored.
        TripUi.showIconLabel(this.icon, this.text, this.time, this.onClick, composer, n1.p_2.U(this.changedFlags | 1), this.defaultFlags);
        return jb.l_2.a;
    }
}
