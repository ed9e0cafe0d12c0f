package app.di.generated;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.navigation.Router;
import config.VennConfig;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import markers.GeneratedMarker;

/**
 * The component of one activity instance: its Router (one per activity) and the view model
 * factory that DefaultViewModelFactories asks for.
 */
public final class ActivityCImpl implements ActivityComponent, GeneratedMarker,
        DefaultViewModelFactories.ActivityEntryPoint {
    public final AppComponent appComponent;
    public final ActivityRetainedCImpl retained;
    public final Activity activity;
    public final Provider<Router> routerProvider;

    public ActivityCImpl(ActivityRetainedCImpl retained, Activity activity) {
        this.appComponent = retained.appComponent;
        this.retained = retained;
        this.activity = activity;
        this.routerProvider = DoubleCheck.provider(
                () -> new Router((FragmentActivity) activity, (VennConfig) appComponent.tokenProvider.get()));
    }

    public Router router() {
        return routerProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelCBuilder.viewModelKeys(), new ViewModelCBuilder(appComponent, retained));
    }
}
