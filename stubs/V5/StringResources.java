// Adapter: Hilt's DefaultViewModelFactories (dagger.hilt.android.internal.lifecycle) under a
// minified name; D is getActivityFactory.
package V5;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class StringResources {
    private StringResources() {}

    /** DefaultViewModelFactories.getActivityFactory(activity, delegateFactory) */
    public static ViewModelProvider.Factory D(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
