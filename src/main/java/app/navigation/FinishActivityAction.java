/*
 * A no-argument callback that finishes the captured MainActivity and returns Unit;
 * ComposeScreenContent uses it with index 1 as the dialog's confirm action.
 */
package app.navigation;

import android.app.Activity;

import com.tordaren.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0<Unit> {
    public final int index;
    public final MainActivity activity;

    public FinishActivityAction(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke() {
        int i = this.index;
        Unit unit = jb.l_2.a;
        Activity activity = this.activity;
        // Case 0 and the default case both call finish(), so the result is the same for every
        // index.
        switch (i) {
            case 0:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    activity.finish();
                    return unit;
                }
            default:
                {
                    int defaultMode = MainActivity.DEFAULT_MODE;
                    activity.finish();
                    return unit;
                }
        }
    }
}
