package app.subscription

/** The subscription management screen while its subscriptions load. */
data object SubscriptionsLoading : SubscriptionState()
