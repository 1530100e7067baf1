/*
 * Function2 that Compose calls to render the face capture view of FaceVerificationUi with the
 * stored dialog state and action callback; every kind takes the same branch.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ScreenRenderer implements Function2 {
    public final int kind;
    public final PermissionDialogState $state;
    public final Function1 $onAction;
    public final int $$changed;

    public ScreenRenderer(PermissionDialogState $state,
                  Function1 $onAction, 
                  int $$changed, int kind) {
        this.kind = kind;
        this.$state = $state;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object comp, Object changed) {
        Composer composer = (Composer) comp;
        switch (this.kind) {
            case 0:
                {
                    // ORs 1 into the saved $$changed value before passing it through n1.p_2.U. The
                    // changed argument given to invoke is not read, so the flags always come from
                    // construction time.
                    int flags = n1.p_2.U(this.$$changed | 1);
                    FaceVerificationUi.showFaceCapture(this.$state, this.$onAction, composer, flags);
                    break;
                }
            default:
                {
                    int flags = n1.p_2.U(this.$$changed | 1);
                    FaceVerificationUi.showFaceCapture(this.$state, this.$onAction, composer, flags);
                    break;
                }
        }
        return jb.l_2.a;
    }
}
