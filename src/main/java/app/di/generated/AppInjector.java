package app.di.generated;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import markers.GeneratedMarker;

/**
 * The application component as Hilt's managers see it: ActivityRetainedComponentManager asks the
 * application for this entry point to build each activity's retained component.
 */
public interface AppInjector extends GeneratedMarker,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder((AppComponent) this);
    }
}
