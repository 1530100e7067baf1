/*
 * A two-argument function that, when invoked with a Composer, renders VehicleScreenKt.VehicleForm
 * with the captured VehiculoForm and callback. Both mode branches make the identical call, so the
 * mode does not change what is rendered.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class PanelContentRenderer implements Function2 {
    public final int mode;
    public final VehiculoForm viewModel;
    /**
     * Passed unchanged to VehicleForm as its second argument.
     */
    public final Function1 onAction;

    /**
     * The mode decides only which switch branch runs; both branches produce the same call.
     */
    public PanelContentRenderer(VehiculoForm viewModel, Function1 onAction, int changedFlags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int i = this.mode;
        Composer composer2 = (Composer) composer;
        switch (i) {
            case 0:
                {
                    // The changed argument comes from n1.p_2.U applied to the fixed value 49, not
                    // to any flags supplied by the caller.
                    int changed = n1.p_2.U(49);
                    VehicleScreenKt.VehicleForm(this.viewModel, this.onAction, composer2, changed);
                    break;
                }
            default:
                {
                    int changed = n1.p_2.U(49);
                    VehicleScreenKt.VehicleForm(this.viewModel, this.onAction, composer2, changed);
                    break;
                }
        }
        return jb.l_2.a;
    }
}
