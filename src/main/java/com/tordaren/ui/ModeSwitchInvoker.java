/*
 * Two-argument Compose content lambda that renders a full screen chosen by mode, passing the two
 * stored Function0 callbacks through unchanged. In invoke, only the first argument is read, cast
 * to Composer. Each branch computes a final int through n1.p_2.U and calls one screen function.
 * Modes 1 to 8 each select a screen, mode 0 falls through to the location permission screen, and
 * any other value shows the privacy policy section. Nine distinct screen functions are reachable,
 * because two modes share one.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchInvoker implements Function2 {
    public final int mode;
    public final Function0 arg0;
    public final Function0 arg1;

    /**
     * The third int argument is not stored. Only mode and the two callbacks are kept, and arg0 and
     * arg1 always go to the screen function in that order.
     */
    public ModeSwitchInvoker(Function0 producer, Function0 producer2, int n1, int mode) {
        this.mode = mode;
        this.arg0 = producer;
        this.arg1 = producer2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            // Reached by any mode outside 0 to 8, including negative values, and renders the
            // privacy policy section.
            default: {
                Function0 producer = this.arg0;
                Function0 producer2 = this.arg1;
                Composer composer = (Composer)object;
                // Every numbered branch passes 1 to n1.p_2.U. Only the mode 0 path below passes a
                // different value.
                int n2 = n1.p_2.U(1);
                PrivacyConsentKt.PrivacyPolicySection(producer, producer2, composer, n2);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 producer = this.arg0;
                Function0 producer3 = this.arg1;
                Composer composer = (Composer)object;
                int n3 = n1.p_2.U(1);
                ProfileScreenKt.ProfileScreen(producer, producer3, composer, n3);
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 producer = this.arg0;
                Function0 producer4 = this.arg1;
                Composer composer = (Composer)object;
                int n4 = n1.p_2.U(1);
                TermsConsentKt.showConsentScreen(producer, producer4, composer, n4);
                return Unit.INSTANCE;
            }
            // Modes 6 and 7 both call TermsConsentKt.showConsentScreen with identical arguments,
            // so they render the same way.
            case 6: {
                Function0 producer = this.arg0;
                Function0 producer5 = this.arg1;
                Composer composer = (Composer)object;
                int n5 = n1.p_2.U(1);
                TermsConsentKt.showConsentScreen(producer, producer5, composer, n5);
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 producer = this.arg0;
                Function0 producer6 = this.arg1;
                Composer composer = (Composer)object;
                int n6 = n1.p_2.U(1);
                ProfilePhotoKt.PhotoScreen(producer, producer6, composer, n6);
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 producer = this.arg0;
                Function0 producer7 = this.arg1;
                Composer composer = (Composer)object;
                int n7 = n1.p_2.U(1);
                ForgotPasswordKt.ForgotPasswordScreen(producer, producer7, composer, n7);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 producer = this.arg0;
                Function0 producer8 = this.arg1;
                Composer composer = (Composer)object;
                int n8 = n1.p_2.U(1);
                // Mode 3 shows the balance movements panel, with the two callbacks in the same
                // positions as the other screens.
                BalanceUiKt.MovementsPanel(producer, producer8, composer, n8);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 producer = this.arg0;
                Function0 producer9 = this.arg1;
                Composer composer = (Composer)object;
                int n9 = n1.p_2.U(1);
                DriverRegistrationKt.DriverRegistrationScreen(producer, producer9, composer, n9);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 producer = this.arg0;
                Function0 producer10 = this.arg1;
                Composer composer = (Composer)object;
                int n10 = n1.p_2.U(1);
                DocumentUploadPage.renderUploadScreen(producer, producer10, composer, n10);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls through to the code after the switch. That path passes
            // 49 rather than 1 to n1.p_2.U.
            case 0: 
        }
        Function0 producer = this.arg0;
        Function0 producer11 = this.arg1;
        Composer composer = (Composer)object;
        int n11 = n1.p_2.U(49);
        LocationPermissionScreenKt.LocationPermissionScreen(producer, producer11, composer, n11);
        return Unit.INSTANCE;
    }
}
