package markers;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks the hand-written component objects as Hilt components, so Hilt's EntryPoints hands back
 * the component itself when a manager asks it for one of the entry points it implements.
 */
public interface GeneratedMarker extends GeneratedComponent {
}
