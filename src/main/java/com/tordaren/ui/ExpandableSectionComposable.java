/*
 * Works as a two-argument composable body whose behaviour depends on which constructor built it.
 * Kind 1 passes its seven stored functions straight to RideRequestUi.PassengerHomeScreen. Kind 0
 * draws a delete button. The button is enabled from the first state's text checked against
 * "ELIMINAR" together with the second state not reading true. Its click handler is a remembered
 * ActionLambda2 built from the coroutine scope, the action and states B to E.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandableSectionComposable implements Function2 {
    public final int sectionKind;
    public final Object sectionScope;
    public final Function0 sectionAction;
    public final Object sectionStateA;
    public final Object sectionStateB;
    public final Object sectionStateC;
    public final Object sectionStateD;
    public final Object sectionStateE;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // Kind 0 has no case of its own and falls to the default branch.
        switch (sectionKind) {
            case 1:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int flags = n1.p_2.U(1);
                RideRequestUi.PassengerHomeScreen(
                        (Function1) sectionScope,
                        sectionAction,
                        (Function0) sectionStateA,
                        (Function0) sectionStateB,
                        (Function2) sectionStateC,
                        (Function0) sectionStateD,
                        (Function0) sectionStateE,
                        composer,
                        flags);
                return jb.l_2.a;

            default:
                CoroutineScope selectionState = (CoroutineScope) sectionScope;
                MutableState expectedValue = (MutableState) sectionStateB;
                MutableState visibleState = (MutableState) sectionStateC;
                MutableState typedState = (MutableState) sectionStateD;
                MutableState targetState = (MutableState) sectionStateE;

                Composer composer1 = (Composer) composerObject;
                int flags1 = ((Integer) changedObject).intValue();
                int maskedFlags = flags1 & 3;
                // If the low two bits of the change value equal 2 and the composer allows
                // skipping, the group is skipped and the earlier output kept; any other
                // combination redraws.
                boolean shouldRecompose = (maskedFlags != 2) || !composer1.getSkipping();

                if (!shouldRecompose) {
                    composer1.skipToGroupEnd();
                    return jb.l_2.a;
                }

                String actualValue = (String) ((MutableState) sectionStateA).getValue();
                boolean isButtonEnabled = ec.o_2.h(ec.h.R(actualValue).toString(), "ELIMINAR")
                        && !TermsConsentKt.readBoolean(expectedValue);

                // The replace group brackets the remembered handler so its slot stays tied to this
                // position, which means startReplaceGroup and endReplaceGroup must stay paired on
                // this path.
                composer1.startReplaceGroup(-1224400529);
                boolean reCompose = composer1.changedInstance(selectionState);

                Function0 lambda = sectionAction;
                boolean changedCombined = reCompose | composer1.changed(lambda);
                Object memorized = composer1.rememberedValue();

                // The handler is rebuilt when the scope or action instance has changed, or when
                // the remembered value is n1.k_2.a; otherwise the stored one is reused across
                // recompositions.
                if (changedCombined || memorized == n1.k_2.a) {
                    memorized = new ActionLambda2(selectionState, expectedValue, lambda, visibleState, typedState, targetState);
                    composer1.updateRememberedValue(memorized);
                }

                Function0 onClick = (Function0) memorized;
                composer1.endReplaceGroup();
                DeleteAccountLabels.INSTANCE.getClass();

                // Only onClick and isButtonEnabled vary from one call to the next here, and every
                // other argument is fixed.
                l1.o4_2.l(onClick, null, isButtonEnabled, null, null, null, null, DeleteAccountLabels.deleteButtonContent(), composer1, 805306368, 506);
                return jb.l_2.a;
        }
    }

    /**
     * Builds kind 0: states A and B feed the enabled check, and states B, C, D and E go into the
     * click handler.
     */
    public ExpandableSectionComposable(CoroutineScope scope, Function0 action, MutableState stateA, MutableState stateB, MutableState stateC,
                                       MutableState stateD, MutableState stateE) {
        this.sectionKind = 0;
        this.sectionScope = scope;
        this.sectionAction = action;
        this.sectionStateA = stateA;
        this.sectionStateB = stateB;
        this.sectionStateC = stateC;
        this.sectionStateD = stateD;
        this.sectionStateE = stateE;
    }

    /**
     * Builds kind 1, and the trailing int is ignored.
     */
    public ExpandableSectionComposable(Function1 scope, Function0 action, Function0 stateA, Function0 stateB, Function2 stateC,
                                       Function0 stateD, Function0 stateE, int unused) {
        this.sectionKind = 1;
        this.sectionScope = scope;
        this.sectionAction = action;
        this.sectionStateA = stateA;
        this.sectionStateB = stateB;
        this.sectionStateC = stateC;
        this.sectionStateD = stateD;
        this.sectionStateE = stateE;
    }
}
