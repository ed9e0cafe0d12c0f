package dialogs

/**
 * A dialog's callback as the dispatchers hand it on: run, it does the dialog's action, or, for a view
 * model's owner producer, returns the owner.
 */
interface DialogCallbacks : () -> Any?
