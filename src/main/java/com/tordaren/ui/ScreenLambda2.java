/*
 * Turns one zero-argument action into a two-argument composable body, with the layout picked by
 * the index given at construction. The bodies come in three kinds. Buttons or icon buttons receive
 * the action and take their content from a shared lambda holder. Sheets use as their inner content
 * a second ScreenLambda2 built with the same action and another index. Full screens, bars and
 * dialogs receive the action directly. Several indices share one body: 21, 23 and 24 all render
 * PaymentScreen.
 */
package com.tordaren.ui;

import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.ColorTokens;
import androidx.compose.material3.ButtonDefaults;
import app.navigation.StartupComponents;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import app.theme.AppColorsKt;
import app.ui.lazy.Button;
import widgets.Surface;
import androidx.compose.material3.ButtonColors;
import app.ui.lazy.Typography;

/**
 * Composable lambda bodies that take an action, chosen by index.
 * Each body skips its content when the composer reports nothing changed.
 */
public final class ScreenLambda2 implements Function2 {
    /**
     * Chooses the body in invoke. Indices 0 through 27 each have their own case, and any other
     * value, including a negative one, falls to the splash logo in default.
     */
    public final int index;

    /**
     * The single callback shared by every body. It is the first argument of each button, sheet
     * content or screen call, and it is handed on unchanged to the nested ScreenLambda2 that the
     * sheet cases create.
     */
    public final Function0 action;

    /**
     * Builds a body that does nothing until invoke runs. No range check is done on i, because
     * default absorbs any unknown value.
     */
    public ScreenLambda2(Function0 action, int i) {
        this.index = i;
        this.action = action;
    }

