package app.di.generated;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import java.util.Collections;
import java.util.Set;

import markers.GeneratedMarker;

/**
 * The application component as Hilt's managers see it: ActivityRetainedComponentManager asks the
 * application for this entry point to build each activity's retained component, and
 * ServiceComponentManager for the service entry point to build each service's component, and the
 * fragments' FragmentGetContextFix for the @DisableFragmentGetContextFix flags (none is bound).
 */
public interface AppInjector extends GeneratedMarker,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder((AppComponent) this);
    }

    @Override
    default ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder((AppComponent) this);
    }

    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
