/*
 * Takes the service instance and wraps it, with the application component, in a new
 * ServiceComponentImpl. AppInjector hands out one builder per request.
 */
package app.di.generated;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one service instance from the application component. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent appComponent;
    public Service service;

    public ServiceCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Rejects null with a NullPointerException. Calling this again swaps in the later service.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Fails with IllegalStateException when service() was skipped. Each build makes a new
        // component.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(appComponent, service);
    }
}
