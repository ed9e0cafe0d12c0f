package app.subscription

/**
 * The subscription management screen's state before anything has loaded: no subscriptions. It
 * stays so when the shop does not use subscriptions.
 */
object SubscriptionListEmpty {
    @JvmStatic
    val initial: SubscriptionState
        get() = Ready(ArrayList())
}
