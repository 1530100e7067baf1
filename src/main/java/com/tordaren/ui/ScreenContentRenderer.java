/*
 * A two-argument function that, when invoked with a Composer, renders
 * FaceVerificationUiKt.FaceVerificationScreen with the captured ErrorMessage and two actions. All
 * three mode branches make the same call with the same arguments. As a result, mode 0, mode 1 and
 * any other value render identically.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ScreenContentRenderer implements Function2 {
    public final int mode;
    public final ErrorMessage viewModel;
    /**
     * Passed second to FaceVerificationScreen, with onSecondaryAction third.
     */
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    /**
     * On each invoke, this is combined with 1 and passed through n1.p_2.U to form the changed
     * argument.
     */
    public final int changedFlags;

    public ScreenContentRenderer(ErrorMessage viewModel, Function0 onPrimaryAction, Function0 onSecondaryAction,
            int changedFlags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int changed;
        int i = this.mode;
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                // For example, changedFlags 6 becomes 7 before the n1.p_2.U call, while a value
                // that is already odd stays as it is.
                changed = n1.p_2.U(this.changedFlags | 1);
                FaceVerificationUiKt.FaceVerificationScreen(this.viewModel, this.onPrimaryAction, this.onSecondaryAction, composer2, changed);
                break;
            case 1:
                changed = n1.p_2.U(this.changedFlags | 1);
                FaceVerificationUiKt.FaceVerificationScreen(this.viewModel, this.onPrimaryAction, this.onSecondaryAction, composer2, changed);
                break;
            default:
                changed = n1.p_2.U(this.changedFlags | 1);
                FaceVerificationUiKt.FaceVerificationScreen(this.viewModel, this.onPrimaryAction, this.onSecondaryAction, composer2, changed);
                break;
        }
        return jb.l_2.a;
    }
}
