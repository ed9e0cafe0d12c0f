package customer

import app.mapper.ProductMapper

/**
 * The Storefront API side of the signed-in customer's record, over the [storefront] endpoint;
 * the injection code hands it to the login client beside [login.ShopifyLoginService].
 */
class ShopifyCustomerService(
    @JvmField val storefront: ProductMapper,
)
