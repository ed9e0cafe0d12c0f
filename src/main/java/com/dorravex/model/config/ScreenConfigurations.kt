package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The screens whose look the config picks, the keys of [InfoConfig.screenConfigurations].
 */
@Serializable
enum class ScreenConfigurations {
    @SerialName("AccountDetails")
    AccountDetails,
    @SerialName("Addresses")
    Addresses,
    @SerialName("Basket")
    Basket,
    @SerialName("BlogTheme")
    BlogTheme,
    @SerialName("ForgotPasswordScreen")
    ForgotPasswordScreen,
    @SerialName("LoginScreen")
    LoginScreen,
    @SerialName("MarketsConfig")
    MarketsConfig,
    @SerialName("OrderScreen")
    OrderScreen,
    @SerialName("ProductGridCell")
    ProductGridCell,
    @SerialName("Profile")
    Profile,
    @SerialName("PushPermissions")
    PushPermissions,
    @SerialName("StartScreen")
    StartScreen,
    @SerialName("StorePassword")
    StorePassword;

    companion object {
        /** The forgot-password screen under the shorter name some callers use. */
        @JvmField
        val ForgotPassword: ScreenConfigurations = ForgotPasswordScreen
    }
}
