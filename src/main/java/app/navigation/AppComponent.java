/*
 * Serves as the retained per-activity Hilt component that SubComponent builds, holding a reference
 * back to it. It creates one retained lifecycle object on first demand, and every later
 * getActivityRetainedLifecycle call returns that same object. activityComponentBuilder hands out a
 * builder that ignores the activity and yields a new ModuleBinding on each build.
 */
package app.navigation;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppComponent implements ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent, ActivityRetainedComponent {
    public final AppComponent self = this;
    public final SubComponent sharedComponent;
    /**
     * Holds the DoubleCheck wrapper with the factory attached, not the factory itself.
     */
    public final Provider provider;

    public AppComponent(SubComponent sharedComponent) {
        this.sharedComponent = sharedComponent;
        ProviderFactory factory = new ProviderFactory();
        // DoubleCheck memoizes the factory: the first get() builds the RetainedLifecycleImpl, and
        // later calls return that same instance instead of a fresh one each time.
        this.provider = DoubleCheck.provider(factory);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is accepted to satisfy the builder contract but is not stored, so
                // build() does not depend on it.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ModuleBinding();
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }
}
