/*
 * One action class serves two call sites, and the variant picks which. Variant 0 clears a selected
 * place together with its text, or runs the fallback when no place is selected. Any other variant
 * clears a photo state, nulls the text state and then always runs the fallback.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import com.tordaren.utils.ContactAndPlaceStore;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function0 fallbackAction;
    public final /* synthetic */ MutableState selectionState;
    public final /* synthetic */ MutableState textState;

    public /* synthetic */ ClearSelectionAction(Function0 fallbackAction, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.fallbackAction = fallbackAction;
        this.selectionState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kotlin.Unit unit = jb.l_2.a;
        MutableState mutableState = this.textState;
        MutableState mutableState2 = this.selectionState;
        Function0 fallbackAction = this.fallbackAction;
        // Variant 0 takes the first branch; every other value, including negatives, takes the
        // default.
        switch (i) {
            case 0:
                int i2 = SearchUi.ZERO;
                // The fallback is skipped only while a place is selected. With a place selected, a
                // first press clears the place, so a second press reaches the fallback.
                if (((ContactAndPlaceStore.Lugar) mutableState2.getValue()) != null) {
                    mutableState2.setValue((Object) null);
                    // In this branch the text is reset to an empty string, not to null.
                    mutableState.setValue("");
                    break;
                } else {
                    fallbackAction.invoke();
                    break;
                }
            default:
                // Here the text state is set to null rather than emptied, and the fallback runs
                // only after both states are cleared.
                PermissionHelper.clearPhoto(mutableState2);
                mutableState.setValue((Object) null);
                fallbackAction.invoke();
                break;
        }
        return unit;
    }
}
