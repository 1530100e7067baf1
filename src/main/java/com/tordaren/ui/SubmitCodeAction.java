package com.tordaren.ui;

public final class SubmitCodeAction implements wb.a_2 {
    public final boolean useCode;
    public final wb.e_2 onSubmitWithCode;
    public final wb.c_2 onSubmit;
    public final wb.a_2 onDone;
    public final n1.w0_2 countryCodeState;
    public final n1.w0_2 inputState;

    public SubmitCodeAction(boolean useCode, wb.e_2 onSubmitWithCode, wb.c_2 onSubmit, wb.a_2 onDone, n1.w0_2 countryCodeState, n1.w0_2 inputState) {
        this.useCode = useCode;
        this.onDone = onDone;
        this.onSubmit = onSubmit;
        this.onSubmitWithCode = onSubmitWithCode;
        this.countryCodeState = countryCodeState;
        this.inputState = inputState;
    }

    @Override
    public final Object a() {
        if (this.useCode) {
            int stable = CodeInputScreensKt.stable;
            // countryCodeState must hold a Number. intValue drops any fraction and the result is
            // sent in decimal, so 57 becomes "57".
            String countryCode = String.valueOf(((Number) this.countryCodeState.getValue()).intValue());
            this.onSubmitWithCode.f(countryCode, (String) this.inputState.getValue());
        } else {
            int stable = CodeInputScreensKt.stable;
            this.onSubmit.j((String) this.inputState.getValue());
        }
        // onDone runs after either submit path, but only if that call returns without throwing.
        this.onDone.a();
        return jb.l_2.a;
    }
}
