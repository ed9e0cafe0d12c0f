package plugins

import validation.ShopifyValidator

/**
 * The login plugins the app is built with; the login screen uses the first one whose secret and
 * domain are set, and logs in with the shop's own accounts when there is none.
 */
class LoginPlugins(
    val interceptors: List<ShopifyValidator>,
)
