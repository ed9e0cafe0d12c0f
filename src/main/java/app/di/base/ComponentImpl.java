package app.di.base;

import markers.GeneratedMarker;

/**
 * A component below the application one that view model providers are built against: the
 * activity-retained component or the view model component (ServiceFactory).
 */
public interface ComponentImpl extends GeneratedMarker {
}
