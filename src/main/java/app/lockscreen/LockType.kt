package app.lockscreen

/**
 * A lock with a known end time counts down to it; an open-ended one doesn't.
 */
enum class LockType {
    scheduled,
    openEnded,
}
