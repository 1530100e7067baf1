/*
 * Produces AppComponent instances. Each retainedComponentBuilder call returns a builder that
 * discards the saved-state holder and builds a new AppComponent linked back to this component.
 */
package app.navigation;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component: it builds the retained component of each activity.
 */
public final class SubComponent implements SubComponentEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
    public final SubComponent self = this;

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // self is used here because, inside the anonymous builder, this refers to the
                // builder rather than the enclosing SubComponent.
                return new AppComponent(self);
            }
        };
    }
}
