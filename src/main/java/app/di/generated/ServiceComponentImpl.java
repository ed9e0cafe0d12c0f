package app.di.generated;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import markers.GeneratedMarker;

/**
 * The component of one service instance: the service's onCreate reads the application
 * component's providers through it.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedMarker {
    public final AppComponent appComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }
}
