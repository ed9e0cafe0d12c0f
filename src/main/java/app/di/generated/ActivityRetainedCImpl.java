package app.di.generated;

import android.app.Activity;

import app.di.base.ComponentImpl;
import app.navigation.Router;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Provider;

/**
 * The component that outlives configuration changes of one activity. It keeps the retained
 * lifecycle ({@link #cachedValue}) and the activity component built last, so providers made here
 * reach the activity that is current when they are called.
 */
public final class ActivityRetainedCImpl implements ActivityRetainedComponent, ComponentImpl,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /** The retained lifecycle, which ActivityRetainedComponentManager clears with the activity. */
    public final RetainedLifecycleImpl cachedValue = new RetainedLifecycleImpl();
    /** The activity component of the current activity, set each time one is built. */
    public volatile ActivityCImpl current;
    /** The current activity. */
    public final Provider<Activity> activity = () -> currentComponent().activity;

    public ActivityRetainedCImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    /** The Router of the current activity. */
    public Router router() {
        return currentComponent().router();
    }

    private ActivityCImpl currentComponent() {
        ActivityCImpl component = current;
        if (component == null) {
            throw new IllegalStateException("No activity component has been built for this retained component");
        }
        return component;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return cachedValue;
    }
}
