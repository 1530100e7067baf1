package com.tordaren.ui;

/**
 * Re-invokes Ids.StarRow with the captured starCount. The second constructor argument is not kept.
 */
public final class IndexedContentLambda implements wb.e_2 {
    public final /* synthetic */ int starCount;

    public IndexedContentLambda(int i, int i2) {
        this.starCount = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        ((Number) obj2).intValue();
        int flags = n1.p_2.U(1);
        // StarRow takes the flags before the composer, unlike the other wrappers here.
        Ids.StarRow(this.starCount, flags, composer);
        return jb.l_2.a;
    }
}
