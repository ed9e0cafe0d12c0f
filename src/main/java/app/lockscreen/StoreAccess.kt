package app.lockscreen

/**
 * What the lock screen's button does: while the store is locked the customer can ask to be
 * notified when it opens; once it is open they can enter.
 */
enum class StoreAccess {
    notify,
    enter,
}
