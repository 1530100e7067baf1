/*
 * Holds the captures of one of two composable content blocks and renders the chosen one when f is
 * called with a composer and an integer. Kind 0, from the second constructor, passes three lambdas
 * built around SharedStateContent, ScreenContentLambda7 and DriverFlowScreen to l1.v8_2.b, sharing
 * several of the same state objects between them. Kind 1, from the first constructor, remembers a
 * ResetAndSendAction keyed on the scope and context and hands it, with the subtitle content from
 * ComposableSingletons2, to l1.o4_2.l. The captured slots hold different types for each kind, and
 * f casts them back using the same layout.
 */
package com.tordaren.ui;

import android.content.Context;

public final class ScreenContent implements wb.e_2 {
    /**
     * Fixed by the constructor: the first constructor sets 1 and the second sets 0; f treats any
     * value other than 0 as kind 1.
     */
    public final int kind;
    public final fc.w_2 scope;
    public final Context context;
    public final n1.w0_2 state1;
    public final n1.w0_2 state2;
    public final n1.w0_2 state3;
    public final n1.w0_2 state4;
    public final n1.w0_2 state5;
    public final n1.w0_2 state6;
    public final n1.w0_2 state7;
    /**
     * For kind 0, captured1 to captured8 hold the host state, content, action, action1 to action4
     * and callback; for kind 1 they hold the two int states, the three extra states and the three
     * value states.
     */
    public final Object captured1;
    public final Object captured2;
    public final n1.w0_2 state8;
    public final n1.w0_2 state9;
    public final n1.w0_2 state10;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;

    public ScreenContent(Context context, fc.w_2 scope, n1.t0_2 intState1, n1.t0_2 intState2, n1.u0 valueState1,
            n1.u0 valueState2, n1.u0 valueState3, n1.w0_2 state1, n1.w0_2 state2, n1.w0_2 state3, n1.w0_2 state4,
            n1.w0_2 state5, n1.w0_2 state6, n1.w0_2 state7, n1.w0_2 state8, n1.w0_2 state9, n1.w0_2 state10,
            n1.w0_2 extraState1, n1.w0_2 extraState2, n1.w0_2 extraState3) {
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.captured1 = intState1;
        this.captured2 = intState2;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.captured3 = extraState1;
        this.captured4 = extraState2;
        this.captured5 = extraState3;
        this.captured6 = valueState1;
        this.captured7 = valueState2;
        this.captured8 = valueState3;
    }

    public ScreenContent(n1.w0_2 state1, Context context, n1.w0_2 state2, n1.w0_2 state3, fc.w_2 scope,
            l1.w4_2 hostState, wb.e_2 content, wb.a_2 action, n1.w0_2 state4, n1.w0_2 state5, n1.w0_2 state6,
            n1.w0_2 state7, wb.c_2 callback, wb.a_2 action1, wb.a_2 action2, wb.a_2 action3, wb.a_2 action4,
            n1.w0_2 state8, n1.w0_2 state9, n1.w0_2 state10) {
        this.kind = 0;
        this.state1 = state1;
        this.context = context;
        this.state2 = state2;
        this.state3 = state3;
        this.scope = scope;
        this.captured1 = hostState;
        this.captured2 = content;
        this.captured3 = action;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.captured8 = callback;
        this.captured4 = action1;
        this.captured5 = action2;
        this.captured6 = action3;
        this.captured7 = action4;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        jb.l_2 unit = jb.l_2.a;
        switch (this.kind) {
            case 0: {
                l1.w4_2 hostState = (l1.w4_2) this.captured1;
                wb.e_2 content = (wb.e_2) this.captured2;
                wb.a_2 action = (wb.a_2) this.captured3;
                wb.c_2 callback = (wb.c_2) this.captured8;
                wb.a_2 action1 = (wb.a_2) this.captured4;
                wb.a_2 action2 = (wb.a_2) this.captured5;
                wb.a_2 action3 = (wb.a_2) this.captured6;
                wb.a_2 action4 = (wb.a_2) this.captured7;
                n1.o_2 composer = (n1.o_2) obj;
                int intValue = (Integer) obj2;
                int zero = DriverTripUi.ZERO;
                // When the low two bits of the integer equal 2 (for example 6, since 6 & 3 = 2)
                // and composer.E() returns true, only composer.Q() runs and no content is built;
                // any other value, such as 3, builds it.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    // state1 to state4 are passed to both SharedStateContent and DriverFlowScreen,
                    // so both receive the same state objects.
                    l1.v8_2.b(null,
                            v1.f_2.b(composer, 534176248,
                                    new SharedStateContent(this.state1, this.context, this.state2, this.state3, this.scope,
                                            hostState, content, action, this.state4)),
                            v1.f_2.b(composer, 1307218199, new ScreenContentLambda7(this.state1, 3)), null, null, 0,
                            ab.a_2.k(), 0L, null,
                            v1.f_2.b(composer, -1614300275,
                                    new DriverFlowScreen(this.context, this.state5, this.state6, this.state7, this.state2,
                                            callback, content, action1, action2, action3, action4, this.state1,
                                            this.state3, this.state8, this.state9, this.state10, this.state4)),
                            composer, 806879664, 441);
                }
                return unit;
            }
            default: {
                n1.t0_2 intState1 = (n1.t0_2) this.captured1;
                n1.t0_2 intState2 = (n1.t0_2) this.captured2;
                n1.w0_2 extraState1 = (n1.w0_2) this.captured3;
                n1.w0_2 extraState2 = (n1.w0_2) this.captured4;
                n1.w0_2 extraState3 = (n1.w0_2) this.captured5;
                n1.u0 valueState1 = (n1.u0) this.captured6;
                n1.u0 valueState2 = (n1.u0) this.captured7;
                n1.u0 valueState3 = (n1.u0) this.captured8;
                n1.o_2 composer = (n1.o_2) obj;
                // Same check as in kind 0 on the low two bits of the integer.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    composer.V(-1224400529);
                    // The non-short-circuit | calls composer.i for both scope and context, even
                    // when the first check already reports a change.
                    boolean changed = composer.i(this.scope) | composer.i(this.context);
                    Object rememberedValue = composer.M();
                    // A new ResetAndSendAction is built and stored via composer.h0 only when one
                    // of those checks reports a change or composer.M() returns n1.k_2.a; otherwise
                    // the earlier action is reused. The action therefore keeps the state objects
                    // it was built with, even if later calls pass different ones, as long as scope
                    // and context report no change.
                    if (changed || rememberedValue == n1.k_2.a) {
                        ResetAndSendAction resetAndSendAction = new ResetAndSendAction(this.scope, this.state1,
                                this.state2, this.context, this.state3, this.state4, this.state5, this.state6,
                                this.state7, intState1, intState2, this.state8, this.state9, this.state10, extraState1,
                                extraState2, extraState3, valueState1, valueState2, valueState3, 0);
                        composer.h0(resetAndSendAction);
                        rememberedValue = resetAndSendAction;
                    }
                    wb.a_2 producer = (wb.a_2) rememberedValue;
                    composer.s(false);
                    ComposableSingletons2.INSTANCE.getClass();
                    l1.o4_2.l(producer, null, false, null, null, null, null, ComposableSingletons2.getSubtitleContent(),
                            composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
