/*
 * Click action that writes a Boolean Compose state by mode. Mode 0 sets true, 1 toggles, and 2 to
 * 4 set false. Modes 5 to 11 call MainActivity.updateMutableState with true, and any other mode,
 * such as 12 or -1, calls it with false.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.tordaren.MainActivity;

public final class MainScreenAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public MainScreenAction(MutableState parcelableSnapshotMutableState, int mode) {
        this.mode = mode;
        this.state = parcelableSnapshotMutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = jb.l_2.a;
        MutableState state = this.state;
        switch (i) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // The toggle unboxes the current value, so the state must already hold a non-null
                // Boolean. true becomes false, and false becomes true.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // Reading MainActivity.DEFAULT_MODE does not change the result; cases 3 and 4 end
                // with the same write as case 2.
                int i2 = MainActivity.DEFAULT_MODE;
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                int i3 = MainActivity.DEFAULT_MODE;
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // Modes 5 through 11 make the identical call with true; only the default branch
                // passes false.
                MainActivity.updateMutableState(state, true);
                return unit;
            case 6:
                MainActivity.updateMutableState(state, true);
                return unit;
            case 7:
                MainActivity.updateMutableState(state, true);
                return unit;
            case 8:
                MainActivity.updateMutableState(state, true);
                return unit;
            case 9:
                MainActivity.updateMutableState(state, true);
                return unit;
            case 10:
                MainActivity.updateMutableState(state, true);
                return unit;
            case 11:
                MainActivity.updateMutableState(state, true);
                return unit;
            default:
                MainActivity.updateMutableState(state, false);
                return unit;
        }
    }
}
