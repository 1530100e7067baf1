package com.tordaren.ui;

/**
 * Sends the value through onSend and sets visibleState to false. The variants differ only in the
 * order of these two steps.
 */
public final class DismissAndSendAction implements wb.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ wb.c_2 onSend;
    public final /* synthetic */ String value;
    public final /* synthetic */ n1.w0_2 visibleState;

    public /* synthetic */ DismissAndSendAction(wb.c_2 onSend, String str, n1.w0_2 mutableState, int i) {
        this.variant = i;
        this.onSend = onSend;
        this.value = str;
        this.visibleState = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        jb.l_2 unit = jb.l_2.a;
        n1.w0_2 mutableState = this.visibleState;
        String str = this.value;
        wb.c_2 onSend = this.onSend;
        switch (i) {
            case 0:
                int i2 = BrebRecargaUi.VALOR_CERO;
                // Variant 0 sends first, so an exception from onSend leaves the state unchanged.
                onSend.j(str);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Other variants hide first, so the state is false even if onSend throws.
                mutableState.setValue(Boolean.FALSE);
                onSend.j(str);
                return unit;
        }
    }
}
