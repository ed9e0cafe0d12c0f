package login

import app.mapper.ProductMapper

/**
 * The Storefront API side of logging in, over the same [storefront] endpoint that
 * [app.shared.ShopifyAccountService] uses; the injection code hands it to the login client.
 */
class ShopifyLoginService(
    @JvmField val storefront: ProductMapper,
)
