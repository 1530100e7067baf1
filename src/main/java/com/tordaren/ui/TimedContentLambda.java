package com.tordaren.ui;

/**
 * Re-invokes TripUi.showIconLabel with the captured arguments. The int passed by the caller is
 * read and discarded.
 */
public final class TimedContentLambda implements wb.e_2 {
    public final /* synthetic */ j2.f_2 icon;
    public final /* synthetic */ String text;
    public final /* synthetic */ long time;
    public final /* synthetic */ wb.a_2 onClick;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int defaultFlags;

    public TimedContentLambda(j2.f_2 icon, String text, long time, wb.a_2 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = text;
        this.time = time;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        ((Number) obj2).intValue();
        // Only changedFlags gets its lowest bit forced on. defaultFlags passes through unchanged.
        TripUi.showIconLabel(this.icon, this.text, this.time, this.onClick, composer, n1.p_2.U(this.changedFlags | 1), this.defaultFlags);
        return jb.l_2.a;
    }
}
