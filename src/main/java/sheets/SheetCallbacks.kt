package sheets

/**
 * A sheet's callback as the dispatchers hand it on: run, it does the sheet's action, or, for a view
 * model's owner producer, returns the owner.
 */
interface SheetCallbacks : () -> Any?
