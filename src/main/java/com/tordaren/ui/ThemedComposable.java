package com.tordaren.ui;

public final class ThemedComposable implements wb.e_2 {

    public final wb.a_2 content;

    public final float weight;

    public final String label;

    public final String title;

    public final int flags;

    public ThemedComposable(String str, String str2, float f, wb.a_2 producer, int i) {
        this.title = str;
        this.label = str2;
        this.weight = f;
        this.content = producer;
        this.flags = i;
    }

    @Override // wb.e_2
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flags is forced on before going through n1.p_2.U.
        int changedFlags = n1.p_2.U(this.flags | 1);
        TripUi.showDriverPhoto(this.title, this.label, this.weight, this.content, composer, changedFlags);
        return jb.l_2.a;
    }
}
