package app.subscription

/** The subscription list with its [items], each a subscription with its catalogue product. */
data class ReadyState(val items: List<SubscriptionItem>) : SubscriptionState()
