package com.tordaren.ui;

import com.tordaren.utils.ContactAndPlaceStore;

/**
 * Copies place into selectedPlace. Modes 0, 1 and 2 behave the same and skip a null place. Any
 * other mode writes place even when it is null.
 */
public final class SetValueAction implements wb.a_2 {
    public final int mode;
    public final ContactAndPlaceStore.Place place;
    public final n1.w0_2 selectedPlace;

    public SetValueAction(ContactAndPlaceStore.Place place, n1.w0_2 selectedPlace, int mode) {
        this.mode = mode;
        this.place = place;
        this.selectedPlace = selectedPlace;
    }

    @Override
    public final Object a() {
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
