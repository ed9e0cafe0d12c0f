package player

/** The start screen's media player state as the screen is handed it; the screen reads nothing of it. */
class PlayerState
