/*
 * Holds a label, a Modifier and an integer, and when invoked with a Composer as its first argument
 * forwards them to one of three composable calls chosen by mode: UiHelpers.PassengerNoteSection
 * for 0, SearchUi.drawSectionHeader for 1, and ContentCard.phaseTimeline for any other mode. The
 * second invoke argument is never read. The three-argument constructor fixes mode at 2, so it
 * always takes the phaseTimeline branch.
 */
package com.tordaren.ui;

import com.tordaren.ui.components.ContentCard;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    public final int mode;
    public final String label;
    public final Modifier modifier;
    public final int value;

    public ActionContentLambda(String label, Modifier modifier, int value) {
        this.mode = 2;
        this.label = label;
        this.modifier = modifier;
        this.value = value;
    }

    /**
     * The mode argument is stored as given and also picks the stored value. With value 5 and extra
     * 9, mode 1 keeps 9, while mode 0 or any other mode keeps 5.
     */
    public ActionContentLambda(String label, Modifier modifier, int value, int extra, int ignoredMode) {
        this.mode = ignoredMode;
        this.label = label;
        this.modifier = modifier;
        switch (ignoredMode) {
            case 0:
                this.value = value;
                break;
            case 1:
                this.value = extra;
                break;
            default:
                this.value = value;
                break;
        }
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;

        switch (mode) {
            case 0:
                // Branches 0 and 1 pass the fixed constants 1 and 7 here; only the default branch
                // derives its argument from value.
                int changed0 = n1.p_2.U(1);
                UiHelpers.PassengerNoteSection(
                        value, changed0, label, composer, modifier);
                break;

            case 1:
                int changed1 = n1.p_2.U(7);
                SearchUi.drawSectionHeader(changed1, value, label, composer, modifier);
                break;

            default:
                // value is ORed with 1 first, so a value of 4 becomes 5 before the n1.p_2.U call.
                int changed2 = n1.p_2.U(value | 1);
                ContentCard.phaseTimeline(label, modifier, composer, changed2);
                break;
        }

        return jb.l_2.a;
    }
}
