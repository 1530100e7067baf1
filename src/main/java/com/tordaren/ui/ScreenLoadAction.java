/*
 * Loads a registration screen by passing its captured flag, context, token, twenty-four states,
 * action and holder to DriverRegistrationKt.loadScreen when a() runs. Every call repeats the same
 * forwarding, since all inputs are fixed at construction.
 */
package com.tordaren.ui;

import android.content.Context;

public final class ScreenLoadAction implements wb.a_2 {

    public final boolean enabled;

    public final ContentHolder holder;

    public final wb.a_2 action;

    public final Context context;

    public final String token;

    /**
     * Twenty-four states fill stateA through stateX; stateA to stateU come from the first
     * twenty-one state parameters, and stateV to stateX from the three after the holder.
     */
    public final n1.w0_2 stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, stateM,
            stateN, stateO, stateP, stateQ, stateR, stateS, stateT, stateU, stateV, stateW, stateX;

    public final int kind;

    /**
     * The action and holder arrive between the twenty-first and twenty-second states, and the
     * loadScreen call below keeps that same position for them.
     */
    public ScreenLoadAction(boolean z, Context context, String str, n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, n1.w0_2 mutableState4, n1.w0_2 mutableState5,
                     n1.w0_2 mutableState6, n1.w0_2 mutableState7, n1.w0_2 mutableState8, n1.w0_2 mutableState9, n1.w0_2 mutableState10, n1.w0_2 mutableState11, n1.w0_2 mutableState12, n1.w0_2 mutableState13,
                     n1.w0_2 mutableState14, n1.w0_2 mutableState15, n1.w0_2 mutableState16, n1.w0_2 mutableState17, n1.w0_2 mutableState18, n1.w0_2 mutableState19, n1.w0_2 mutableState20, n1.w0_2 mutableState21,
                     wb.a_2 producer, ContentHolder contentHolder, n1.w0_2 mutableState22, n1.w0_2 mutableState23, n1.w0_2 mutableState24, int i) {
        this.kind = i;
        this.enabled = z;
        this.context = context;
        this.token = str;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.stateH = mutableState8;
        this.stateI = mutableState9;
        this.stateJ = mutableState10;
        this.stateK = mutableState11;
        this.stateL = mutableState12;
        this.stateM = mutableState13;
        this.stateN = mutableState14;
        this.stateO = mutableState15;
        this.stateP = mutableState16;
        this.stateQ = mutableState17;
        this.stateR = mutableState18;
        this.stateS = mutableState19;
        this.stateT = mutableState20;
        this.stateU = mutableState21;
        this.action = producer;
        this.holder = contentHolder;
        this.stateV = mutableState22;
        this.stateW = mutableState23;
        this.stateX = mutableState24;
    }

    @Override // wb.a_2
    public final Object a() {
        // Both branches make the identical loadScreen call, so the result is the same for any kind
        // value.
        switch (kind) {
            case 0:
                n1.w0_2 mutableState = stateW;
                n1.w0_2 mutableState2 = stateX;
                // stateW and stateX are read into locals and passed last, after stateV, matching
                // the parameter order of loadScreen.
                DriverRegistrationKt.loadScreen(enabled, context, token, stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, stateM, stateN, stateO, stateP, stateQ, stateR, stateS, stateT, stateU, action, holder, stateV, mutableState, mutableState2);
                break;
            default:
                n1.w0_2 mutableState3 = stateW;
                n1.w0_2 mutableState4 = stateX;
                DriverRegistrationKt.loadScreen(enabled, context, token, stateA, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, stateM, stateN, stateO, stateP, stateQ, stateR, stateS, stateT, stateU, action, holder, stateV, mutableState3, mutableState4);
                break;
        }
        return jb.l_2.a;
    }
}
