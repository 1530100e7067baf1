/*
 * Composable body that builds three callback objects and passes them, with the composer, to
 * SelfieVerification.VerificationScreen. The many state fields are captured so they can be handed
 * to those callbacks. The six shared states and both shared holders go to RouteRequestAction and
 * to ResetAndSendAction. The request states and requestSnapshot go only to the first, and the
 * reset states and holders go only to the second. StateUpdateAction gets only firstSharedState.
 */
package com.tordaren.ui;

import android.content.Context;

import b.HashAndStringHelper;

public final class DatesScreenContent implements wb.e_2 {
    /**
     * scope and context are keys for both the route-request and the reset callbacks, so a new
     * instance of either makes both be rebuilt.
     */
    public final fc.w_2 scope;
    public final Context context;
    /**
     * The two texts are keys only for the route-request callback, which also receives them.
     */
    public final String primaryText;
    public final String secondaryText;
    public final n1.w0_2 firstSharedState;
    public final n1.w0_2 secondSharedState;
    public final n1.w0_2 thirdSharedState;
    public final n1.w0_2 fourthSharedState;
    public final x1.r_2 requestSnapshot;
    public final n1.w0_2 firstRequestState;
    public final n1.t0_2 firstSharedHolder;
    public final n1.w0_2 secondRequestState;
    public final n1.w0_2 fifthSharedState;
    public final n1.t0_2 secondSharedHolder;
    public final n1.w0_2 thirdRequestState;
    public final n1.w0_2 fourthRequestState;
    public final n1.w0_2 fifthRequestState;
    public final n1.w0_2 sixthRequestState;
    public final n1.w0_2 seventhRequestState;
    public final n1.w0_2 eighthRequestState;
    public final n1.w0_2 ninthRequestState;
    public final n1.w0_2 sixthSharedState;
    public final n1.w0_2 firstResetState;
    public final n1.w0_2 secondResetState;
    public final n1.w0_2 thirdResetState;
    public final n1.w0_2 fourthResetState;
    public final n1.w0_2 fifthResetState;
    public final n1.w0_2 sixthResetState;
    public final n1.w0_2 seventhResetState;
    public final n1.u0 firstResetHolder;
    public final n1.u0 secondResetHolder;
    public final n1.u0 thirdResetHolder;

