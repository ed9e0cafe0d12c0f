package tracking

/**
 * The app's analytics events that Adjust tracks, each under its event name (the name the other
 * trackers log). Adjust wants the event token set up for the event in its dashboard; see
 * [AdjustTracker.eventToken].
 */
enum class AnalyticsEvent(val eventName: String) {
    OPENED_CAMPAIGN_PUSH_NOTIFICATION("opened_campaign_push_notification"),
    OPENED_ORDER_SHIPPED_PUSH_NOTIFICATION("opened_order_shipped_push_notification"),
    OPENED_RESTOCK_PUSH_NOTIFICATION("opened_restock_push_notification"),
    OPEN_ABANDONED_BASKET_PUSH_NOTIFICATION("open_abandoned_basket_push_notification"),
    OPENED_AUTOMATIC_PUSH_NOTIFICATION("opened_automatic_push_notification"),
    INFLUENCED_BY_LOYALTY_LION("influenced_by_loyalty_lion"),
    FORGOT_PASSWORD("forgot_password"),
    VIEWED_NEW_IN("viewed_new_in"),
}
