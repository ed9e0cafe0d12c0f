package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import catalog.CollectionSource
import app.account.ProfileViewModel
import app.di.generated.AppComponent
import basket.BasketItemMapper
import com.dorravex.android.application.MainApplication
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import app.fonts.Typefaces
import app.login.LoginFragment
import app.lockscreen.LockScreenFragment
import config.VennSharedPreferences
import app.ui.compose.Screen
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.theme.login.LoginPreference
import basket.BasketWishlistFragment
import basket.QTab
import androidx.core.os.bundleOf
import com.dorravex.android.R
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import config.VennConfig
import routes.LoginRouterType
import productlist.ProductListFragment
import shop.ShopFragment
import blog.BlogListFragment
import blog.BlogPostFragment
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.shared.defaultJson
import ui.search.SearchFragment
import ui.filters.screen.FilterScreenFragment
import ui.filters.screen.FilterBottomSheet
import javax.inject.Inject
import navigation.ActionBarType
import app.login.NotificationsFragment
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.shared.OnBoardingNavType
import app.webview.WebViewFragment
import app.businessdetails.ApplicationModule
import app.businessdetails.BusinessDetailsFragment
import base.BaseFragment
import app.basket.AddToBasketViewUtil
import app.product.ui2.FetchByNameCont
import app.product.ui2.ProductFragment

/**
 * The app's navigation over the activity's fragment manager: screens are fragments shown in the
 * activity's fragment container ([R.id.fragment_container]).
 *
 * An opener whose screen is not part of the app yet records its route in [routeLog] by name, with
 * its arguments, and shows nothing else.
 */
