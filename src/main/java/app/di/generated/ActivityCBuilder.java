/*
 * Builds one activity's component in two calls: activity() must come first, then build() makes an
 * ActivityCImpl from the retained component and that activity and records it on the retained
 * component.
 */
package app.di.generated;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one activity instance from its retained component. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ActivityRetainedCImpl retained;
    public Activity activity;

    public ActivityCBuilder(ActivityRetainedCImpl retained) {
        this.retained = retained;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws when activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        ActivityCImpl component = new ActivityCImpl(retained, activity);
        // Each build replaces the retained component's previous current component.
        retained.current = component;
        return component;
    }
}
