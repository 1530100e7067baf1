/*
 * Composable content lambda that picks one of four UIs by kind, built around an onClick callback
 * and a shared state. Kind 0 hands l1.t0_2.b a cached action lambda, a ScreenLambda2 over onClick
 * and a HomeContent over state. Kinds 1 to 3 each remember a ResetAndInvokeAction keyed on onClick
 * and pass it to l1.o4_2.l together with a content lambda from LambdaCache, ScreenLambdaCache or
 * DialogLambdaRegistry. Every kind first checks whether Compose lets it skip the whole body.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class DispatchContent implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState state;

    public DispatchContent(Function0 onClick, MutableState parcelableSnapshotMutableState, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = parcelableSnapshotMutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object empty = n1.k_2.a;
        Object unit = jb.l_2.a;
        MutableState state = this.state;
        Function0 onClick = this.onClick;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // When bits 0–1 of the changed mask equal 2 and the composer is skipping, the
                // previous output is kept via skipToGroupEnd. For example, a mask of 6 (binary
                // 110) skips, while 7 redraws.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeLambdas.INSTANCE.getClass();
                    l1.t0_2.b(ComposeLambdas.getActionLambdaE(), null, v1.f_2.b(composer, 1542049919, new ScreenLambda2(onClick, 0)), v1.f_2.b(composer, 1408840438, new HomeContent(state, 3)), null, l1.o4_2.z(ab.a_2.d(), composer), composer, 3462, 82);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = TermsConsentKt.ZERO;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The replace group gives the remembered slot a stable position. The action is
                    // rebuilt only when composer.changed(onClick) reports a new callback, or when
                    // the slot still holds the same sentinel read into empty above. Otherwise the
                    // same action object survives recompositions, so it is not allocated again
                    // each time.
                    composer.startReplaceGroup(-1633490746);
                    boolean g = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (g || remembered == empty) {
                        // The remember logic is identical in kinds 1 to 3; they differ only in
                        // this ResetAndInvokeAction mode (3, 6 or 7) and in which cache supplies
                        // the content lambda.
                        remembered = new ResetAndInvokeAction(onClick, state, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    LambdaCache.INSTANCE.getClass();
                    // After drawing, break reaches the same final return of unit as the skip path.
                    l1.o4_2.l(action, null, false, null, null, null, null, LambdaCache.getOverlayHandler(), composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i3 = TripUi.ZERO;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1633490746);
                    boolean g = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (g || remembered == empty) {
                        remembered = new ResetAndInvokeAction(onClick, state, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScreenLambdaCache.INSTANCE.getClass();
                    l1.o4_2.l(action, null, false, null, null, null, null, ScreenLambdaCache.getLambda21(), composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1633490746);
                    boolean g = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (g || remembered == empty) {
                        remembered = new ResetAndInvokeAction(onClick, state, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    DialogLambdaRegistry.INSTANCE.getClass();
                    l1.o4_2.l(action, null, false, null, null, null, null, DialogLambdaRegistry.getPrimaryAction(), composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        }
        return unit;
    }
}
