/*
 * Click action that reads the current string from valueHolder and passes it to sink. The kind
 * value decides whether null is filtered out first.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringSetterAction implements Function0 {
    public final int kind;
    public final Function1 sink;
    public final MutableState valueHolder;

    public StringSetterAction(Function1 sink, MutableState valueHolder, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int stable = WalletScreensKt.stable;
                String value = (String) this.valueHolder.getValue();
                // Only kind 0 skips the call when the held value is null. Kinds 1 and above pass
                // the value to sink even if it is null.
                if (value != null) {
                    this.sink.invoke(value);
                }
                return jb.l_2.a;
            }
            case 1:
                this.sink.invoke((String) this.valueHolder.getValue());
                return jb.l_2.a;
            default:
                this.sink.invoke((String) this.valueHolder.getValue());
                return jb.l_2.a;
        }
    }
}
