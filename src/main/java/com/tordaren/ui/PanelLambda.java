package com.tordaren.ui;

import android.content.Context;

/**
 * Kind 0 renders BalanceCard, with target as the amount and extra as a second action. Kind 1
 * renders a button with a cached action. Kind 2 renders TripUi.showInfoRow, with target as the
 * icon and extra as the value.
 */
public final class PanelLambda implements wb.e_2 {
    public final int kind;
    public final String label;
    public final wb.a_2 onClick;
    public final boolean enabled;
    public final Object target;
    public final Object extra;

    public PanelLambda(j2.f_2 imageVectorIcon, String str, String str2, boolean z, wb.a_2 producer, int i) {
        this.kind = 2;
        this.target = imageVectorIcon;
        this.label = str;
        this.extra = str2;
        this.enabled = z;
        this.onClick = producer;
    }

    public PanelLambda(Double d, boolean z, String str, wb.a_2 producer, wb.a_2 producer2, int i) {
        this.kind = 0;
        this.target = d;
        this.enabled = z;
        this.label = str;
        this.onClick = producer;
        this.extra = producer2;
    }

    public PanelLambda(String str, Context context, wb.a_2 producer, boolean z, n1.w0_2 mutableState) {
        this.kind = 1;
        this.label = str;
        this.target = context;
        this.onClick = producer;
        this.enabled = z;
        this.extra = mutableState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {

        switch (this.kind) {
            case 1: {
                Context context = (Context) this.target;
                n1.w0_2 state = (n1.w0_2) this.extra;
                n1.o_2 composer = (n1.o_2) composerArg;
                // The body is skipped only when the low two bits of changedArg equal 2 and
                // composer.E() is true.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();

                } else {

                    composer.V(-1224400529);
                    String text = this.label;
                    boolean changed = composer.g(text) | composer.i(context);
                    wb.a_2 callback = this.onClick;
                    boolean callbackChanged = changed | composer.g(callback);
                    Object action = composer.M();
                    // The action is rebuilt when label, context or callback change, or when
                    // composer.M() returns the n1.k_2.a marker. state is captured but is not part
                    // of the key.
                    if (callbackChanged || action == n1.k_2.a) {
                        action = new MultiActionTask(text, context, callback, state);
                        composer.h0(action);
                    }
                    wb.a_2 onButtonClick = (wb.a_2) action;
                    composer.s(false);
                    wb.f_2 content = ComposableLambdas2.getButtonContent();
                    l1.o4_2.l(onButtonClick, null, this.enabled, null, null, null, null, content, composer, 805306368, 506);
                }

                return jb.l_2.a;
            }
            case 2: {
                j2.f_2 icon = (j2.f_2) this.target;
                String value = (String) this.extra;
                n1.o_2 composer = (n1.o_2) composerArg;
                // Kinds 2 and 0 pass fixed values to n1.p_2.U (28033 and 3073), and the
                // constructors' trailing int is never read.
                int changed = n1.p_2.U(28033);
                TripUi.showInfoRow(icon, this.label, value, this.enabled, this.onClick, composer, changed);
                return jb.l_2.a;
            }
            default: {
                Double amount = (Double) this.target;
                wb.a_2 secondaryAction = (wb.a_2) this.extra;
                n1.o_2 composer = (n1.o_2) composerArg;
                int changed = n1.p_2.U(3073);
                BalanceUiKt.BalanceCard(amount, this.enabled, this.label, this.onClick, secondaryAction, composer, changed);
                return jb.l_2.a;
            }
        }
    }
}
