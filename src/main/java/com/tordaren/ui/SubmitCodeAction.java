/*
 * Submit handler for a code entry form. It sends the entered text either alone or together with a
 * numeric country code, and then always calls onDone when no exception occurs.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitCodeAction implements Function0 {
    public final boolean useCode;
    public final Function2 onSubmitWithCode;
    public final Function1 onSubmit;
    public final Function0 onDone;
    public final MutableState countryCodeState;
    public final MutableState inputState;

    public SubmitCodeAction(boolean useCode, Function2 onSubmitWithCode, Function1 onSubmit, Function0 onDone, MutableState countryCodeState, MutableState inputState) {
        this.useCode = useCode;
        this.onDone = onDone;
        this.onSubmit = onSubmit;
        this.onSubmitWithCode = onSubmitWithCode;
        this.countryCodeState = countryCodeState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke() {
        if (this.useCode) {
            int stable = CodeInputScreensKt.stable;
            // countryCodeState must hold a non-null Number. It is sent as decimal text, so a
            // stored value of 57 is passed to onSubmitWithCode as "57", ahead of the input text.
            String countryCode = String.valueOf(((Number) this.countryCodeState.getValue()).intValue());
            this.onSubmitWithCode.invoke(countryCode, (String) this.inputState.getValue());
        } else {
            int stable = CodeInputScreensKt.stable;
            this.onSubmit.invoke((String) this.inputState.getValue());
        }
        // onDone runs after whichever submit callback was chosen. If that callback throws, onDone
        // is not reached.
        this.onDone.invoke();
        return jb.l_2.a;
    }
}
