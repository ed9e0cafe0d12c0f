package core

/** What the paged wishlist screen is handed for its screen's events; the screen reads nothing of it. */
class ScreenHandler
