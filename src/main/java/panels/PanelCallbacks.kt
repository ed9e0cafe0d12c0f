package panels

/**
 * A panel's callback as the dispatchers hand it on: run, it does the panel's action, or, for a view
 * model's owner producer, returns the owner.
 */
interface PanelCallbacks : () -> Any?
