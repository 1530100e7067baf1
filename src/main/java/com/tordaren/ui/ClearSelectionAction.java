package com.tordaren.ui;

import com.tordaren.utils.ContactAndPlaceStore;

/**
 * Variant 0 clears a selected place and its text, or runs the fallback when no place is selected.
 * Other variants clear the photo, null the other state, and always run the fallback.
 */
public final class ClearSelectionAction implements wb.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ wb.a_2 fallbackAction;
    public final /* synthetic */ n1.w0_2 selectionState;
    public final /* synthetic */ n1.w0_2 textState;

    public /* synthetic */ ClearSelectionAction(wb.a_2 fallbackAction, n1.w0_2 mutableState, n1.w0_2 mutableState2, int i) {
        this.variant = i;
        this.fallbackAction = fallbackAction;
        this.selectionState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        jb.l_2 unit = jb.l_2.a;
        n1.w0_2 mutableState = this.textState;
        n1.w0_2 mutableState2 = this.selectionState;
        wb.a_2 fallbackAction = this.fallbackAction;
        switch (i) {
            case 0:
                int i2 = SearchUi.ZERO;
                // With a place selected, one call only clears it. The fallback needs a second call
                // once the selection is null.
                if (((ContactAndPlaceStore.Place) mutableState2.getValue()) != null) {
                    mutableState2.setValue((Object) null);
                    mutableState.setValue("");
                    break;
                } else {
                    fallbackAction.a();
                    break;
                }
            default:
                PermissionHelper.clearPhoto(mutableState2);
                // This variant stores null in textState, where variant 0 stores "".
                mutableState.setValue((Object) null);
                fallbackAction.a();
                break;
        }
        return unit;
    }
}
