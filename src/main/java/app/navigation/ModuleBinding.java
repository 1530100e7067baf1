/*
 * Acts as the activity-level Hilt component that AppComponent's builder returns. Its one method
 * builds the internal view-model factory from an empty key map and a builder whose
 * savedStateHandle and viewModelLifecycle steps discard their arguments, so each build yields a
 * fresh EmptyBinding. It also implements MainActivityInjector, the type StartupCallback casts the
 * activity's generated component to.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;

/**
 * The activity component: it hands out the view-model factory, whose key map is empty.
 */
public final class ModuleBinding implements MainActivityInjector, ActivityEntryPoint, GeneratedComponent, ActivityComponent {
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No view model in the app is injected, so the key map is empty.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new EmptyBinding();
            }
        });
    }
}
