/*
 * Wraps a title and a click callback as a two-argument composable body, and classId picks what to
 * draw. 0 calls TripScreens.RatingPrompt, 1 and 2 both call
 * EmergencyShareDialogs.showMessageDialog, and every other value draws the support chat top bar.
 * Cases 0 to 2 always pass n1.p_2.U(49) as the change flags and never skip; only the top-bar
 * branch checks for skipping.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int classId;
    public final String title;
    public final Function0 onClick;

    /**
     * The third argument i is never stored; only i2 picks the branch.
     */
    public ComposeContentWrapper(String titleArg, Function0 clickProducer, int i, int i2) {
        this.classId = i2;
        this.title = titleArg;
        this.onClick = clickProducer;
    }

    /**
     * Fixes classId at 3, which has no case of its own and so falls to the default top-bar branch.
     */
    public ComposeContentWrapper(String label, Function0 onClick) {
        this.classId = 3;
        this.title = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int $dirty0 = n1.p_2.U(49);
                TripScreens.RatingPrompt(this.title, this.onClick, composer, $dirty0);
                return jb.l_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int $dirty02 = n1.p_2.U(49);
                EmergencyShareDialogs.showMessageDialog(this.title, this.onClick, composer, $dirty02);
                return jb.l_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int $dirty03 = n1.p_2.U(49);
                EmergencyShareDialogs.showMessageDialog(this.title, this.onClick, composer, $dirty03);
                return jb.l_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                // Low two change bits equal to 2 mean no input changed, so when the composer
                // allows it the whole body is skipped.
                if (($changed2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return jb.l_2.a;
                }
                // title and onClick are this instance's fields: the support chat's top bar shows
                // title under "Soporte Técnico" and onClick on its back arrow.
                SupportChatPartsKt.SupportChatTopBar(title, onClick, composer, 0);
                return jb.l_2.a;
            }
        }
    }
}
