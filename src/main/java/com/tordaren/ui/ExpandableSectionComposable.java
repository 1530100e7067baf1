package com.tordaren.ui;

/**
 * Two uses share this class. The constructor sets sectionKind, and the Object fields must hold the
 * types the matching branch casts them to.
 */
public final class ExpandableSectionComposable implements wb.e_2 {
    public final int sectionKind;
    public final Object sectionScope;
    public final wb.a_2 sectionAction;
    public final Object sectionStateA;
    public final Object sectionStateB;
    public final Object sectionStateC;
    public final Object sectionStateD;
    public final Object sectionStateE;

    @Override
    public Object f(Object composerObject, Object changedObject) {
        switch (sectionKind) {
            case 1:
                n1.o_2 composer = (n1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                int flags = n1.p_2.U(1);
                RideRequestUi.PassengerHomeScreen(
                        (wb.c_2) sectionScope,
                        sectionAction,
                        (wb.a_2) sectionStateA,
                        (wb.a_2) sectionStateB,
                        (wb.e_2) sectionStateC,
                        (wb.a_2) sectionStateD,
                        (wb.a_2) sectionStateE,
                        composer,
                        flags);
                return jb.l_2.a;

            // Kind 0, set only by the first constructor, builds the delete-account button.
            default:
                kc.e_2 selectionState = (kc.e_2) sectionScope;
                n1.w0_2 expectedValue = (n1.w0_2) sectionStateB;
                n1.w0_2 visibleState = (n1.w0_2) sectionStateC;
                n1.w0_2 typedState = (n1.w0_2) sectionStateD;
                n1.w0_2 targetState = (n1.w0_2) sectionStateE;

                n1.o_2 composer1 = (n1.o_2) composerObject;
                int flags1 = ((Integer) changedObject).intValue();
                int maskedFlags = flags1 & 3;
                // When the low two bits equal 2 and composer1.E() is true, the button is not built
                // and composer1.Q() runs instead.
                boolean shouldRecompose = (maskedFlags != 2) || !composer1.E();

                if (!shouldRecompose) {
                    composer1.Q();
                    return jb.l_2.a;
                }

                String actualValue = (String) ((n1.w0_2) sectionStateA).getValue();
                // The button is enabled only when the typed text passes the "ELIMINAR" check and
                // expectedValue reads false.
                boolean isButtonEnabled = ec.o_2.h(ec.h.R(actualValue).toString(), "ELIMINAR")
                        && !TermsConsentKt.readBoolean(expectedValue);

                // Keep composer1.V(...) before the cached lambda and composer1.s(false) after it
                // together.
                composer1.V(-1224400529);
                boolean reCompose = composer1.i(selectionState);

                wb.a_2 lambda = sectionAction;
                boolean changedCombined = reCompose | composer1.g(lambda);
                Object memorized = composer1.M();

                // A new ActionLambda2 is built and stored via h0 when the checks on selectionState
                // or sectionAction report true, or when M() returns n1.k_2.a. Otherwise the stored
                // one is reused.
                if (changedCombined || memorized == n1.k_2.a) {
                    memorized = new ActionLambda2(selectionState, expectedValue, lambda, visibleState, typedState, targetState);
                    composer1.h0(memorized);
                }

                wb.a_2 onClick = (wb.a_2) memorized;
                composer1.s(false);
                DeleteAccountLabels.INSTANCE.getClass();

                l1.o4_2.l(onClick, null, isButtonEnabled, null, null, null, null, DeleteAccountLabels.deleteButtonContent(), composer1, 805306368, 506);
                return jb.l_2.a;
        }
    }

    public ExpandableSectionComposable(kc.e_2 scope, wb.a_2 action, n1.w0_2 stateA, n1.w0_2 stateB, n1.w0_2 stateC,
                                       n1.w0_2 stateD, n1.w0_2 stateE) {
        // Kind 0 goes to the default branch.
        this.sectionKind = 0;
        this.sectionScope = scope;
        this.sectionAction = action;
        this.sectionStateA = stateA;
        this.sectionStateB = stateB;
        this.sectionStateC = stateC;
        this.sectionStateD = stateD;
        this.sectionStateE = stateE;
    }

    public ExpandableSectionComposable(wb.c_2 scope, wb.a_2 action, wb.a_2 stateA, wb.a_2 stateB, wb.e_2 stateC,
                                       wb.a_2 stateD, wb.a_2 stateE, int unused) {
        // Kind 1 runs PassengerHomeScreen.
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
