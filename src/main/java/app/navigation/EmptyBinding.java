/*
 * ModuleBinding's view-model builder creates a new one of these on every build(); both methods
 * return the immutable empty map, so a lookup by any view-model class finds nothing.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The view-model component: the app injects no view model, so both maps are empty.
 */
public final class EmptyBinding implements ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
