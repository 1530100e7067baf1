/*
 * Selection action that writes a captured place into a Compose state. Modes 0, 1 and 2 behave
 * alike: they write only a non-null place, so a null place keeps the previous selection. Any other
 * mode writes the place as it is, null included, which resets the state to null.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import com.tordaren.utils.ContactAndPlaceStore;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    public final int mode;
    public final ContactAndPlaceStore.Lugar place;
    public final MutableState selectedPlace;

    /**
     * The mode is an explicit argument here, so each caller decides how a null place is handled.
     */
    public SetValueAction(ContactAndPlaceStore.Lugar place, MutableState selectedPlace, int mode) {
        this.mode = mode;
        this.place = place;
        this.selectedPlace = selectedPlace;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.place != null) {
                    this.selectedPlace.setValue(this.place);
                }
                return jb.l_2.a;
            case 1:
                if (this.place != null) {
                    this.selectedPlace.setValue(this.place);
                }
                return jb.l_2.a;
            case 2:
                if (this.place != null) {
                    this.selectedPlace.setValue(this.place);
                }
                return jb.l_2.a;
            default:
                this.selectedPlace.setValue(this.place);
                return jb.l_2.a;
        }
    }
}
