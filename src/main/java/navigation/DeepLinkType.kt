package navigation

/**
 * The screens that MainActivity can be opened on directly, given as its "DEEP_LINK_TYPE" extra
 * (with the screen's value, when it takes one, as "DEEP_LINK_VALUE").
 */
enum class DeepLinkType {
    PRODUCT,
    COLLECTION,
    SEARCH,
    CATEGORY,
    PAGE,
    WISHLIST,
    SUBSCRIPTION_MANAGEMENT,
    CALENDAR,
    CONCIERGE,
    WEB,
    DIALOG,
    BASKET,
    OCCASIONS,
    ACCOUNT,
    CONCIERGE_LINK,
    TAB,
}
