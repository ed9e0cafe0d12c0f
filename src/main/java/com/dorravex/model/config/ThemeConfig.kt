package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.login.LoginTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The store's theme, the "theme" part of [InfoConfig]: colours and fonts that the app's screens
 * share. An absent colour reads as empty text, which readers parse to their own fallback.
 */
@Serializable
data class ThemeConfig(
    /** Whether the search field shows its search icon; null (unset) shows it. */
    @SerialName("searchFieldShowSearchIcon")
    val searchFieldShowSearchIcon: Boolean? = null,
    @SerialName("loadingIndicatorColor")
    val loadingIndicatorColor: ColorConfig = ColorConfig(),
    @SerialName("saleColor")
    val saleColor: ColorConfig? = null,
    @SerialName("formBackgroundColor")
    val formBackgroundColor: ColorConfig = ColorConfig(),
    @SerialName("tabBarBackgroundColor")
    val tabBarBackgroundColor: ColorConfig = ColorConfig(),
    @SerialName("tabBarFontType")
    val tabBarFontType: FontType = FontType.Regular,
    @SerialName("tabBarFontSize")
    val tabBarFontSize: Int = 12,
    @SerialName("tabBarFontColor")
    val tabBarFontColor: ColorConfig = ColorConfig(),
    @SerialName("tabBarFontTypeSelected")
    val tabBarFontTypeSelected: FontType = FontType.Regular,
    @SerialName("tabBarFontSizeSelected")
    val tabBarFontSizeSelected: Int = 12,
    @SerialName("tabBarFontColorSelected")
    val tabBarFontColorSelected: ColorConfig = ColorConfig(),
    @SerialName("removeTabBarItemsText")
    val removeTabBarItemsText: Boolean = false,
    @SerialName("selectedIconColor")
    val selectedIconColor: ColorConfig = ColorConfig(),
    @SerialName("defaultIconColor")
    val defaultIconColor: ColorConfig = ColorConfig(),
    @SerialName("badgeColor")
    val badgeColor: ColorConfig = ColorConfig(),
    @SerialName("badgeTextColor")
    val badgeTextColor: ColorConfig = ColorConfig(),
    @SerialName("otpTheme")
    val otpTheme: String = "",
    @SerialName("tabBar")
    val tabBar: TabBarTheme? = null,
    @SerialName("notificationsTheme")
    val notificationsTheme: NotificationsTheme? = null,
    @SerialName("productPageTheme")
    val productPageTheme: ProductPageThemeConfig? = null,
    @SerialName("productListTheme")
    val productListTheme: com.dorravex.model.theme.plp.ProductListTheme? = null,
    @SerialName("loginTheme")
    val loginTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    @SerialName("signupTheme")
    val signupTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    @SerialName("profileTheme")
    val profileTheme: Map<VennStyles, AccountTheme> = emptyMap(),
    @SerialName("loginBackgroundImageUrl")
    val loginBackgroundImageUrl: String? = null,
    @SerialName("logo")
    val logo: com.dorravex.model.theme.base.ImageTheme? = null,
    @SerialName("basketTheme")
    val basketTheme: Map<VennStyles, BasketTheme> = emptyMap(),
    @SerialName("blogTheme")
    val blogTheme: Map<VennStyles, com.dorravex.model.theme.blog.BlogTheme> = emptyMap(),
    @SerialName("forgotPasswordTheme")
    val forgotPasswordTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    @SerialName("storePasswordTheme")
    val storePasswordTheme: Map<VennStyles, StorePasswordTheme> = emptyMap(),
    @SerialName("addressListTheme")
    val addressListTheme: Map<VennStyles, AddressListTheme> = emptyMap(),
    @SerialName("webViewTheme")
    val webViewTheme: com.dorravex.model.theme.webview.WebViewTheme? = null,
    @SerialName("accountTheme")
    val accountTheme: AccountTheme? = null,
    @SerialName("tagFontType")
    val tagFontType: String? = null,
    @SerialName("tagTitleColor")
    val tagTitleColor: ColorConfig? = null,
    @SerialName("tagSelectedTitleColor")
    val tagSelectedTitleColor: ColorConfig? = null,
    @SerialName("tagBorderColor")
    val tagBorderColor: ColorConfig? = null,
    @SerialName("tagSelectedBorderColor")
    val tagSelectedBorderColor: ColorConfig? = null,
    @SerialName("tagBackgroundColor")
    val tagBackgroundColor: ColorConfig? = null,
    @SerialName("tagSelectedBackgroundColor")
    val tagSelectedBackgroundColor: ColorConfig? = null,
    @SerialName("tagBorderRadius")
    val tagBorderRadius: Int = 0,
    @SerialName("textFieldTextColor")
    val textFieldTextColor: ColorConfig? = null,
    @SerialName("textFieldBorderColor")
    val textFieldBorderColor: ColorConfig? = null,
    @SerialName("textFieldBorderRadius")
    val textFieldBorderRadius: Int? = null,
    @SerialName("textFieldBorderWidth")
    val textFieldBorderWidth: Int? = null,
    @SerialName("storyTheme")
    val storyTheme: Map<VennStyles, com.dorravex.model.theme.story.StoryTheme> = emptyMap(),
    @SerialName("addressesTheme")
    val addressesTheme: Map<VennStyles, AddressesTheme> = emptyMap(),
    @SerialName("shopNavTabBarSelectedBarColor")
    val shopNavTabBarSelectedBarColor: ColorConfig? = null,
    /** The screens' background colour; null, each screen's own. */
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    /** The video that the splash screen plays; null, none. */
    @SerialName("splashVideo")
    val splashVideo: SplashVideo? = null,
    @SerialName("ordersTheme")
    val ordersTheme: Map<VennStyles, com.dorravex.model.theme.orders.OrdersTheme> = emptyMap(),
    /** The colours of the shop screen's "discover more" options, by position. */
    @SerialName("discoverMoreColours")
    val discoverMoreColours: List<ColorConfig> = emptyList(),
    /** The brands index screen's theme. */
    @SerialName("brandsTheme")
    val brandsTheme: com.dorravex.model.theme.brands.BrandsTheme? = null,
    /** One order's screen theme, by style. */
    @SerialName("orderTheme")
    val orderTheme: Map<VennStyles, com.dorravex.model.theme.orders.OrderTheme> = emptyMap(),
    /** The start screen's theme. */
    @SerialName("startScreenTheme")
    val startScreenTheme: com.dorravex.model.theme.startscreen.StartScreenTheme? = null,
    /** The store locator's theme. */
    @SerialName("storeLocationsTheme")
    val storeLocationsTheme: com.dorravex.model.theme.storelocation.StoreLocationsTheme? = null,
    /** The account details screen's theme, by style. */
    @SerialName("accountDetailsTheme")
    val accountDetailsTheme: Map<VennStyles, com.dorravex.model.theme.account.AccountDetailsTheme> = emptyMap(),
    /** The product grid cells' theme, by style. */
    @SerialName("productCellGridTheme")
    val productCellGridTheme: Map<VennStyles, com.dorravex.model.theme.plp.ProductCellTheme> = emptyMap(),
    /** The markets screen's theme, by style. */
    @SerialName("marketsConfigTheme")
    val marketsConfigTheme: Map<VennStyles, MarketsConfigTheme>? = null,
    /** The product cells' corner tags; a cell shows the first whose product tag its product carries. */
    @SerialName("cornerTagsV3")
    val cornerTagsV3: List<com.dorravex.model.theme.product.CornerTag> = emptyList(),
    /** The calendar screen's theme. */
    @SerialName("calendarTheme")
    val calendarTheme: com.dorravex.model.theme.booking.CalendarTheme? = null,
) {
    /** The shop's logo from the theme, drawn where a screen's own theme has none. */
    fun logoOverride(): com.dorravex.model.theme.base.ImageTheme? = logo
}
