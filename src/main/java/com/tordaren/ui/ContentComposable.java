package com.tordaren.ui;

/**
 * Composable lambda that draws RideRequestCard with the values captured at construction.
 */
public final class ContentComposable implements wb.e_2 {
    public final TripRequest request;
    public final long delayMillis;
    public final wb.a_2 onPrimary;
    public final wb.a_2 onSecondary;
    public final wb.a_2 onTertiary;
    public final long durationMillis;
    public final boolean enabled;

    public ContentComposable(TripRequest request, long delayMillis, wb.a_2 onPrimary, wb.a_2 onSecondary, wb.a_2 onTertiary, long durationMillis, boolean enabled, int changed) {
        this.request = request;
        this.delayMillis = delayMillis;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but not used; the flags passed on always come from
        // the constant 196609.
        int flags = n1.p_2.U(196609);
        RideComposablesKt.RideRequestCard(this.request, this.delayMillis, this.onPrimary, this.onSecondary, this.onTertiary, this.durationMillis, this.enabled, ((n1.o_2) composer), flags);
        return jb.l_2.a;
    }
}
