/*
 * Lambda that renders one of several composable screens, chosen by the kind fixed at construction,
 * and always hands that screen the same three wb.a_2 callbacks. Compose calls f with the composer;
 * the second argument is not read.
 */
package com.tordaren.ui;

public final class DispatchLambda implements wb.e_2 {
    /**
     * Selects the target in f: 0 is face verification, 1 and 2 the action prompt, 3 the action
     * menu, and 4 or any other value the action sheet.
     */
    public final int kind;
    public final wb.a_2 $backAction;
    public final wb.a_2 $onLoginSuccess;
    public final wb.a_2 $navigateToRegister;

    public DispatchLambda(wb.a_2 backAction,
                   wb.a_2 onLoginSuccess, 
                   wb.a_2 navigateToRegister, 
                   int unused, int kind) {
        this.kind = kind;
        this.$backAction = backAction;
        this.$onLoginSuccess = onLoginSuccess;
        this.$navigateToRegister = navigateToRegister;
    }

    @Override
    public final Object f(Object comp, Object changed) {
        n1.o_2 composer = (n1.o_2) comp;
        // Each branch passes its own constant through n1.p_2.U and gives the result to the target
        // as its last argument: 1 for face verification and the menu, 49 for the prompt and 385
        // for the sheet.
        switch (this.kind) {
            case 0:
                {
                    int flags = n1.p_2.U(1);
                    FaceVerificationScreen.FaceVerificationContent(this.$backAction, this.$onLoginSuccess, this.$navigateToRegister, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = n1.p_2.U(49);
                    ActionPrompt.ActionPromptContent(this.$backAction, this.$onLoginSuccess, this.$navigateToRegister, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = n1.p_2.U(49);
                    ActionPrompt.ActionPromptContent(this.$backAction, this.$onLoginSuccess, this.$navigateToRegister, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = n1.p_2.U(1);
                    ActionMenu.ActionMenuContent(this.$backAction, this.$onLoginSuccess, this.$navigateToRegister, composer, flags);
                    break;
                }
            case 4:
                {
                    int flags = n1.p_2.U(385);
                    ActionSheet.ActionSheetContent(this.$backAction, this.$onLoginSuccess, this.$navigateToRegister, composer, flags);
                    break;
                }
            default:
                {
                    int flags = n1.p_2.U(385);
                    ActionSheet.ActionSheetContent(this.$backAction, this.$onLoginSuccess, this.$navigateToRegister, composer, flags);
                    break;
                }
        }
        return jb.l_2.a;
    }
}
