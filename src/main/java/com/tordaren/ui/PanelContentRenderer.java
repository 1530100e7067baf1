package com.tordaren.ui;

/**
 * Both mode branches make the same VehicleForm call with the fixed value 49, so mode has no effect
 * on output.
 */
public final class PanelContentRenderer implements wb.e_2 {
    public final int mode;
    public final VehiculoForm viewModel;
    public final wb.c_2 onAction;

    public PanelContentRenderer(VehiculoForm viewModel, wb.c_2 onAction, int changedFlags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        int i = this.mode;
        n1.o_2 composer2 = (n1.o_2) composer;
        switch (i) {
            case 0:
                {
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
