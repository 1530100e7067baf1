package com.tordaren.ui;

public final class IndexedAction implements wb.a_2 {

    public final Object target;
    public final int index;
    public final int kind;

    public IndexedAction(int i, n1.u0 effectScope, int i2) {
        this.kind = i2;
        this.index = i;
        this.target = effectScope;
    }

    @Override // wb.a_2
    public final Object a() {
        int i = this.kind;
        jb.l_2 unit = jb.l_2.a;
        int i2 = this.index;
        Object obj = this.target;
        // Kinds 0 and 1 both call i(index) on target. Any other kind treats target as a wb.c_2 and
        // passes it the boxed index.
        switch (i) {
            case 0:
                int i3 = TripScreens.Zero;
                ((n1.b1_2) ((n1.u0) obj)).i(i2);
                break;
            case 1:
                ((n1.b1_2) ((n1.u0) obj)).i(i2);
                break;
            default:
                ((wb.c_2) obj).j(Integer.valueOf(i2));
                break;
        }
        return unit;
    }

    public IndexedAction(wb.c_2 transformer, int i) {
        this.kind = 2;
        this.target = transformer;
        this.index = i;
    }

}
