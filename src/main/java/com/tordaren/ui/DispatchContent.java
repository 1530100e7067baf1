package com.tordaren.ui;

/**
 * kind picks one of four contents. Kind 0 is a top bar. Kinds 1–3 are a button whose remembered
 * ResetAndInvokeAction uses mode 3, 6 or 7 and shows a different label.
 */
public final class DispatchContent implements wb.e_2 {
    public final int kind;
    public final wb.a_2 onClick;
    public final n1.w0_2 state;

    public DispatchContent(wb.a_2 onClick, n1.w0_2 parcelableSnapshotMutableState, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = parcelableSnapshotMutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        // A slot holding this value is treated as not yet stored.
        n1.o0_2 empty = n1.k_2.a;
        jb.l_2 unit = jb.l_2.a;
        n1.w0_2 state = this.state;
        wb.a_2 onClick = this.onClick;
        switch (i) {
            case 0: {
                n1.o_2 composer = (n1.o_2) obj;
                // Every branch skips via Q() only when the low bits equal 2 and E() is true.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.E()) {
                    ComposeLambdas.INSTANCE.getClass();
                    l1.t0_2.b(ComposeLambdas.topBarTitle(), null, v1.f_2.b(composer, 1542049919, new ScreenLambda2(onClick, 0)), v1.f_2.b(composer, 1408840438, new HomeContent(state, 3)), null, l1.o4_2.z(ab.a_2.d(), composer), composer, 3462, 82);
                    break;
                } else {
                    composer.Q();
                    return unit;
                }
            }
            case 1: {
                n1.o_2 composer = (n1.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = OfferUiKt.ZERO;
                if ((intValue & 3) != 2 || !composer.E()) {
                    // All three button branches use the same group key and close it with s(false)
                    // before drawing the button.
                    composer.V(-1633490746);
                    boolean g = composer.g(onClick);
                    Object remembered = composer.M();
                    // The action is rebuilt only when g(onClick) is true or the slot is still
                    // empty. Otherwise the same instance is handed to the button each time.
                    if (g || remembered == empty) {
                        remembered = new ResetAndInvokeAction(onClick, state, 3);
                        composer.h0(remembered);
                    }
                    wb.a_2 action = (wb.a_2) remembered;
                    composer.s(false);
                    LambdaCache.INSTANCE.getClass();
                    l1.o4_2.l(action, null, false, null, null, null, null, LambdaCache.getOverlayHandler(), composer, 805306368, 510);
                    break;
                } else {
                    composer.Q();
                    return unit;
                }
            }
            case 2: {
                n1.o_2 composer = (n1.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int i3 = TripUi.ZERO;
                if ((intValue & 3) != 2 || !composer.E()) {
                    composer.V(-1633490746);
                    boolean g = composer.g(onClick);
                    Object remembered = composer.M();
                    if (g || remembered == empty) {
                        remembered = new ResetAndInvokeAction(onClick, state, 6);
                        composer.h0(remembered);
                    }
                    wb.a_2 action = (wb.a_2) remembered;
                    composer.s(false);
                    ScreenLambdaCache.INSTANCE.getClass();
                    l1.o4_2.l(action, null, false, null, null, null, null, ScreenLambdaCache.getLambda21(), composer, 805306368, 510);
                    break;
                } else {
                    composer.Q();
                    return unit;
                }
            }
            default: {
                n1.o_2 composer = (n1.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.E()) {
                    composer.V(-1633490746);
                    boolean g = composer.g(onClick);
                    Object remembered = composer.M();
                    if (g || remembered == empty) {
                        remembered = new ResetAndInvokeAction(onClick, state, 7);
                        composer.h0(remembered);
                    }
                    wb.a_2 action = (wb.a_2) remembered;
                    composer.s(false);
                    DialogLambdaRegistry.INSTANCE.getClass();
                    l1.o4_2.l(action, null, false, null, null, null, null, DialogLambdaRegistry.getPrimaryAction(), composer, 805306368, 510);
                    break;
                } else {
                    composer.Q();
                    return unit;
                }
            }
        }
        return unit;
    }
}
