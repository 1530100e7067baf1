/*
 * Stores the arguments for one of three composable calls and, when invoked with a composer and a
 * changed mask, makes that call. The constructor used fixes kind, and invoke switches on kind to
 * cast target and extra back to the types that constructor stored. Kind 0 draws
 * BalanceUiKt.BalanceCard, kind 1 draws a button whose click action is kept by the composer
 * between recompositions, and kind 2 draws TripUi.showInfoRow. Each branch returns jb.l_2.a.
 */
package com.tordaren.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

public final class PanelLambda implements Function2 {
    /**
     * kind selects the branch in invoke. target and extra are typed Object because each
     * constructor puts a different type in them, so the casts in invoke only succeed for the
     * constructor that set kind.
     */
    public final int kind;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final Object target;
    public final Object extra;

    public PanelLambda(ImageVector imageVectorIcon, String str, String str2, boolean z, Function0 producer, int i) {
        this.kind = 2;
        this.target = imageVectorIcon;
        this.label = str;
        this.extra = str2;
        this.enabled = z;
        this.onClick = producer;
    }

    public PanelLambda(Double d, boolean z, String str, Function0 producer, Function0 producer2, int i) {
        this.kind = 0;
        this.target = d;
        this.enabled = z;
        this.label = str;
        this.onClick = producer;
        this.extra = producer2;
    }

    public PanelLambda(String str, Context context, Function0 producer, boolean z, MutableState mutableState) {
        this.kind = 1;
        this.label = str;
        this.target = context;
        this.onClick = producer;
        this.enabled = z;
        this.extra = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.kind) {
            case 1: {
                Context context = (Context) this.target;
                MutableState state = (MutableState) this.extra;
                Composer composer = (Composer) composerArg;
                // The group is skipped only when the low two bits of the changed mask equal 2 and
                // the composer reports skipping. For example, changed 2 gives 2 & 3 = 2, so the
                // group is skipped if skipping is on. Changed 3 gives 3, so the button is always
                // recomposed.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();

                } else {

                    composer.startReplaceGroup(-1224400529);
                    String text = this.label;
                    // The checks are joined with | rather than ||, so each composer.changed call
                    // runs every time and the composer sees the same sequence of checks on every
                    // pass.
                    boolean changed = composer.changed(text) | composer.changedInstance(context);
                    Function0 callback = this.onClick;
                    boolean callbackChanged = changed | composer.changed(callback);
                    Object action = composer.rememberedValue();
                    // The remembered MultiActionTask is reused unless the label, context or
                    // callback changed, or nothing has been stored yet (n1.k_2.a). The state
                    // holder is not part of the check, so a new holder alone does not rebuild the
                    // action.
                    if (callbackChanged || action == n1.k_2.a) {
                        action = new MultiActionTask(text, context, callback, state);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onButtonClick = (Function0) action;
                    composer.endReplaceGroup();
                    Function3 content = ComposableLambdas2.getButtonContent();
                    l1.o4_2.l(onButtonClick, null, this.enabled, null, null, null, null, content, composer, 805306368, 506);
                }

                return jb.l_2.a;
            }
            case 2: {
                ImageVector icon = (ImageVector) this.target;
                String value = (String) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = n1.p_2.U(28033);
                TripUi.showInfoRow(icon, this.label, value, this.enabled, this.onClick, composer, changed);
                return jb.l_2.a;
            }
            // Kind 0 lands here, and so would any kind other than 1 or 2. extra holds the second
            // Function0 from the Double constructor.
            default: {
                Double amount = (Double) this.target;
                Function0 secondaryAction = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = n1.p_2.U(3073);
                BalanceUiKt.BalanceCard(amount, this.enabled, this.label, this.onClick, secondaryAction, composer, changed);
                return jb.l_2.a;
            }
        }
    }
}
