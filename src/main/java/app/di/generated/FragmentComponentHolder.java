package app.di.generated;

import app.currency2.CurrencyPickerFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import markers.GeneratedMarker;

/**
 * The component of one Hilt fragment: the app-wide component and the component of the fragment's
 * activity, whose view model factory the fragment's view models come from.
 */
public final class FragmentComponentHolder implements FragmentComponent, GeneratedMarker,
        DefaultViewModelFactories.FragmentEntryPoint, CurrencyPickerFragmentInjector {
    public final AppComponent appComponent;
    public final ActivityCImpl activityComponent;

    public FragmentComponentHolder(AppComponent appComponent, ActivityCImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
