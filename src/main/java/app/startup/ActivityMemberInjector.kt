/*
 * Injects or sets up one activity when its context becomes available, and the constructor's type
 * picks which activity and which steps. Types 0 to 2 check and set the activity's own injected
 * flag before injecting, so later calls do nothing. Type 3 only prepares the AppCompat delegate.
 * Any other type builds a fresh activity component and assigns each field of a
 * LocationPickerActivity directly. Every branch but 3 casts owner to a fixed class, so a wrong
 * type and owner pair throws ClassCastException.
 */
package app.startup

import android.content.Context
import android.location.LocationManager
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import app.di.generated.ActivityCImpl
import app.injection.ActivityComponent
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.startup.MainActivity_GeneratedInjector
import com.dorravex.android.ui.LockoutActivity
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.login.LocationPickerActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import location.LocationPreferences
import app.businessdetails.ApplicationModule
import app.login.CustomerRepository

// type selects which activity this listener serves.
class ActivityMemberInjector(@JvmField val owner: AppCompatActivity, @JvmField val type: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Values 0 to 3 are matched exactly, and every other value, negative ones included, falls
        // to the LocationPickerActivity branch.
        when (type) {
            0 -> {
                val activity = owner as MainActivity
                // The flag is set before injecting, so a second call on the same activity skips
                // injection even if the first call threw partway through.
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(activity)
                }
            }
            1 -> {
                val activity = owner as LockoutActivity
                if (!activity.injected) {
                    activity.injected = true
                    (activity.generatedComponent() as ActivityComponent).injectLockoutActivity(activity)
                }
            }
            2 -> {
                val activity = owner as SplashActivity
                if (!activity.injected) {
                    activity.injected = true
                    // Only the router is assigned here, and the cast requires the component to be
                    // an ActivityCImpl.
                    val appComponent = activity.generatedComponent() as ActivityCImpl
                    activity.router = appComponent.router()
                }
            }
            3 -> {
                val activity = owner
                val appCompatDelegate = activity.delegate
                // AppCompat needs its view factory installed before any layout is inflated, which
                // is why this runs when the context becomes available.
                appCompatDelegate.installViewFactory()
                // consumeRestoredStateForKey returns the bundle saved under this key, or null on a
                // fresh start, and removes it from the registry, so a second consume gets null.
                appCompatDelegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
            }
            else -> {
                val activity = owner as LocationPickerActivity
                // The activity holds no component manager: its component is made here, once, as
                // the activity registers this listener once.
                val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityCImpl
                // Application-wide dependencies come from the activity component's appComponent,
                // and activity-scoped ones such as the router come from the component itself.
                val singletonComponent = activityComponent.appComponent
                singletonComponent.tokenProvider.get()
                val mainApplication = singletonComponent.contextProvider.get() as MainApplication
                // The string "location" is the value of Context.LOCATION_SERVICE, and the lookup
                // goes through the application context, not the activity.
                activity.locationManager = mainApplication.getSystemService("location") as LocationManager
                activity.navigator = activityComponent.router()
                // Each provider result is cast to the field's type, and a provider that returns
                // another type throws ClassCastException here.
                activity.locationPreferences = singletonComponent.locationStore.get() as LocationPreferences
                activity.locationPickedService = singletonComponent.locationPickedStore.get() as ApplicationModule
                activity.customerRegistrationService = singletonComponent.shortcutStore.get() as CustomerRepository
            }
        }
    }

}
