/*
 * Re-runs one of two composables with the arguments captured at construction, for use as a Compose
 * update callback. classId 0 calls TripUi.showActionButton, and any other value calls
 * SearchUi.drawIconLabel.
 */
package com.tordaren.ui;

public final class ComposableUpdateWrapper implements wb.e_2 {
    public final int classId;
    public final j2.f_2 viewModel;
    public final String label;
    public final z1.o_2 state;
    public final wb.a_2 onAction;
    public final int changedFlags;

    public ComposableUpdateWrapper(j2.f_2 viewModelArg, String labelArg, z1.o_2 stateArg, wb.a_2 onActionArg, int changedFlagsArg, int i) {
        this.classId = i;
        this.viewModel = viewModelArg;
        this.label = labelArg;
        this.state = stateArg;
        this.onAction = onActionArg;
        this.changedFlags = changedFlagsArg;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        jb.l_2 unit = jb.l_2.a;
        int $dirty0;
        switch (this.classId) {
            case 0: {
                n1.o_2 composer = (n1.o_2) obj;
                ((Integer) obj2).getClass();
                $dirty0 = n1.p_2.U(this.changedFlags | 1);
                TripUi.showActionButton(this.viewModel, this.label, this.state, this.onAction, composer, $dirty0);
                break;
            }
            default: {
                n1.o_2 composer = (n1.o_2) obj;
                ((Integer) obj2).getClass();
                $dirty0 = n1.p_2.U(this.changedFlags | 1);
                SearchUi.drawIconLabel(this.viewModel, this.label, this.state, this.onAction, composer, $dirty0);
                break;
            }
        }
        return unit;
    }
}
