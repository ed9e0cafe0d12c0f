package app.subscription

/**
 * The ends of a subscriptions load that show no list: [EMPTY] (the customer has none), [ERROR] (the
 * load failed) and [LOGGED_OUT] (no customer is logged in).
 */
class SubscriptionsResult private constructor(private val name: String) : SubscriptionState() {
    override fun toString() = name

    companion object {
        @JvmField
        val EMPTY = SubscriptionsResult("EMPTY")

        @JvmField
        val ERROR = SubscriptionsResult("ERROR")

        @JvmField
        val LOGGED_OUT = SubscriptionsResult("LOGGED_OUT")
    }
}
