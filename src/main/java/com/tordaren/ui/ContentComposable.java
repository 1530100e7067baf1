/*
 * Captures the arguments of a RideRequestCard call and replays them when Compose invokes it with a
 * composer, so the card can be redrawn from this object alone.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final TripRequest request;
    public final long delayMillis;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final long durationMillis;
    public final boolean enabled;

    public ContentComposable(TripRequest request, long delayMillis, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, long durationMillis, boolean enabled, int changed) {
        this.request = request;
        this.delayMillis = delayMillis;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags passed on come from the fixed value 196609 through n1.p_2.U, not from the
        // changed argument received here.
        int flags = n1.p_2.U(196609);
        RideComposablesKt.RideRequestCard(this.request, this.delayMillis, this.onPrimary, this.onSecondary, this.onTertiary, this.durationMillis, this.enabled, ((Composer) composer), flags);
        return jb.l_2.a;
    }
}
