/*
 * Subscription state that carries a mutable ArrayList of untyped data.
 */
package app.subscription

data class Ready(val data: java.util.ArrayList<Any>) : SubscriptionState()
