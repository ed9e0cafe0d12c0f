package app.subscription

/**
 * What the subscription management screen shows.
 */
sealed class SubscriptionState