    public DatesScreenContent(fc.w_2 scope, Context context, String primaryText, String secondaryText,
            n1.w0_2 firstSharedState, n1.w0_2 secondSharedState, n1.w0_2 thirdSharedState,
            n1.w0_2 fourthSharedState, x1.r_2 requestSnapshot, n1.w0_2 firstRequestState,
            n1.t0_2 firstSharedHolder, n1.w0_2 secondRequestState, n1.w0_2 fifthSharedState,
            n1.t0_2 secondSharedHolder, n1.w0_2 thirdRequestState, n1.w0_2 fourthRequestState,
            n1.w0_2 fifthRequestState, n1.w0_2 sixthRequestState, n1.w0_2 seventhRequestState,
            n1.w0_2 eighthRequestState, n1.w0_2 ninthRequestState, n1.w0_2 sixthSharedState,
            n1.w0_2 firstResetState, n1.w0_2 secondResetState, n1.w0_2 thirdResetState,
            n1.w0_2 fourthResetState, n1.w0_2 fifthResetState, n1.w0_2 sixthResetState,
            n1.w0_2 seventhResetState, n1.u0 firstResetHolder, n1.u0 secondResetHolder,
            n1.u0 thirdResetHolder) {
        this.scope = scope;
        this.context = context;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstSharedState = firstSharedState;
        this.secondSharedState = secondSharedState;
        this.thirdSharedState = thirdSharedState;
        this.fourthSharedState = fourthSharedState;
        this.requestSnapshot = requestSnapshot;
        this.firstRequestState = firstRequestState;
        this.firstSharedHolder = firstSharedHolder;
        this.secondRequestState = secondRequestState;
        this.fifthSharedState = fifthSharedState;
        this.secondSharedHolder = secondSharedHolder;
        this.thirdRequestState = thirdRequestState;
        this.fourthRequestState = fourthRequestState;
        this.fifthRequestState = fifthRequestState;
        this.sixthRequestState = sixthRequestState;
        this.seventhRequestState = seventhRequestState;
        this.eighthRequestState = eighthRequestState;
        this.ninthRequestState = ninthRequestState;
        this.sixthSharedState = sixthSharedState;
        this.firstResetState = firstResetState;
        this.secondResetState = secondResetState;
        this.thirdResetState = thirdResetState;
        this.fourthResetState = fourthResetState;
        this.fifthResetState = fifthResetState;
        this.sixthResetState = sixthResetState;
        this.seventhResetState = seventhResetState;
        this.firstResetHolder = firstResetHolder;
        this.secondResetHolder = secondResetHolder;
        this.thirdResetHolder = thirdResetHolder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        // The else branch runs unless the low two bits of the Integer equal 2 and composer.E()
        // returns true; in that case only composer.Q() is called and no callback is built.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.Q();
        } else {
            // Remembered callbacks, recreated when their keys change
            composer.V(-1224400529);
            // Bitwise | evaluates composer.i for both scope and context on every pass, so each key
            // comparison runs in the same order even when the first already reports a change.
            boolean instancesChanged = composer.i(this.scope) | composer.i(this.context);
            boolean textsChanged = composer.g(this.primaryText) | composer.g(this.secondaryText);
            Object remembered = composer.M();
            Object empty = n1.k_2.a;
            // A new RouteRequestAction is built when any of the four key checks reports true or
            // when the slot value equals empty; otherwise the value read back with M() is reused.
            if (instancesChanged | textsChanged || remembered == empty) {
                remembered = new RouteRequestAction(this.firstSharedState, this.secondSharedState,
                        this.thirdSharedState, this.fourthSharedState, this.requestSnapshot, this.scope,
                        this.firstRequestState, this.firstSharedHolder, this.secondRequestState,
                        this.fifthSharedState, this.secondSharedHolder, this.thirdRequestState,
                        this.fourthRequestState, this.context, this.primaryText, this.secondaryText,
                        this.fifthRequestState, this.sixthRequestState, this.seventhRequestState,
                        this.eighthRequestState, this.ninthRequestState, this.sixthSharedState);
                composer.h0(remembered);
            }
            wb.a_2 routeRequest = (wb.a_2) remembered;
            composer.s(false);
            // Opens a second group under the same key as the first, this time keyed only on scope
            // and context.
            composer.V(-1224400529);
            boolean instancesChanged2 = composer.i(this.scope) | composer.i(this.context);
            Object remembered2 = composer.M();
            if (instancesChanged2 || remembered2 == empty) {
                // The trailing 1 is passed to ResetAndSendAction together with the states it needs
                // for resetting and sending.
                remembered2 = new ResetAndSendAction(this.scope, this.firstResetState, this.firstSharedState,
                        this.context, this.thirdSharedState, this.secondSharedState, this.sixthSharedState,
                        this.secondResetState, this.fourthSharedState, this.firstSharedHolder,
                        this.secondSharedHolder, this.fifthSharedState, this.thirdResetState,
                        this.fourthResetState, this.fifthResetState, this.sixthResetState,
                        this.seventhResetState, this.firstResetHolder, this.secondResetHolder,
                        this.thirdResetHolder, 1);
                composer.h0(remembered2);
            }
            wb.a_2 resetAndSend = (wb.a_2) remembered2;
            // No field is compared for this value, so a StateUpdateAction over firstSharedState is
            // created only when the returned value equals empty.
            Object remembered3 = HashAndStringHelper.rememberedInNextGroup(composer, false, 5004770);
            if (remembered3 == empty) {
                remembered3 = new StateUpdateAction(this.firstSharedState, 20);
                composer.h0(remembered3);
            }
            wb.a_2 stateUpdate = (wb.a_2) remembered3;
            composer.s(false);
            // The callbacks go in the order route request, reset and send, state update; the final
            // int is passed through as it stands.
            SelfieVerification.VerificationScreen(routeRequest, resetAndSend, stateUpdate, composer, 384);
        }
        // Both branches return the same jb.l_2.a value.
        return jb.l_2.a;
    }
}
