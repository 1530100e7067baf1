/*
 * Click action with two modes. Mode 0 writes value as text into textState and sets flagState to
 * false. Any other mode writes value into flagState, but only while textState holds false. The two
 * states therefore swap roles between modes: in the default mode textState must hold a Boolean and
 * flagState receives an int.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateResetAction2 implements Function0 {
    public final int mode;
    public final int value;
    public final MutableState textState;
    public final MutableState flagState;

    public StateResetAction2(int value, MutableState textState, MutableState flagState, int mode) {
        this.mode = mode;
        this.value = value;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object unit = jb.l_2.a;
        MutableState parcelableSnapshotMutableState = this.flagState;
        MutableState parcelableSnapshotMutableState2 = this.textState;
        int i2 = this.value;
        switch (i) {
            case 0:
                int i3 = BrebRecargaUi.VALOR_CERO;
                // For example, a value of 20000 is stored as the string "20000".
                parcelableSnapshotMutableState2.setValue(String.valueOf(i2));
                parcelableSnapshotMutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                int i4 = TripScreensKt.stable;
                // When textState holds true, the default mode changes nothing.
                if (!((Boolean) parcelableSnapshotMutableState2.getValue()).booleanValue()) {
                    parcelableSnapshotMutableState.setValue(i2);
                }
                return unit;
        }
    }
}
