package app.wheel

/** Holds the scroll [position] of a wheel picker. */
class ScrollHolder(val position: Any)