class Router @Inject constructor(
    val activity: FragmentActivity,
    val configSource: VennConfig,
) : NavigationHandler {

    val context: Context
        get() = activity

    val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /** The view that shows the screens. */
    var containerId: Int = R.id.fragment_container

    private val routes = mutableListOf<Route>()

    /** Routes opened by name, oldest first. */
    val routeLog: List<Route>
        get() = routes.toList()

    /** The route opened last, or null before any. */
    val lastRoute: Route?
        get() = routes.lastOrNull()

    private fun record(name: String, vararg arguments: Pair<String, Any?>) {
        routes.add(Route(name, linkedMapOf(*arguments)))
    }

    /**
     * Shows [fragment] in the container in place of the current screen. With [addToBackStack]
     * the step goes on the back stack under [tag], so back returns to the screen before.
     */
    fun pushFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        // The product page (however it is opened) gets its injected members: this router, the
        // config and the basket's confirmation.
        if (fragment is ProductFragment) {
            fragment.router = this
            fragment.themeProvider = configSource
            fragment.addToBasketViewUtil = AddToBasketViewUtil(activity)
        }
        // The login screen (however it is opened: the Router, AppHelpers.showLogin) gets its injected
        // members: this router, the config, typefaces and the activity's link handler.
        if (fragment is LoginFragment) {
            fragment.router = this
            fragment.vennConfig = configSource
            fragment.composeState = Typefaces()
            (activity as? MainActivity)?.let { fragment.themeConfig = it.buttonLinker }
        }
        val transaction = fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // The state may already be saved when a link arrives while the activity is stopping.
        if (fragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        pushFragment(fragment, tag, addToBackStack)
    }

    /** Back to the first screen: empties the back stack and the route log. */
    fun reset() {
        if (fragmentManager.backStackEntryCount > 0 && !fragmentManager.isStateSaved) {
            val first = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        routes.clear()
    }

    /** The system's back: pops the back stack, or leaves the activity when it is empty. */
    fun goBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** [goBack] under the name that the web view and forgot-password screens call. */
    fun navigateBack() = goBack()

    /** [openHome] under the name that the basket, the links and the login call. */
    fun goToHome() = openHome()

    fun openScreen(screen: Screen, addToBackStack: Boolean) {
        record("screen", "screen" to screen.name, "addToBackStack" to addToBackStack)
    }

    /** Closes [screen]: its back stack step and the steps above it. */
    fun closeScreen(screen: Screen, animated: Boolean) {
        if (fragmentManager.findFragmentByTag(screen.name) != null && !fragmentManager.isStateSaved) {
            fragmentManager.popBackStack(screen.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        record("closeScreen", "screen" to screen.name, "animated" to animated)
    }

    /** Opens a configured screen by its payload. */
    fun openScreen(screen: String?) {
        record("screen", "screen" to screen)
    }

    fun openScreenWithTitle(screen: String?, title: String?) {
        record("screen", "screen" to screen, "title" to title)
    }

    /** The screen [screen], opened from the place [origin] (the analytics name of the screen it was opened from). */
    fun openScreen(screen: String?, origin: String?) {
        record("screen", "screen" to screen, "origin" to origin)
    }

    override fun openProduct(handle: String) {
        record("product", "handle" to handle)
        // Callers hand over a product's id (a Shopify gid) or its handle (a /products/ link's).
        if (handle.startsWith("gid://")) pushProduct(handle, "", true) else pushProduct("", handle, true)
    }

    /** The product page of the product [productId] (by [handle] when the id is empty). */
    private fun pushProduct(productId: String, handle: String, addToBackStack: Boolean) {
        val fragment = ProductFragment()
        fragment.arguments = bundleOf(FetchByNameCont.ARG_PRODUCT_ID to productId, FetchByNameCont.ARG_PRODUCT_HANDLE to handle)
        pushFragment(fragment, "PDP", addToBackStack)
    }

    fun openCategory(handle: String) {
        record("category", "handle" to handle)
        pushProductList(handle, true)
    }

    /** [openCategory] with the [title] that the category list shows it by (the list takes the category's own). */
    fun openCategory(handle: String, @Suppress("UNUSED_PARAMETER") title: String?) = openCategory(handle)

    fun openCollection(handle: String?, addToBackStack: Boolean) {
        record("collection", "handle" to handle, "addToBackStack" to addToBackStack)
        if (handle != null) pushProductList(handle, addToBackStack)
    }

    /** The product list of the category (collection) with this handle or id. */
    private fun pushProductList(handle: String, addToBackStack: Boolean) {
        val fragment = ProductListFragment()
        fragment.arguments = bundleOf(ProductListFragment.ARG_CATEGORY_HANDLE to handle)
        pushFragment(fragment, "ProductListFragment", addToBackStack)
    }

    /**
     * The blog's posts with the tag [tag] (its menu [name], when it has one), within the category
     * [category] (all categories when null).
     */
    fun openBlogCategory(tag: String, name: String?, category: String?, addToBackStack: Boolean) {
        record("blogCategory", "tag" to tag, "name" to name, "category" to category, "addToBackStack" to addToBackStack)
        val fragment = BlogListFragment()
        fragment.arguments = bundleOf(BlogListFragment.ARG_CATEGORY to category, BlogListFragment.ARG_TAGS to arrayListOf(tag))
        pushFragment(fragment, "BlogListFragment", addToBackStack)
    }

    /** The blog's posts of [category] (all categories when null), with [tags] to pick them by. */
    fun openBlog(category: String?, tags: List<String>) {
        record("blog", "category" to category)
        val fragment = BlogListFragment()
        fragment.arguments = bundleOf(BlogListFragment.ARG_CATEGORY to category, BlogListFragment.ARG_TAGS to ArrayList(tags))
        pushFragment(fragment, "BlogListFragment", true)
    }

    /** One blog post. */
    fun openBlogPost(post: BlogPost) {
        record("blogPost", "id" to post.id)
        val fragment = BlogPostFragment()
        fragment.arguments = bundleOf(BlogPostFragment.ARG_POST to defaultJson.encodeToString(BlogPost.serializer(), post))
        pushFragment(fragment, "BlogPostFragment", true)
    }

    /** The filter screen of the product list of the category [categoryId] (or the search [query]). */
    fun openFilters(categoryId: String?, query: String?) {
        record("filters", "categoryId" to categoryId, "query" to query)
        val fragment = FilterScreenFragment()
        fragment.arguments = bundleOf("CATEGORY_ID" to categoryId, "QUERY" to query)
        fragment.vennConfig = configSource
        pushFragment(fragment, "FilterScreenFragment", true)
    }

    fun openSearch(query: String?, addToBackStack: Boolean) {
        record("search", "query" to query, "addToBackStack" to addToBackStack)
        val fragment = SearchFragment()
        fragment.arguments = bundleOf(SearchFragment.ARG_QUERY to query)
        pushFragment(fragment, "SearchFragment", addToBackStack)
    }

    fun openPage(payload: String, addToBackStack: Boolean) {
        record("page", "payload" to payload, "addToBackStack" to addToBackStack)
        val fragment = page.PageFragment()
        fragment.arguments = bundleOf("payload" to payload, "BUNDLE_TAB_BAR_ITEM_ID" to null)
        pushFragment(fragment, "Page", addToBackStack)
    }

    fun openWebView(url: String, title: String?, tabBarItemId: Int?, addToBackStack: Boolean) {
        record("webView", "url" to url, "title" to title, "tabBarItemId" to tabBarItemId, "addToBackStack" to addToBackStack)
        val fragment = WebViewFragment()
        fragment.arguments = bundleOf(app.webview.WEB_URL to url, app.webview.TITLE to title, app.webview.SHOW_BACK_BUTTON to true)
        // The web view's injected members: this router, the config and the activity's link handler.
        fragment.router = this
        fragment.config = configSource
        (activity as? MainActivity)?.let { fragment.clickHandler = it.buttonLinker }
        pushFragment(fragment, "WebViewFragment", addToBackStack)
    }

    fun openBasket(addToBackStack: Boolean) {
        val fragment = BasketWishlistFragment()
        fragment.arguments = bundleOf(
            "selectedTab" to QTab.Basket,
            "SHOW_NAV_BAR" to true,
            "SHOW_TAB_BAR" to (configSource.appConfig().tabbedBasketAndWishlist),
        )
        pushFragment(fragment, "BasketWishlistFragment", addToBackStack)
        record("basket", "addToBackStack" to addToBackStack)
    }

    fun openWishlist() {
        record("wishlist")
        // The basket-and-wishlist screen on its wishlist side (a dialog when the config's screen type says Modal).
        app.support.AppHelpers.showBasketWishlist(this, true, true, null, true, 0)
    }

    /** The account screen, under a toolbar of [toolbarStyle] titled [toolbarTitleRes]. */
    fun openAccount(toolbarStyle: ToolbarStyle?, toolbarTitleRes: Int?, addToBackStack: Boolean) {
        record("account", "toolbarStyle" to toolbarStyle, "toolbarTitleRes" to toolbarTitleRes, "addToBackStack" to addToBackStack)
        // The signed-in customer's profile, with its injected members: this router, the config, the
        // preferences, the basket and the cached-data clearer of the application component.
        val component = (activity.application as MainApplication).component() as AppComponent
        val fragment = ProfileViewModel()
        fragment.arguments = bundleOf("BUNDLE_TOOLBAR_TYPE" to (toolbarStyle ?: ToolbarStyle.BackButton).name)
        fragment.router = this
        fragment.vennConfig = configSource
        fragment.vennSharedPreferences = component.settingsStore.get() as VennSharedPreferences
        fragment.basketRepository = component.threadStore.get() as BasketItemMapper
        fragment.cachedDataClearer = AppComponent.createSyncWork(component)
        (activity as? MainActivity)?.let { fragment.buttonLinker = it.buttonLinker }
        pushFragment(fragment, "ProfileFragment", addToBackStack)
    }

    fun openAccount(routerType: LoginRouterType?, addToBackStack: Boolean) {
        record("account", "routerType" to routerType, "addToBackStack" to addToBackStack)
    }

    /**
     * The shop's settings (currency, language, country), as the profile's currency, store location
     * and language rows and the account screen's settings buttons open them.
     */
    fun openAccountHome(routerType: LoginRouterType) {
        record("accountHome", "routerType" to routerType)
        pushFragment(settings.SettingsFragment(), "settings", true)
    }

    fun openRegistration(routerType: LoginRouterType?, addToBackStack: Boolean) {
        record("registration", "routerType" to routerType, "addToBackStack" to addToBackStack)
        // The sign-up screen is the login screen opened in its sign-up mode; after signing up the
        // customer is logged in and taken home, as from a Default login.
        val fragment = LoginFragment()
        fragment.arguments = bundleOf(
            "BUNDLE_LOGIN_SCREEN_TYPE" to LoginScreenType.Default.name,
            "BUNDLE_LOGIN_PREFERENCE" to LoginPreference.Signup,
            "router_type" to (routerType ?: LoginRouterType.NORMAL),
            "show_back" to addToBackStack,
        )
        pushFragment(fragment, "REGISTRATION_FRAGMENT_TAG", addToBackStack)
    }

    fun openLogin(
        toolbarStyle: ToolbarStyle = ToolbarStyle.BackButton,
        routerType: LoginRouterType = LoginRouterType.NORMAL,
        loginScreenType: LoginScreenType = LoginScreenType.AppLogin,
    ) {
        record("login", "toolbarStyle" to toolbarStyle, "routerType" to routerType, "loginScreenType" to loginScreenType)
        val fragment = LoginFragment()
        fragment.arguments = bundleOf(
            "BUNDLE_LOGIN_SCREEN_TYPE" to loginScreenType.name,
            "BUNDLE_LOGIN_PREFERENCE" to LoginPreference.Login,
            "router_type" to routerType,
            "BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name,
        )
        pushFragment(fragment, "LOGIN_FRAGMENT_TAG", true)
    }

    /** The concierge screen: its links for everyone, as the concierge link opens it when none is the customer's. */
    fun openContactUs() {
        record("contactUs")
        val fragment = concierge.ConciergeFragment()
        fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
        pushFragment(fragment, "Concierge", true)
    }

    fun openTabSelection(tabBarItemId: Int?, showNavBar: Boolean, addToBackStack: Boolean) {
        record("tabSelection", "tabBarItemId" to tabBarItemId, "showNavBar" to showNavBar, "addToBackStack" to addToBackStack)
    }

    fun openTab(
        tabId: Int,
        resetStack: Boolean,
        fromDeepLink: Boolean,
        fromTabBar: Boolean,
        tabBarItemId: Int?,
        addToBackStack: Boolean,
    ) {
        record(
            "tab",
            "tabId" to tabId,
            "resetStack" to resetStack,
            "fromDeepLink" to fromDeepLink,
            "fromTabBar" to fromTabBar,
            "tabBarItemId" to tabBarItemId,
            "addToBackStack" to addToBackStack,
        )
        // The shop tab's screen: the shop's categories.
        if (tabId == R.id.shop_navigation) {
            if (resetStack) reset()
            val fragment = ShopFragment()
            fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId)
            pushFragment(fragment, "ShopFragment", addToBackStack)
        }
        // The account tab's screen: the customer's account, with the members it is injected with.
        if (tabId == R.id.account_navigation) {
            if (resetStack) reset()
            val component = (activity.application as MainApplication).component() as AppComponent
            val fragment = app.account.AccountFragment()
            fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId)
            fragment.router = this
            fragment.vennConfig = configSource
            fragment.vennSharedPreferences = component.settingsStore.get() as VennSharedPreferences
            (activity as? MainActivity)?.let { fragment.buttonLinker = it.buttonLinker }
            fragment.toolbarHandler = app.toolbar.ToolbarHandler(activity)
            fragment.typefaces = Typefaces()
            fragment.media3Cache = app.media.Media3Cache(activity.applicationContext)
            pushFragment(fragment, "AccountFragment", addToBackStack)
        }
        // The home tab's screen (the tab bar gives the Home tab the first menu id): the config's home sections.
        if (tabId == R.id.box_navigation) {
            if (resetStack) reset()
            val fragment = ui.home.HomeFragment()
            fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId)
            pushFragment(fragment, "HomeFragment", addToBackStack)
        }
        // The basket tab's screen: the basket, as the BASKET deep link opens it.
        if (tabId == R.id.basket_navigation) {
            if (resetStack) reset()
            openBasket(addToBackStack)
        }
        // The calendar tab's screen: the calendar, as the CALENDAR deep link opens it.
        if (tabId == R.id.calendar_navigation) {
            if (resetStack) reset()
            val fragment = concierge.CalendarFragment()
            fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId)
            pushFragment(fragment, "Calendar", addToBackStack)
        }
    }

    /** The forgot-password screen (from the login form). */
    fun openForgotPassword() = navigateTo(forgotpassword.ForgotPasswordFragment(), "forgot_password", true)

    /** The product page of the product [productId]. */
    override fun goToProduct(productId: String, addToBackStack: Boolean) {
        record("product", "id" to productId, "addToBackStack" to addToBackStack)
        pushProduct(productId, "", addToBackStack)
    }

    /** [url] in the in-app web view titled [title], over the current screen. */
    fun openWebPage(url: String, title: String?) {
        openWebView(url, title, null, true)
    }

    /** [url] in the web view over the current screen; nothing without one (VennComposables' AnimatedVisibilityContainer). */
    fun show(url: String?) {
        url?.let { openWebPage(it, null) }
    }

    /** A link's [url] in the web view; [resetStack] first goes back to the first screen. */
    fun openLink(url: String, resetStack: Boolean) {
        if (resetStack) reset()
        openWebView(url, null, null, !resetStack)
    }

    /**
     * The lock screen over the current screen (on the back stack under [LOCK_SCREEN_TAG]), with its
     * injected members: this router and the app's [sharedPreferences].
     */
    fun openLockScreen(sharedPreferences: VennSharedPreferences) {
        record("lockScreen")
        val fragment = LockScreenFragment()
        fragment.router = this
        fragment.vennConfig = configSource
        fragment.sharedPreferences = sharedPreferences
        pushFragment(fragment, LOCK_SCREEN_TAG, true)
    }

    /** Leaves the lock screen for the screen under it, the app's welcome screen when it was the first. */
    fun navigateToWelcome(deepLinkType: String?, deepLinkValue: String?) {
        record("welcome", "deepLinkType" to deepLinkType, "deepLinkValue" to deepLinkValue)
        if (!fragmentManager.isStateSaved) {
            fragmentManager.popBackStack(LOCK_SCREEN_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** The account details screen (from the account screen's row). */
    fun openAccountDetails() {
        record("accountDetails")
        accountdetails.AccountDetailsInjector.open(fragmentManager) { pushFragment(it, "accountDetails", true) }
    }

    /** The customer's addresses (from the account screen's row). */
    fun openAddresses() {
        record("addresses")
        val main = activity as? MainActivity ?: return
        val fragment = accountaddresses.AccountAddressFragment()
        fragment.router = this
        fragment.vennConfig = configSource
        fragment.configProvider = main.buttonLinker
        fragment.vennSharedPreferences = main.viewModel.preferences
        fragment.networkClient = screen.ScreenState(activity.applicationContext)
        pushFragment(fragment, "AccountAddressFragment", true)
    }

    /** The address form: a new address when [addressId] is null. */
    fun openAddressForm(addressId: String?, isEditing: Boolean) {
        record("addressForm", "addressId" to addressId, "isEditing" to isEditing)
        val main = activity as? MainActivity ?: return
        val fragment = editaddress.AddOrEditAddressFragment()
        fragment.arguments = bundleOf("addressId" to addressId)
        fragment.vennSharedPreferences = main.viewModel.preferences
        pushFragment(fragment, "AddOrEditAddressFragment", true)
    }

    /** The address [addressId] (from the address list) in the address form. */
    fun openAddress(addressId: String?, isEditing: Boolean) {
        openAddressForm(addressId, isEditing)
    }

    /**
     * The notifications question (push permission) screen, as an on-boarding step or after login,
     * with its injected members: this router, the config, the app's preferences and the start
     * flow's on-boarding steps.
     */
    fun openNotificationsPrompt(routerType: LoginRouterType = LoginRouterType.NORMAL) {
        record("notificationsPrompt", "routerType" to routerType)
        val model = (activity as? MainActivity)?.viewModel ?: return
        val fragment = NotificationsFragment()
        fragment.arguments = bundleOf("router_type" to routerType)
        fragment.router = this
        fragment.vennConfig = configSource
        fragment.vennSharedPreferences = model.preferences
        fragment.onBoardingNavigation = model.onBoardingNavigator
        pushFragment(fragment, "NOTIFICATIONS_FRAGMENT_TAG", true)
    }

    /**
     * On to the next on-boarding step of the start flow's list, or back to the one before
     * (the first step stays); a step past the list's end opens nothing.
     */
    fun navigate(type: OnBoardingNavType) {
        record("onBoarding", "type" to type)
        val navigator = (activity as? MainActivity)?.viewModel?.onBoardingNavigator ?: return
        if (type == OnBoardingNavType.PREV) {
            if (navigator.navigationIndex > 0) {
                navigator.navigationIndex--
                if (!fragmentManager.isStateSaved) fragmentManager.popBackStack()
            }
            return
        }
        val step = navigator.filteredNavigationList.getOrNull(navigator.navigationIndex + 1) ?: return
        navigator.navigationIndex++
        when (step) {
            OnBoardNavigation.NOTIFICATIONS -> openNotificationsPrompt()
            OnBoardNavigation.START -> openStartScreen()
        }
    }

    /** Closes the screen on top (the flow that was opened over the app). */
    fun dismiss() {
        record("dismiss")
        if (fragmentManager.backStackEntryCount > 0 && !fragmentManager.isStateSaved) fragmentManager.popBackStack()
    }

    /** Back to the first screen: empties the back stack. */
    fun popToRoot() {
        record("popToRoot")
        if (fragmentManager.backStackEntryCount > 0 && !fragmentManager.isStateSaved) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** What screens use to move on: back, and configured links through the activity's link handler. */
    val navigator: navigation.Navigator
        get() = navigation.Navigator(this, (activity as? MainActivity)?.buttonLinker)

    /** Leaves the current screen, as back does. */
    fun popBackStack() = goBack()

    /** [url] outside the app, in whatever app takes it (a browser). */
    fun openExternalUrl(url: String) {
        record("externalUrl", "url" to url)
        try {
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e(e)
        }
    }

    /** A new e-mail to the `mailto:` address [url], in the user's mail app. */
    fun openEmail(url: String) {
        record("email", "url" to url)
        try {
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse(url)))
        } catch (e: android.content.ActivityNotFoundException) {
            timber.log.Timber.e(e)
        }
    }

    /** Closes the current screen, as back does. */
    fun closeScreen() = goBack()

    /** [closeScreen] under the name the link sheet closes itself by. */
    fun close() = goBack()

    /** Goes to [route] (a screen that is not in the build yet: only its route is recorded). */
    fun navigate(route: Route) {
        record(route.name, *route.arguments.toList().toTypedArray())
    }

    /**
     * The home screen, after a flow that was opened over the app (login, on-boarding): back to the
     * first screen, with the deep link [deepLinkType]/[deepLinkValue] still to open, when there is one.
     */
    fun openHome(deepLinkType: String? = null, deepLinkValue: String? = null) {
        reset()
        // With a Home tab that is not the selected one, selecting it opens its screen (the tab
        // bar's listener), so that the tab bar shows home too.
        val tabBar = (activity as? MainActivity)?.binding?.tabBar
        val homeTab = tabBar?.findTabByType(TabBarItemType.Home)
        val selectHomeTab = homeTab != null && tabBar.selectedItemId != homeTab.id
        if (selectHomeTab) tabBar!!.selectedItemId = homeTab!!.id
        record("home", "deepLinkType" to deepLinkType, "deepLinkValue" to deepLinkValue)
        if (selectHomeTab) return
        // The home tab's screen, as the Home tab opens it.
        val fragment = ui.home.HomeFragment()
        fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to R.id.box_navigation)
        pushFragment(fragment, "HomeFragment", false)
    }

    /**
     * The brands screen with the top bar [tab] (its name travels as the screen's tab name) and the
     * status bar colour [colorRes] (the screen's own when null), on the back stack when [addToBackStack].
     */
    fun openBrandScreen(tab: ActionBarType, colorRes: Int?, addToBackStack: Boolean) {
        record("brands", "tab" to tab.name, "colorRes" to colorRes, "addToBackStack" to addToBackStack)
        // With its injected members: this router and the app's preferences (its account button asks them for the customer).
        val component = (activity.application as MainApplication).component() as AppComponent
        val fragment = app.ui.compose4.BrandsFragment()
        fragment.arguments = bundleOf("tabName" to tab.name).apply { if (colorRes != null) putInt("colorRes", colorRes) }
        fragment.router = this
        fragment.vennSharedPreferences = component.settingsStore.get() as VennSharedPreferences
        pushFragment(fragment, "BrandsFragment", addToBackStack)
    }

    /**
     * The product's options sheet (choosing a variation before adding it to the basket): the variation
     * sheet of the product [handle] (its id) over the current screen.
     */
    fun openProductOptions(handle: String) {
        record("productOptions", "handle" to handle)
        val sheet = variants.VariantSelectorSheet()
        sheet.arguments = bundleOf("PRODUCT_ID" to handle)
        sheet.show(activity, "VariantSelectorSheet")
    }

    /** The page section (a content page of the config) with this id (not in the build yet). */
    fun openSection(section: String) {
        record("section", "section" to section)
    }

    /** The store location with this id, as the product's store stock links to it (not in the build yet). */
    fun openLocation(locationId: String) {
        record("location", "id" to locationId)
    }

    /** The full-screen gallery of the product [productId]'s media from item [index] (not in the build yet). */
    fun openGallery(productId: String, index: Int, media: GalleryMediaList?, focusStyle: GalleryFocusStyle?) {
        record("gallery", "productId" to productId, "index" to index, "media" to media, "focusStyle" to focusStyle)
    }

    /**
     * Closes the login flow after a successful login when it is on top: the login screen's back
     * stack step and the steps above it (the OTP screen), or the OTP screen's alone when it was opened
     * on its own. A screen opened over the flow since (the account, the basket) stays on top.
     */
    fun closeLogin() {
        record("closeLogin")
        if (fragmentManager.isStateSaved) return
        fragmentManager.executePendingTransactions()
        val top = fragmentManager.backStackEntryCount.takeIf { it > 0 }?.let { fragmentManager.getBackStackEntryAt(it - 1).name }
        if (top != "LOGIN_FRAGMENT_TAG" && top != "otp_fragment") return
        val tag = if (fragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") != null) "LOGIN_FRAGMENT_TAG" else "otp_fragment"
        fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * An on-boarding screen's last page is done: on to the start flow's next on-boarding step while
     * there is one, else home.
     */
    fun finishOnboarding() {
        record("finishOnboarding")
        val navigator = (activity as? MainActivity)?.viewModel?.onBoardingNavigator
        if (navigator != null && navigator.hasMoreNavigation()) navigate(OnBoardingNavType.NEXT) else openHome()
    }

    /** The on-boarding after a login, with its notifications question when [withNotifications]. */
    fun openOnboarding(withNotifications: Boolean) {
        record("onboarding", "withNotifications" to withNotifications)
        if (withNotifications) openNotificationsPrompt()
    }

    /** [openAccount] on the back stack. */
    fun openAccount(toolbarStyle: ToolbarStyle?, toolbarTitleRes: Int?) = openAccount(toolbarStyle, toolbarTitleRes, true)

    /** The basket after a login begun from it; it shows its own title whatever [toolbarTitleRes] is. */
    fun openBasket(addToBackStack: Boolean, toolbarTitleRes: Int?) = openBasket(addToBackStack)

    /**
     * The checkout after a login begun from it: the basket, whose view model makes the checkout of its
     * lines; the basket's screen then opens the checkout page. The login flow closes first (its caller
     * leaves it open), so that the basket's closing after the checkout does not take the page with it.
     */
    fun openCheckout() {
        record("checkout")
        closeLogin()
        openBasket(false)
        if (!fragmentManager.isStateSaved) fragmentManager.executePendingTransactions()
        (fragmentManager.findFragmentByTag("BasketWishlistFragment") as? BasketWishlistFragment)?.basketViewModel?.onCheckoutClicked()
    }

    /** The product page of [productId] from an order's line (on the back stack). */
    fun goToProductDetails(productId: String) = goToProduct(productId, true)

    /**
     * [fragment] shown under [tag]; the orders screen (the account screen's orders row) gets its
     * injected members first: this router, the config, the activity's link handler, resources and
     * typefaces.
     */
    fun navigateWithTag(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        if (fragment is app.orders.OrdersFragment) {
            fragment.router = this
            fragment.vennConfig = configSource
            (activity as? MainActivity)?.let { fragment.buttonLinker = it.buttonLinker }
            fragment.productCardProvider = app.products.ProductStates()
            fragment.cardThemeProvider = screen.ScreenState(activity.applicationContext)
            fragment.typeFace = Typefaces()
        }
        pushFragment(fragment, tag, addToBackStack)
    }

    /** The filter sheet over the product list of the category [categoryId] (or the search [query]). */
    fun openFilterSheet(categoryId: String?, query: String?) {
        record("filterSheet", "categoryId" to categoryId, "query" to query)
        val sheet = FilterBottomSheet()
        sheet.arguments = bundleOf("CATEGORY_ID" to categoryId, "QUERY" to query)
        sheet.vennConfig = configSource
        sheet.show(activity, "FilterBottomSheet")
    }

    /**
     * Shows [fragment] over the current screen, on the back stack under [tag] (the screen's name
     * when null). The business details form gets its injected members: this router, the config, the
     * platform API, the app's preferences and the location picker's result.
     */
    fun navigate(fragment: Fragment, tag: String?) {
        val name = tag ?: (fragment as? BaseFragment)?.screenName() ?: fragment.javaClass.simpleName
        record(name)
        if (fragment is BusinessDetailsFragment) {
            val component = (activity.application as MainApplication).component() as AppComponent
            fragment.router = this
            fragment.vennConfig = configSource
            fragment.vennEndpoint = component.createEventSender()
            fragment.vennSharedPreferences = component.settingsStore.get() as VennSharedPreferences
            fragment.locationPickedService = component.locationPickedStore.get() as ApplicationModule
        }
        pushFragment(fragment, name, true)
    }

    companion object {
        /** The lock screen's fragment tag (MainActivity looks for it by this name). */
        const val LOCK_SCREEN_TAG = "lockscreen"

        /**
         * The filter screen's options for the product list of [source] (the collection's handle, or
         * its search query, [query] when given), as the screen reads them from its "PLP_OPTIONS"
         * argument; [config] is the store config that the list is drawn with.
         */
        fun plpOptions(config: VennConfig, source: CollectionSource, query: String?): Bundle =
            bundleOf("CATEGORY_ID" to source.handle, "QUERY" to (query ?: source.query))
    }

    /**
     * A category tapped on the shop's categories ([level] is the list it is in, [gridSize] the grid's
     * columns): a category with sub-categories opens the nested shop screen that lists them (under
     * "nestedCategory-", as compose2's shop content opens one), any other its product list.
     */
    fun open(category: com.dorravex.model.api.Category, level: List<com.dorravex.model.api.Category>, gridSize: Int) {
        record("category", "handle" to category.id, "columns" to gridSize)
        if (category.children.isEmpty()) return pushProductList(category.id, true)
        val fragment = ShopFragment()
        fragment.arguments = bundleOf(ShopFragment.BUNDLE_SELECTED_CATEGORY to (category.uuid ?: category.id))
        pushFragment(fragment, "nestedCategory-${category.id}", true)
    }

    /**
     * Opens [fragment] under [tag], the route's name (the login form opens the forgot-password screen so); the
     * forgot-password screen gets its injected members: the config, a navigator over this router,
     * the activity's link handler and the string resources.
     */
    fun navigateTo(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        record(tag, "addToBackStack" to addToBackStack)
        if (fragment is forgotpassword.ForgotPasswordFragment) {
            fragment.vennConfig = configSource
            fragment.navigator = navigator
            (activity as? MainActivity)?.let { fragment.buttonLinker = it.buttonLinker }
            fragment.resourceProvider = app.support.StringResources
        }
        pushFragment(fragment, tag, addToBackStack)
    }

    /** The start screen (the start flow's, or its on-boarding step) over the current screen. */
    fun openStartScreen() {
        record("startScreen")
        pushFragment(start.StartFragment(), "startScreen", true)
    }
}
