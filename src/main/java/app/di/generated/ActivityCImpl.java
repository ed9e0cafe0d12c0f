package app.di.generated;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.navigation.ProductActionHandler;
import app.navigation.Router;
import app.lockscreen.LockHeaderUpdater;
import app.lockscreen.LockScreenLauncher;
import config.VennSharedPreferences;
import com.dorravex.android.startup.MainActivity;
import com.dorravex.android.startup.MainActivity_GeneratedInjector;
import com.dorravex.android.startup.VennBottomNavigationView;
import com.dorravex.android.startup.VennBottomNavigationView_GeneratedInjector;
import app.fonts.Typefaces;
import com.dorravex.android.ui.LockoutActivity;
import config.VennConfig;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.fragment.app.Fragment;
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
        DefaultViewModelFactories.ActivityEntryPoint, MainActivity_GeneratedInjector,
        VennBottomNavigationView_GeneratedInjector, app.injection.ActivityComponent, ComponentScope,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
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

    /** MainActivity's @Inject fields: this activity's Router, the link handler and the account actions. */
    @Override
    public void injectMainActivity(MainActivity activity) {
        activity.setRouter(router());
        activity.setButtonLinker(new SwitchingProvider<ProductActionHandler>(appComponent, retained, 1, 0).get());
        activity.setAccountDetailsActions((AccountDetailsActions) appComponent.callbackStore.get());
        // A locked store opens the lock screen over the activity's screens.
        LockScreenLauncher.watch(activity, router(), (LockHeaderUpdater) appComponent.userStore.get(),
                (VennSharedPreferences) appComponent.settingsStore.get());
    }

    /** The tab bar's @Inject fields: the config and the typefaces. */
    @Override
    public void injectVennBottomNavigationView(VennBottomNavigationView view) {
        view.setVennConfig((VennConfig) appComponent.tokenProvider.get());
        view.setTypefaces(new Typefaces());
    }

    @Override
    public void injectLockoutActivity(LockoutActivity activity) {
        // LockoutActivity declares no @Inject fields, so there is nothing to set.
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelCBuilder.viewModelKeys(), new ViewModelCBuilder(appComponent, retained));
    }

    /** The link handler, a new one each time as MainActivity's injection makes it. */
    public Provider<ProductActionHandler> getClickHandlerProvider() {
        return () -> new SwitchingProvider<ProductActionHandler>(appComponent, retained, 1, 0).get();
    }

    /** Builds the component of one Hilt fragment of this activity (FragmentComponentManager asks for it). */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponentHolder(appComponent, ActivityCImpl.this);
            }
        };
    }
}
