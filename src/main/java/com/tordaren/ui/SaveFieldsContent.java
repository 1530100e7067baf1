package com.tordaren.ui;

import android.content.Context;

/**
 * Holds the arguments for SearchUi.drawSearchResults and forwards them unchanged each time f runs.
 */
public final class SaveFieldsContent implements wb.e_2 {
    public final wb.a_2 firstAction;
    public final String firstText;
    public final wb.f_2 firstCallback;
    public final Context context;
    public final boolean flag;
    public final wb.f_2 secondCallback;
    public final n1.w0_2 firstState;
    public final n1.w0_2 secondState;
    public final wb.a_2 secondAction;
    public final String secondText;
    public final n1.w0_2 thirdState;
    public final n1.w0_2 fourthState;
    public final n1.w0_2 fifthState;
    public final n1.w0_2 sixthState;
    public final n1.w0_2 seventhState;
    public final n1.w0_2 eighthState;
    public final n1.w0_2 ninthState;
    public final n1.w0_2 tenthState;
    public final x1.r_2 snapshotState;

    public SaveFieldsContent(wb.a_2 firstAction, String firstText, wb.f_2 firstCallback, Context context, boolean flag, wb.f_2 secondCallback, n1.w0_2 firstState, n1.w0_2 secondState, wb.a_2 secondAction, String secondText, n1.w0_2 thirdState, n1.w0_2 fourthState, n1.w0_2 fifthState, n1.w0_2 sixthState, n1.w0_2 seventhState, n1.w0_2 eighthState, n1.w0_2 ninthState, n1.w0_2 tenthState, x1.r_2 snapshotState) {
        this.firstAction = firstAction;
        this.firstText = firstText;
        this.firstCallback = firstCallback;
        this.context = context;
        this.flag = flag;
        this.secondCallback = secondCallback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.secondAction = secondAction;
        this.secondText = secondText;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.snapshotState = snapshotState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Fields are passed in declaration order, which must match the parameter order of
        // drawSearchResults. The ten n1.w0_2 states and the two wb.f_2 callbacks sit side by side,
        // so swapping two of them still compiles. obj2 is unboxed, so a null second argument
        // throws NullPointerException and a non-Integer one throws ClassCastException.
        SearchUi.drawSearchResults(this.firstAction, this.firstText, this.firstCallback, this.context, this.flag, this.secondCallback, this.firstState, this.secondState, this.secondAction, this.secondText, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.snapshotState, (n1.o_2) obj, ((Integer) obj2).intValue());
        return jb.l_2.a;
    }
}
