/*
 * Stores the arguments for one of three composables and calls it when invoked with a composer.
 * Kind 1 calls SharedRideScreens.selectableOption, kind 2 calls MapOptionsKt.MapOptionsPanel, and
 * kind 0 calls RequestsUi.showFilterChip. payload holds an icon for kinds 0 and 1 and a Function3
 * content block for kind 2.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.tordaren.ui.components.MapOptionsKt;

public final class ScreenContentLambda5 implements Function2 {
    public final int kind;
    public final String text;
    public final Object payload;
    public final boolean flag;
    public final Function0 onClick;
    /**
     * flags is used differently by branch. Kind 1 passes it on as a separate last argument, with a
     * fixed n1.p_2.U(3079). Kinds 0 and 2 OR it with 1 before calling n1.p_2.U: flags 6 becomes 7,
     * and flags 7 stays 7.
     */
    public final int flags;

    public ScreenContentLambda5(String str, boolean z, j2.f_2 imageVectorIcon, Function0 producer, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.flag = z;
        this.payload = imageVectorIcon;
        this.onClick = producer;
        // In this constructor the fifth argument is not stored; the sixth becomes flags.
        this.flags = i2;
    }

    public ScreenContentLambda5(String str, j2.f_2 imageVectorIcon, boolean z, Function0 producer, int i) {
        this.kind = 0;
        this.text = str;
        this.payload = imageVectorIcon;
        this.flag = z;
        this.onClick = producer;
        this.flags = i;
    }

    public ScreenContentLambda5(boolean z, String str, Function0 producer, Function3 triFunction, int i) {
        this.kind = 2;
        this.flag = z;
        this.text = str;
        this.onClick = producer;
        this.payload = triFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.kind) {
            case 1: {
                j2.f_2 icon = (j2.f_2) this.payload;
                Composer composer = (Composer) composerArg;
                int changed = n1.p_2.U(3079);
                SharedRideScreens.selectableOption(this.text, this.flag, icon, this.onClick, composer, changed, this.flags);
                return jb.l_2.a;
            }
            case 2: {
                Function3 content = (Function3) this.payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = n1.p_2.U(this.flags | 1);
                MapOptionsKt.MapOptionsPanel(this.flag, this.text, this.onClick, content, composer, changed);
                return jb.l_2.a;
            }
            // Kind 0 lands here, and so would any kind other than 1 or 2.
            default: {
                j2.f_2 icon = (j2.f_2) this.payload;
                Composer composer = (Composer) composerArg;
                int changed = n1.p_2.U(this.flags | 1);
                RequestsUi.showFilterChip(this.text, icon, this.flag, this.onClick, composer, changed);
                return jb.l_2.a;
            }
        }
    }
}
