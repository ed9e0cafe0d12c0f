package pages

/** A page's callback as the dispatchers hand it on: run, it returns the owner of the page's view model. */
interface PageCallbacks : () -> Any?