    /**
     * composerArg is cast in every case. changedArg is unboxed only by the cases that test for
     * skipping, so the delegating cases (1, 6, 9, 15, 19, 21, 23, 24 and default) ignore it and
     * never run the skip test here.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Function0 action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                // Only the low two bits of changed matter. With changed = 2 (binary 10), 2 & 3 ==
                // 2, so the body is skipped if the composer is also skipping. With changed = 3 or
                // 0 the test fails and the button is emitted again. If the composer is not
                // skipping, the body is always emitted.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading INSTANCE makes sure the holder class is initialized before its
                    // static getter supplies the button content.
                    ComposeLambdas.INSTANCE.getClass();
                    Function2 content = ComposeLambdas.getActionLambdaD();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Delegates without a skip test and passes a key from ComposeRuntime.getKey(7)
                // instead of the incoming flags. Cases 9 and 19 use the same key.
                TripSummaryScreen.TripSummaryContent(action, composer, ComposeRuntime.getKey(7));
                return unit;
            }
            case 2: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                int ignored = DocumentUploadPage.ZERO_INDEX;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeLambdaHolderA.INSTANCE.getClass();
                    // Builds a sheet whose inner content is a ScreenLambda2 at index 3 with the
                    // same action, so the sheet holds a button bound to this action. The button
                    // colors come from the OLED black token.
                    Surface.showSheet(ComposeLambdaHolderA.getFirstLambda(), null, ComposableLambdas.composableLambda(composer, -2084115651, new ScreenLambda2(action, 3)), null, null, Button.buttonColors(AppColorsKt.getOledBlack(), composer), composer, 390, 90);
                }
                return unit;
            }
            case 3: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                int ignored = DocumentUploadPage.ZERO_INDEX;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeLambdaHolderA.INSTANCE.getClass();
                    // The inner button of the case 2 sheet. Its content comes from the holder's
                    // second lambda, while the sheet title came from the first.
                    Function2 content = ComposeLambdaHolderA.getSecondLambda();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 4: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                int ignored = TermsConsentKt.ZERO;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenLambdaRegistry.INSTANCE.getClass();
                    Function3 content = ScreenLambdaRegistry.getGridSlot();
                    // Icon buttons take three-argument content, so this case reads a Function3
                    // slot rather than the Function2 used by plain buttons.
                    Button.showIconButton(action, null, false, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 5: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonLambdas.INSTANCE.getClass();
                    // Same sheet shape as case 2, but the nested body is index 7, which is the
                    // cancel button, and the title is the save lambda.
                    Surface.showSheet(ButtonLambdas.getLambdaSaveButton(), null, ComposableLambdas.composableLambda(composer, 113122873, new ScreenLambda2(action, 7)), null, null, Button.buttonColors(AppColorsKt.getOledBlack(), composer), composer, 390, 90);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                // Passes the action straight to the settings screen, with a key from
                // ComposeRuntime.getKey(1). Cases 15, 21, 23, 24 and default use that same key.
                SettingsScreenKt.SettingsScreen(action, composer, ComposeRuntime.getKey(1));
                return unit;
            }
            case 7: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonLambdas.INSTANCE.getClass();
                    // Used on its own and also as the inner content of the case 5 sheet.
                    Function2 content = ButtonLambdas.getLambdaCancelButton();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 8: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenLambdaCache.INSTANCE.getClass();
                    // Icon button whose content is one of two cached three-argument lambdas. Case
                    // 10 uses the other.
                    Function3 content = ScreenLambdaCache.getLambda2146089126();
                    Button.showIconButton(action, null, false, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                // Gives the action to the SMS confirmation dialog, which decides when to invoke
                // it.
                EmergencyShareDialogs.showSmsConfirmDialog(action, composer, ComposeRuntime.getKey(7));
                return unit;
            }
            case 10: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenLambdaCache.INSTANCE.getClass();
                    // Same shape as case 8, with a different cached icon lambda.
                    Function3 content = ScreenLambdaCache.getLambda1317103483();
                    Button.showIconButton(action, null, false, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 11: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                int ignored = TermsConsentKt.ZERO;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DeleteAccountLabels.INSTANCE.getClass();
                    // Sheet titled from DeleteAccountLabels. Its nested body is index 12, so the
                    // confirm button and this sheet share one action.
                    Surface.showSheet(DeleteAccountLabels.getTitle(), null, ComposableLambdas.composableLambda(composer, -1300742339, new ScreenLambda2(action, 12)), null, null, Button.buttonColors(AppColorsKt.getOledBlack(), composer), composer, 390, 90);
                }
                return unit;
            }
            case 12: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                int ignored = TermsConsentKt.ZERO;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DeleteAccountLabels.INSTANCE.getClass();
                    // The inner confirm button of the case 11 sheet.
                    Function2 content = DeleteAccountLabels.getConfirmAction();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 13: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                int ignored = TripUi.ZERO;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenLambdaCache.INSTANCE.getClass();
                    // Icon button whose content is the seventeenth cached lambda.
                    Function3 content = ScreenLambdaCache.getLambda17();
                    Button.showIconButton(action, null, false, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 14: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PayoutMethodComposables.INSTANCE.getClass();
                    // Sheet with a header lambda and the nested index 16 body, which uses the
                    // matching footer lambda as its button content.
                    Surface.showSheet(PayoutMethodComposables.INSTANCE.getHeaderLambda(), null, ComposableLambdas.composableLambda(composer, -734347529, new ScreenLambda2(action, 16)), null, null, Button.buttonColors(AppColorsKt.getOledBlack(), composer), composer, 390, 90);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                // Top bar that receives the action directly.
                BackTopBarKt.BackTopBar(action, composer, ComposeRuntime.getKey(1));
                return unit;
            }
            case 16: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PayoutMethodComposables.INSTANCE.getClass();
                    // The inner button of the case 14 sheet.
                    Function2 content = PayoutMethodComposables.INSTANCE.getFooterLambda();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 17: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenLambdas.INSTANCE.getClass();
                    // The inner button of the case 18 sheet. Its index comes after its parent's
                    // index, unlike the other sheet pairs.
                    Function2 content = ScreenLambdas.getScreenLambdaE();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 18: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenLambdas.INSTANCE.getClass();
                    // Sheet whose nested body is index 17, so a change to case 17 also changes
                    // this sheet.
                    Surface.showSheet(ScreenLambdas.getScreenLambdaB(), null, ComposableLambdas.composableLambda(composer, 958447283, new ScreenLambda2(action, 17)), null, null, Button.buttonColors(AppColorsKt.getOledBlack(), composer), composer, 390, 90);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                // Search filters that receive the action, with no skip test.
                SharedRideScreens.SearchFilters(action, composer, ComposeRuntime.getKey(7));
                return unit;
            }
            case 20: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenComposables.INSTANCE.getClass();
                    // Plain button with content from ScreenComposables.
                    Function2 content = ScreenComposables.getLambdaD();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                // Indices 21, 23 and 24 give identical results, so any of them can be used for the
                // payment screen.
                PaymentScreenKt.PaymentScreen(action, composer, ComposeRuntime.getKey(1));
                return unit;
            }
            case 22: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DialogLambdaRegistry.INSTANCE.getClass();
                    // Plain button whose content is the dialog registry's fifth row.
                    Function2 content = DialogLambdaRegistry.getFifthRow();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                PaymentScreenKt.PaymentScreen(action, composer, ComposeRuntime.getKey(1));
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                PaymentScreenKt.PaymentScreen(action, composer, ComposeRuntime.getKey(1));
                return unit;
            }
            case 25: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                int ignored = TripHistoryKt.ZERO;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiLambdaCache.INSTANCE.getClass();
                    // Plain button with cached content from UiLambdaCache.
                    Function2 content = UiLambdaCache.getCachedContent16();
                    Button.showButton(action, null, false, null, null, content, composer, 196608, 30);
                }
                return unit;
            }
            case 26: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonDefaults defaults = Typography.DEFAULTS;
                    // Text button colors are derived from the primary and surface color tokens.
                    // The two zero arguments are passed as given.
                    ButtonColors textStyle = Typography.textStyle(ColorTokens.primary, ColorTokens.surface, 0L, 0L, composer, 12);
                    // The only text button here. Its label comes from the startup dialog buttons
                    // lambda.
                    Button.showTextButton(action, null, false, null, textStyle, null, null, null, null, StartupComponents.INSTANCE.getDialogButtonsLambda(), composer, 805306368, 494);
                }
                return unit;
            }
            case 27: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Icon button whose content is the startup dialog body lambda.
                    Button.showIconButton(action, null, false, null, null, null, null, StartupComponents.INSTANCE.getDialogBodyLambda(), composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Catches every index above 27 and every negative index, showing the splash logo
                // with the action.
                StartupComponents.INSTANCE.showSplashLogoWith(action, composer, ComposeRuntime.getKey(1));
                return unit;
            }
        }
    }

    /**
     * The second int is ignored and the third becomes the index, so ScreenLambda2(a, 9, 4) behaves
     * exactly like ScreenLambda2(a, 4).
     */
    public ScreenLambda2(Function0 action, int i, int index) {
        this.index = index;
        this.action = action;
    }
}
