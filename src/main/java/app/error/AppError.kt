package app.error

/**
 * An error reported to a screen; each subclass wraps what the failing call gave back.
 */
abstract class AppError
