/*
 * Listener that, once a context is available, marks MainActivity as injected and fetches its
 * generated component as a MainActivityInjector.
 */
package app.navigation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.tordaren.MainActivity;

public final class StartupCallback implements OnContextAvailableListener {
    public final MainActivity activity;

    public StartupCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        // Runs the injection step only once per activity instance
        if (!mainActivity.injected) {
            // The flag is set before the component lookup, so even if the cast fails, injected
            // stays true and later calls skip this step.
            mainActivity.injected = true;
            ((MainActivityInjector) mainActivity.generatedComponent()).getClass();
        }
    }
}
