package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a link does when followed. Product tags name these constants directly (valueOf), while
 * JSON spells them in camel case.
 */
@Serializable
enum class LinkConfigType {
    @SerialName("addToBasket") AddToBasket,
    @SerialName("back") Back,
    @SerialName("buyNow") BuyNow,
    @SerialName("homepage") Homepage,
    @SerialName("logoutHome") LogoutHome,
    @SerialName("logoutLogin") LogoutLogin,
    @SerialName("logoutSplash") LogoutSplash,
    @SerialName("loyaltyLion") LoyaltyLion,
    @SerialName("shareProduct") ShareProduct,
    // The screens a link opens by its payload (a handle, query, page id or tab index) or its url.
    @SerialName("product") Product,
    @SerialName("collection") Collection,
    @SerialName("category") Category,
    @SerialName("search") Search,
    @SerialName("page") Page,
    @SerialName("webView") WebView,
    @SerialName("externalUrl") ExternalUrl,
    @SerialName("basket") Basket,
    @SerialName("wishlist") Wishlist,
    @SerialName("account") Account,
    @SerialName("contactUs") ContactUs,
    @SerialName("tab") Tab,
}
