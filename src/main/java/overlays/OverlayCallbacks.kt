package overlays

/** An overlay's callback as the dispatchers hand it on: run, it does the overlay's action. */
interface OverlayCallbacks : () -> Any?
