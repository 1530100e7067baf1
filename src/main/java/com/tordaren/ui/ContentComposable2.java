package com.tordaren.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws the button that builds and remembers a LocationSelectAction from the captured scope, key,
 * flag and states.
 */
public final class ContentComposable2 implements Function2 {
    public final kc.e_2 stateHolder;
    public final String key;
    public final boolean enabled;
    public final n1.w0_2 stateA;
    public final n1.w0_2 stateB;
    public final n1.w0_2 stateC;
    public final n1.u0 resources;

    /**
     * Parameter order differs from field order: key comes first here, and effectScope is stored in
     * resources.
     */
    public ContentComposable2(String string, kc.e_2 coroutineScope, n1.u0 effectScope, n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, boolean bl) {
        this.stateHolder = coroutineScope;
        this.key = string;
        this.enabled = bl;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.resources = effectScope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        n1.o_2 composer = (n1.o_2)object;
        int n2 = (Integer)object2;
        int n3 = TermsConsentKt.ZERO;
        // Skip when the composer reports nothing changed
        if ((n2 & 3) == 2 && composer.E()) {
            composer.Q();
        } else {
            composer.V(-1224400529);
            kc.e_2 object3 = this.stateHolder;
            // Bitwise OR instead of || makes all three comparison calls run on every pass, even
            // when an earlier one already reports a change.
            boolean bl = composer.i(object3) | composer.g(this.key) | composer.h(this.enabled);
            Object object4 = composer.M();
            // Recreate the remembered click action when an input changed
            if (bl || object4 == n1.k_2.a) {
                // Only stateHolder, key and enabled are compared; changing resources or the three
                // states alone keeps the old action.
                object4 = new LocationSelectAction(this.key, this.stateHolder, this.resources, this.stateA, this.stateB, this.stateC, this.enabled);
                composer.h0(object4);
            }
            Function0 producer = (Function0)object4;
            composer.s(false);
            DeleteAccountLabels.INSTANCE.getClass();
            l1.o4_2.l(producer, null, false, null, null, null, null, DeleteAccountLabels.getButtonLabel(), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
