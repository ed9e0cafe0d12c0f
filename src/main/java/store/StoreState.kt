package store

/** The store's state as the paged wishlist screen is handed it; the screen reads nothing of it. */
class StoreState
