package com.tordaren.ui;

public final class ScreenLambda implements wb.e_2 {
    public final String label;
    public final int index;
    public final int size;
    public final int count;
    public final wb.c_2 callback;

    public ScreenLambda(String label, int index, int size, int count, wb.c_2 callback, int flags) {
        this.label = label;
        this.index = index;
        this.size = size;
        this.count = count;
        this.callback = callback;
    }

    /**
     * f throws if obj2 is null or not an Integer. Its value is otherwise ignored, and the filter
     * tabs are always drawn from the stored fields.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        ((Integer) obj2).getClass();
        RequestsUi.showFilterTabs(this.label, this.index, this.size, this.count, this.callback, composer, n1.p_2.U(1));
        return jb.l_2.a;
    }
}
