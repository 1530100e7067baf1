/*
 * Action that wipes a draft form. It first clears the stored draft through DriverDraftStore, then
 * resets the captured states. Eleven states go to null, four text states to an empty string, a
 * code state to "CC", the vehicle form state to a fresh VehiculoForm and a flag state to false.
 * Two more text states are reset only conditionally, depending on the captured presetText and
 * keepOptionalText values.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.tordaren.utils.DriverDraftStore;

public final class ResetScreenStateAction implements Function0 {
    public final /* synthetic */ Context context;
    /**
     * presetText and keepOptionalText are never written to any state. They only decide whether
     * presetTextState and optionalTextState get cleared.
     */
    public final /* synthetic */ String presetText;
    public final /* synthetic */ boolean keepOptionalText;
    public final /* synthetic */ MutableState nullableState1;
    public final /* synthetic */ MutableState nullableState2;
    public final /* synthetic */ MutableState nullableState3;
    public final /* synthetic */ MutableState nullableState4;
    public final /* synthetic */ MutableState nullableState5;
    public final /* synthetic */ MutableState nullableState6;
    public final /* synthetic */ MutableState nullableState7;
    public final /* synthetic */ MutableState nullableState8;
    public final /* synthetic */ MutableState nullableState9;
    public final /* synthetic */ MutableState nullableState10;
    public final /* synthetic */ MutableState nullableState11;
    public final /* synthetic */ MutableState textState1;
    public final /* synthetic */ MutableState codeState;
    public final /* synthetic */ MutableState textState2;
    public final /* synthetic */ MutableState textState3;
    public final /* synthetic */ MutableState textState4;
    public final /* synthetic */ MutableState vehicleFormState;
    public final /* synthetic */ MutableState presetTextState;
    public final /* synthetic */ MutableState optionalTextState;
    public final /* synthetic */ MutableState flagState;

    public ResetScreenStateAction(Context context, String presetText, boolean keepOptionalText, MutableState nullableState1, MutableState nullableState2, MutableState nullableState3, MutableState nullableState4, MutableState nullableState5, MutableState nullableState6, MutableState nullableState7, MutableState nullableState8, MutableState nullableState9, MutableState nullableState10, MutableState nullableState11, MutableState textState1, MutableState codeState, MutableState textState2, MutableState textState3, MutableState textState4, MutableState vehicleFormState, MutableState presetTextState, MutableState optionalTextState, MutableState flagState) {
        this.context = context;
        this.presetText = presetText;
        this.keepOptionalText = keepOptionalText;
        this.nullableState1 = nullableState1;
        this.nullableState2 = nullableState2;
        this.nullableState3 = nullableState3;
        this.nullableState4 = nullableState4;
        this.nullableState5 = nullableState5;
        this.nullableState6 = nullableState6;
        this.nullableState7 = nullableState7;
        this.nullableState8 = nullableState8;
        this.nullableState9 = nullableState9;
        this.nullableState10 = nullableState10;
        this.nullableState11 = nullableState11;
        this.textState1 = textState1;
        this.codeState = codeState;
        this.textState2 = textState2;
        this.textState3 = textState3;
        this.textState4 = textState4;
        this.vehicleFormState = vehicleFormState;
        this.presetTextState = presetTextState;
        this.optionalTextState = optionalTextState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // The persisted draft is cleared before any in-memory state. If a later step throws, the
        // stored draft is already gone while some on-screen values remain.
        DriverDraftStore.clearDraft(this.context);
        this.nullableState1.setValue((Object) null);
        this.nullableState2.setValue((Object) null);
        this.nullableState3.setValue((Object) null);
        this.nullableState4.setValue((Object) null);
        this.nullableState5.setValue((Object) null);
        this.nullableState6.setValue((Object) null);
        this.nullableState7.setValue((Object) null);
        this.nullableState8.setValue((Object) null);
        this.nullableState9.setValue((Object) null);
        this.nullableState10.setValue((Object) null);
        this.nullableState11.setValue((Object) null);
        this.textState1.setValue("");
        // The code state gets the literal "CC" rather than an empty string, so after a reset it
        // still holds a non-empty default.
        this.codeState.setValue("CC");
        this.textState2.setValue("");
        this.textState3.setValue("");
        this.textState4.setValue("");
        // 63: every one of the first six parameters takes its default value
        VehiculoForm emptyForm = new VehiculoForm();
        // A new instance is stored on every reset, so the state receives a different object
        // instead of a mutated one.
        this.vehicleFormState.setValue(emptyForm);
        // presetText must be non-null because length() is called on it. With presetText "abc" the
        // preset text state is left as it is; only with an empty preset (length 0) is it cleared.
        if (this.presetText.length() == 0) {
            this.presetTextState.setValue("");
        }
        // With keepOptionalText true, the optional text survives the reset.
        if (!this.keepOptionalText) {
            this.optionalTextState.setValue("");
        }
        // The flag is cleared last, after all the text and form states.
        this.flagState.setValue(Boolean.FALSE);
        return jb.l_2.a;
    }
}
