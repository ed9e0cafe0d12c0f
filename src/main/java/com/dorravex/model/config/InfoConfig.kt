package com.dorravex.model.config

import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The store's config, the platform API's `info` answer (and the app's infoConfig.json cache of
 * it): the app settings, the [theme], the lockout [systemInfo] and the on-boarding steps. Every key
 * may be left out.
 */
@Serializable
data class InfoConfig(
    @SerialName("theme")
    val theme: ThemeConfig = ThemeConfig(),
    @SerialName("systemInfo")
    val systemInfo: SystemInfo? = null,
    @SerialName("onBoardNavigation")
    val onBoardNavigation: List<OnBoardNavigation>? = null,
    @SerialName("authenticationType")
    val authenticationType: AuthType = AuthType.standard,
    @SerialName("phoneCountryCode")
    val phoneCountryCode: String? = null,
    @SerialName("phoneMaxDigit")
    val phoneMaxDigit: Int? = null,
    @SerialName("termsOfServiceUrl")
    val termsOfServiceUrl: String? = null,
    @SerialName("privacyPolicyUrl")
    val privacyPolicyUrl: String? = null,
    @SerialName("loginRedirect")
    val loginRedirect: String? = null,
    @SerialName("customerTagUserProperties")
    val customerTagUserProperties: List<CustomerTagUserProperty>? = null,
    @SerialName("customerTagPushTopics")
    val customerTagPushTopics: List<String>? = null,
    @SerialName("wholesaleTag")
    val wholesaleTag: String? = null,
    @SerialName("appsFlyerConfig")
    val appsFlyerConfig: AppsFlyerConfig? = null,
    @SerialName("storyCollectionLinkConfig")
    val storyCollectionLinkConfig: LinkConfig? = null,
    @SerialName("initialTabBarIndex")
    val initialTabBarIndex: Int = 0,
    @SerialName("displayBadgeOnShop")
    val displayBadgeOnShop: Boolean = false,
    @SerialName("profileFooterHidden")
    val profileFooterHidden: Boolean = false,
    @SerialName("alwaysEmptyBasket")
    val alwaysEmptyBasket: Boolean = false,
    @SerialName("usesSubscriptions")
    val usesSubscriptions: Boolean = false,
    @SerialName("showFromPrice")
    val showFromPrice: Boolean = false,
    @SerialName("displaySoldOut")
    val displaySoldOut: Boolean = false,
    @SerialName("storeStockConfig")
    val storeStockConfig: StoreStockConfig? = null,
    @SerialName("discoverMoreSection")
    val discoverMoreSection: Boolean = false,
    @SerialName("navigationAccount")
    val navigationAccount: Boolean = false,
    @SerialName("navigationBasket")
    val navigationBasket: Boolean = false,
    @SerialName("homepageRightBasketNavigation")
    val homepageRightBasketNavigation: Boolean = false,
    @SerialName("accountAndBasketNavigationMenu")
    val accountAndBasketNavigationMenu: Boolean = false,
    @SerialName("vennStories")
    val vennStories: Boolean = false,
    @SerialName("settingsView")
    val settingsView: Boolean = false,
    @SerialName("currencyCodes")
    val currencyCodes: List<String>? = null,
    @SerialName("enabledLanguages")
    val enabledLanguages: List<String> = emptyList(),
    @SerialName("showSettingsAtStart")
    val showSettingsAtStart: Boolean = false,
    @SerialName("accountRequired")
    val accountRequired: Boolean = false,
    @SerialName("isFullscreen")
    val isFullscreen: Boolean = false,
    @SerialName("hideTabBarOnDownwardsScroll")
    val hideTabBarOnDownwardsScroll: Boolean = false,
    @SerialName("conciergeLinks")
    val conciergeLinks: List<LinkConfig> = emptyList(),
    @SerialName("auth0Domain")
    val auth0Domain: String? = null,
    @SerialName("auth0ClientId")
    val auth0ClientId: String? = null,
    @SerialName("zendeskUrl")
    val zendeskUrl: String? = null,
    @SerialName("zendeskAppId")
    val zendeskAppId: String? = null,
    @SerialName("zendeskClientId")
    val zendeskClientId: String? = null,
    @SerialName("chatConfig")
    val chatConfig: ChatConfig? = null,
    @SerialName("freshChatDomain")
    val freshChatDomain: String? = null,
    @SerialName("freshChatAppID")
    val freshChatAppID: String? = null,
    @SerialName("freshChatAppKey")
    val freshChatAppKey: String? = null,
    @SerialName("vennTabBarItems")
    val vennTabBarItems: List<VennTabBarItem>? = null,
    @SerialName("profileV2")
    val profileV2: Boolean = false,
    @SerialName("screenConfigurations")
    val screenConfigurations: Map<ScreenConfigurations, VennStyles> = emptyMap(),
    @SerialName("productPageModules")
    val productPageModules: List<@Serializable(with = ModuleConfigSerializer::class) ModuleConfig> = emptyList(),
    @SerialName("overrideStrings")
    val overrideStrings: OverrideStrings? = null,
    @SerialName("showLogout")
    val showLogout: Boolean = true,
    @SerialName("guestProfileEnabled")
    val isGuestProfileEnabled: Boolean = false,
    @SerialName("customerTagMessages")
    val customerTagMessages: List<CustomerTagMessage> = emptyList(),
    @SerialName("checkoutConfig")
    val checkoutConfig: CheckoutConfig? = null,
    @SerialName("checkoutInfo")
    val checkoutInfo: CheckoutInfo? = null,
    @SerialName("loyaltyInfo")
    val loyaltyInfo: LoyaltyInfo? = null,
    @SerialName("tabbedBasketAndWishlist")
    val tabbedBasketAndWishlist: Boolean = false,
    /** The password that opens the store while it is locked; null when the store has none. */
    @SerialName("storePassword")
    val storePassword: String? = null,
    /** Whether the search bar uses the smart search field (with the keyboard's search key). */
    @SerialName("shopSmartSearch")
    val shopSmartSearch: Boolean = false,
    @SerialName("freeShippingInfo")
    val freeShippingInfo: FreeShippingInfo? = null,
    @SerialName("basketMessage")
    val basketMessage: String? = null,
    /** How some screens are shown, by screen name (e.g. "basketWishlist"); a screen not named is pushed. */
    @SerialName("screenType")
    val screenType: Map<String, ScreenType>? = null,
    /** The currency picker's first option (the store's home market); null when it has none. */
    @SerialName("defaultInternationalPricingOptions")
    val defaultInternationalPricingOptions: InternationalPricingOption? = null,
    /** The currency picker's other options, each a currency and a country. */
    @SerialName("internationalPricingOptions")
    val internationalPricingOptions: List<InternationalPricingOption> = emptyList(),
    /** The key of the category metafield whose value is the image of the category's menu banner; null, "menu_image". */
    @SerialName("menuItemBannerImageMetafieldKey")
    val menuItemBannerImageMetafieldKey: String? = null,
    /** The category whose products the wishlist's upsell row shows; none, no row. */
    @SerialName("wishlistUpsellCategoryId")
    val wishlistUpsellCategoryId: String? = null,
    @SerialName("webViewConfig")
    val webViewConfig: WebViewConfig? = null,
    /** The shop's stores, where appointments take place. */
    @SerialName("stores")
    val stores: List<StoreConfig> = emptyList(),
    /** The markets the shop sells to, by country code; more than one shows the account's settings. */
    @SerialName("countryMappings")
    val countryMappings: Map<String, String> = emptyMap(),
    @SerialName("wishlistAndBasketNavigationMenu")
    val wishlistAndBasketNavigationMenu: Boolean = false,
    /** The links in the account screen's footer row; null, no row. */
    @SerialName("footerLinks")
    val footerLinks: List<LinkConfig>? = null,
    /** The recommendation tags of the shop screen's "discover more" options, by their index. */
    @SerialName("discoverMoreNostoTags")
    val discoverMoreNostoTags: List<String> = emptyList(),
    /** The category that the shop screen's "new in" link opens. */
    @SerialName("discoverMoreNewInCategoryId")
    val discoverMoreNewInCategoryId: String? = null,
    /** The loyalty screen's modules for each tier, from the programme's first tier on. */
    @SerialName("loyaltyPages")
    val loyaltyPages: List<List<ModuleConfig>>? = null,
    /** How the categories screen shows a category's image (a banner, or none). */
    @SerialName("categoryStyle")
    val categoryStyle: CategoryStyle? = null,
    /** The account's phone, WhatsApp, email and returns links (the profile's contact and returns rows). */
    @SerialName("profilePhoneLink")
    val profilePhoneLink: LinkConfig? = null,
    @SerialName("profileWhatsappLink")
    val profileWhatsappLink: LinkConfig? = null,
    @SerialName("emailLink")
    val emailLink: LinkConfig? = null,
    @SerialName("profileReturnsLink")
    val profileReturnsLink: LinkConfig? = null,
    /** This store's key among the shop's stores (markets); null when the config names none. */
    @SerialName("storeKey")
    val storeKey: String? = null,
    /** The languages of each market, by lower-case country code; null, every market has [enabledLanguages]. */
    @SerialName("countryLanguages")
    val countryLanguages: Map<String, List<String>>? = null,
    /** The business (B2B) registration's settings: the business types to choose from. */
    @SerialName("registrationConfig")
    val registrationConfig: RegistrationConfig = RegistrationConfig(),
    /** The home screens the start screen offers to choose from, one link each. */
    @SerialName("startScreenLinks")
    val startScreenLinks: List<com.dorravex.model.theme.base.LinkConfig> = emptyList(),
    /** The account header's images, each for the customers of one tag. */
    @SerialName("profileHeaderImages")
    val profileHeaderImages: List<ProfileHeaderImage> = emptyList(),
    /** Which buttons the home page's navigation bar shows: settings, shop and account on its left, shop and blog on its right (its menu: wishlistAndBasketNavigationMenu). */
    @SerialName("homepageLeftSettingsNavigation")
    val homepageLeftSettingsNavigation: Boolean = false,
    @SerialName("homepageLeftShopNavigation")
    val homepageLeftShopNavigation: Boolean = false,
    @SerialName("homepageLeftAccountNavigation")
    val homepageLeftAccountNavigation: Boolean = false,
    @SerialName("homepageRightShopNavigation")
    val homepageRightShopNavigation: Boolean = false,
    @SerialName("homepageRightBlogNavigation")
    val homepageRightBlogNavigation: Boolean = false,
    /** The home screen's sections, in the order it shows them, each by its `type` (this build's key). */
    @SerialName("homeSections")
    val homeSections: List<com.dorravex.android.ui.home.HomeFragmentLoadData> = emptyList(),
    /** The account footer's social media icons and their links. */
    @SerialName("profileSocialMedia")
    val profileSocialMedia: com.dorravex.model.theme.profile.ProfileSocialMediaConfig? = null,
    /** The account footer's copyright line; without one, a home page item's body text that holds "Copyright". */
    @SerialName("copyrightText")
    val copyrightText: String? = null,
    /** The home pages, each a list of items. */
    @SerialName("homepages")
    val homepages: List<List<HomepageItem>> = emptyList(),
)
