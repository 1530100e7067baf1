package app.navigation;

import com.tordaren.MainActivity;

public final class StartupCallback implements d.b_2 {
    public final MainActivity activity;

    public StartupCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a() {
        MainActivity mainActivity = this.activity;
        // Runs the injection step only once per activity instance
        if (!mainActivity.injected) {
            // Set before the lookup, so the step stays one-time even if the lookup throws.
            mainActivity.injected = true;
            ((MainActivityInjector) mainActivity.getComponentManager()).getClass();
        }
    }
}
