/*
 * Compose content lambda that emits a button whose click action is a LocationSelectAction built
 * from captured values. The action is kept in the composer's remembered slot and rebuilt only when
 * the coroutine scope, key or enabled flag changes, so the button gets the same callback object
 * across other recompositions. The three MutableState holders and the MutableIntState are passed
 * into the action but never trigger its recreation.
 */
package com.tordaren.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable2 implements Function2 {
    public final CoroutineScope stateHolder;
    public final String key;
    public final boolean enabled;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableIntState resources;

    public ContentComposable2(String string, CoroutineScope coroutineScope, MutableIntState effectScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, boolean bl) {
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
        Composer composer = (Composer)object;
        int n2 = (Integer)object2;
        int n3 = TermsConsentKt.ZERO;
        // Skip when the composer reports nothing changed
        if ((n2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This replace group brackets the remember logic and must be closed by endReplaceGroup
            // before the button is emitted, or the group structure would be unbalanced.
            composer.startReplaceGroup(-1224400529);
            CoroutineScope object3 = this.stateHolder;
            // Non-short-circuit | makes all three changed checks run on every pass, so the
            // composer records each input's current value even when an earlier one already
            // changed.
            boolean bl = composer.changedInstance(object3) | composer.changed(this.key) | composer.changed(this.enabled);
            Object object4 = composer.rememberedValue();
            // Recreate the remembered click action when an input changed
            if (bl || object4 == n1.k_2.a) {
                object4 = new LocationSelectAction(this.key, this.stateHolder, this.resources, this.stateA, this.stateB, this.stateC, this.enabled);
                composer.updateRememberedValue(object4);
            }
            Function0 producer = (Function0)object4;
            composer.endReplaceGroup();
            DeleteAccountLabels.INSTANCE.getClass();
            // The remembered action and the label from DeleteAccountLabels are handed to
            // l1.o4_2.l, with the other arguments passed as null or false.
            l1.o4_2.l(producer, null, false, null, null, null, null, DeleteAccountLabels.getButtonLabel(), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
