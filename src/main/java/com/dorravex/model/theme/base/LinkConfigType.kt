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
}
