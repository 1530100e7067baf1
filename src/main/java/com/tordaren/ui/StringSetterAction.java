package com.tordaren.ui;

/**
 * Passes the String in valueHolder to sink.j. The kind value only decides whether a null value
 * gets passed on.
 */
public final class StringSetterAction implements wb.a_2 {
    public final int kind;
    public final wb.c_2 sink;
    public final n1.w0_2 valueHolder;

    public StringSetterAction(wb.c_2 sink, n1.w0_2 valueHolder, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                int stable = WalletScreensKt.stable;
                String value = (String) this.valueHolder.getValue();
                // Only kind 0 drops a null value. Kind 1 and every other kind pass null through to
                // sink.j.
                if (value != null) {
                    this.sink.j(value);
                }
                return jb.l_2.a;
            }
            case 1:
                this.sink.j((String) this.valueHolder.getValue());
                return jb.l_2.a;
            default:
                this.sink.j((String) this.valueHolder.getValue());
                return jb.l_2.a;
        }
    }
}
