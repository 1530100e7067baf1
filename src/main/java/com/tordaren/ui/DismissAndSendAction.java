/*
 * Action that passes a captured string to onSend and sets a visibility state to false. The variant
 * only decides which of the two happens first.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAndSendAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 onSend;
    public final /* synthetic */ String value;
    public final /* synthetic */ MutableState visibleState;

    public /* synthetic */ DismissAndSendAction(Function1 onSend, String str, MutableState mutableState, int i) {
        this.variant = i;
        this.onSend = onSend;
        this.value = str;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object unit = jb.l_2.a;
        MutableState mutableState = this.visibleState;
        String str = this.value;
        Function1 onSend = this.onSend;
        switch (i) {
            // Variant 0 sends first, so onSend runs while the state still holds its previous
            // value.
            case 0:
                int i2 = BrebRecargaUi.VALOR_CERO;
                onSend.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Every other variant sets the state to false before sending, which is the reverse of
            // variant 0.
            default:
                mutableState.setValue(Boolean.FALSE);
                onSend.invoke(str);
                return unit;
        }
    }
}
