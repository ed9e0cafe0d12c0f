package markers;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Marks a service that holds its own component (Hilt's component manager holder): Hilt's
 * managers and the service's onCreate reach the component through generatedComponent().
 */
public interface ServiceMarker extends GeneratedComponentManager<Object> {
}
