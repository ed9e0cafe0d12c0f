/*
 * Creates the service's component holder lazily. In onCreate it fills the messaging service's
 * preferences and constants from the app component before the platform's own onCreate runs.
 */
package app.di.generated;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.components.ServiceComponent;
import com.dorravex.android.application.MessagingService;

import lifecycle.ServiceHolder;
import markers.ServiceMarker;
import config.VennSharedPreferences;

/** Base messaging service that injects its dependencies once, on creation. */
public abstract class BaseMessagingService extends FirebaseMessagingService implements ServiceMarker {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile ServiceHolder componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceHolder(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to one pass, even if onCreate is entered again.
        if (!injected) {
            injected = true;
            // These casts assume the component is a ServiceComponentImpl and this object is a
            // MessagingService. If either is not, a ClassCastException is thrown.
            ServiceComponent serviceComponent = (ServiceComponent) generatedComponent();
            MessagingService service = (MessagingService) this;
            AppComponent appComponent =
                    ((ServiceComponentImpl) serviceComponent).appComponent;
            service.sharedPreferences = (VennSharedPreferences) appComponent.settingsStore.get();
            service.appConstants = appComponent.createDeviceInfo();
        }

        super.onCreate();
    }
}
