package app.navigation;

import android.app.Activity;

import com.tordaren.MainActivity;

/**
 * Both branches finish the activity, so every index ends it. The confirm dialog passes index 1.
 */
public final class FinishActivityAction implements wb.a_2 {
    public final int index;
    public final MainActivity activity;

    public FinishActivityAction(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        int i = this.index;
        jb.l_2 unit = jb.l_2.a;
        Activity activity = this.activity;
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
