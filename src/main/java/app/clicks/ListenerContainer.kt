package app.clicks

/**
 * Something that hosts click listeners and closes after a tap (a sheet, a menu); [dispatchDismiss]
 * closes it, [reason] saying why (1: an item was tapped).
 */
interface ListenerContainer<T> {
    fun dispatchDismiss(reason: Int)
}
