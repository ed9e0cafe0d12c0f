/*
 * Hosts the app's main screen: it builds the tab bar, loads config and customer data, starts the
 * sign-in and support SDKs from config values, and then chooses the first screen. Once the view
 * model reports ready and the tab bar is built, a deep link from the intent picks the screen.
 * Without one, handleDeepLink runs the start flow, which stores a navigation event in the view
 * model's UI state that onCreate then acts on through the injected Router. Dependencies come from
 * Hilt through a lazily created component manager and are injected once, when the context becomes
 * available. Later lifecycle callbacks handle the notification permission result, in-app updates,
 * session refresh and tab bar visibility.
 */
package com.dorravex.android.startup

import analytics.ContextProvider
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import base.BaseActivity
import app.navigation.NavigationHandler
import base.NavigationOwner
import com.auth0.android.Auth0
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dorravex.android.R
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.android.ui.TabBarViewModel
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.presentation.currency.CurrencyViewModel
import concierge.CalendarFragment
import concierge.ConciergeFragment
import app.di.generated.AccountDetailsActions
import config.VennConfig
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import databinding.MainBinding
import dialogs.DeepLinkDialogFragment
import events.NavigationEvent
import extensions.openAccount
import extensions.openCollection
import extensions.openContactUs
import extensions.openLogin
import extensions.openPage
import extensions.openSearch
import extensions.openWishlist
import integrations.SsoManager
import integrations.ZendeskManager
import keyboard.KeyboardVisibilityListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.ProductActionHandler as ClickHandler
import navigation.DeepLinkType
import navigation.Destination
import app.navigation.Router
import occasions.OccasionsFragment
import prefutils.putBooleanPref as putBoolean
import app.prefs.PreferenceStore
import app.startup.GdprConsentClickListener
import app.subscription.SubscriptionManagementFragment
import support.FreshchatManager
import app.navigation.ProductActionHandler
import utils.slideVertically
import zendesk.chat.Chat
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import javax.inject.Inject
import tabbar.toTabBarItems
import app.support.AppHelpers
import com.dorravex.model.shared.OnBoardingNavType
import routes.LoginRouterType

class MainActivity :
    BaseActivity(),
    ContextProvider,
    NavigationOwner,
    GeneratedComponentManager<Any> {
    /**
     * Set in initializeOnCreate, and only when the application itself is a
     * GeneratedComponentManager; it stays null otherwise. releaseOnDestroy clears it after
     * super.onDestroy.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    /**
     * Guards the creation of activityComponentManager so that two threads can't each build a
     * manager.
     */
    val componentManagerLock = Any()

    /**
     * Makes the context-available listener inject only once, even if that callback fires again for
     * the same instance.
     */
    var injected = false

    /**
     * onStart runs each time the activity returns to the foreground, so this flag keeps its
     * observers from being registered a second time.
     */
    private var startObserversAdded = false

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var buttonLinker: ClickHandler

    @Inject
    lateinit var accountDetailsActions: AccountDetailsActions

    /**
     * Assigned in onCreate after the window setup; the keyboard callback and the tab bar code
     * below all read it.
     */
    lateinit var binding: MainBinding

    /**
     * Created in onCreate; onDestroy needs its rootView and layoutListener to unregister it.
     */
    lateinit var keyboardVisibilityListener: KeyboardVisibilityListener

    init {
        // The injection cast needs the generated component, so this goes through componentManager,
        // which creates the manager on first use.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
            }
        }
    }

    /**
     * Read from the intent the first time it is used, then cached. `as?` gives null when the extra
     * is missing or is not a DeepLinkType, and null means the config-driven start flow runs.
     */
    private val deepLinkType: DeepLinkType? by lazy {
        intent?.getSerializableExtra("DEEP_LINK_TYPE") as? DeepLinkType
    }

    /**
     * Null when the intent carries no DEEP_LINK_VALUE extra; each branch below handles that null
     * in its own way.
     */
    val deepLinkValue: String? by lazy { intent?.getStringExtra("DEEP_LINK_VALUE") }

    private val mainViewModel: MainActivityViewModel by viewModels()

    private val currencyViewModel: CurrencyViewModel by viewModels()

    private val tabBarViewModel: TabBarViewModel by viewModels()

    /**
     * Public view of mainViewModel, used here and by callers outside the class.
     */
    val viewModel: MainActivityViewModel
        get() = this.mainViewModel

    /**
     * Acts on the intent's deep link type or, when there is none, works out where the start flow
     * goes. Only the no-deep-link branch stores a navigation event; onCreate reads that event
     * right after this call returns.
     */
    private fun handleDeepLink() {
        val type = deepLinkType
        if (type != null) {
            when (type) {
                // PRODUCT, CATEGORY and PAGE pass an empty string when the value is missing, while
                // COLLECTION and SEARCH navigate only when a value is present.
                DeepLinkType.PRODUCT -> {
                    (getNavigation() as Router).openProduct(deepLinkValue ?: "")
                }

                DeepLinkType.COLLECTION -> {
                    val value = deepLinkValue
                    if (value != null) {
                        getNavigation().openCollection(value)
                    }
                }

                DeepLinkType.SEARCH -> {
                    val value = deepLinkValue
                    if (value != null) {
                        getNavigation().openSearch(value)
                    }
                }

                DeepLinkType.CATEGORY -> {
                    (getNavigation() as Router).openCategory(deepLinkValue ?: "")
                }

                DeepLinkType.PAGE -> {
                    getNavigation().openPage(deepLinkValue ?: "")
                }

                DeepLinkType.WISHLIST -> {
                    getNavigation().openWishlist()
                }

                // SUBSCRIPTION_MANAGEMENT, CALENDAR and CONCIERGE each push a fresh fragment with
                // a null tab bar item id under its own tag, passing true to showFragment in every
                // case.
                DeepLinkType.SUBSCRIPTION_MANAGEMENT -> {
                    val router = getNavigation() as Router
                    val fragment = SubscriptionManagementFragment()
                    fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                    router.showFragment(fragment, "SubscriptionManagement", true)
                }

                DeepLinkType.CALENDAR -> {
                    val router = getNavigation() as Router
                    val fragment = CalendarFragment()
                    fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                    router.showFragment(fragment, "Calendar", true)
                }

                DeepLinkType.CONCIERGE -> {
                    val router = getNavigation() as Router
                    val fragment = ConciergeFragment()
                    fragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                    router.showFragment(fragment, "Concierge", true)
                }

                // The same link value is used as both the URL and the page title.
                DeepLinkType.WEB -> {
                    val router = getNavigation() as Router
                    val url = deepLinkValue ?: ""
                    val title = deepLinkValue ?: ""
                    router.openWebView(url, title, null, true)
                }

                // The dialog is shown on the fragment manager of the router's activity, with no
                // tag.
                DeepLinkType.DIALOG -> {
                    val router = getNavigation() as Router
                    DeepLinkDialogFragment().show(router.activity.supportFragmentManager, null)
                }

                DeepLinkType.BASKET -> {
                    (getNavigation() as Router).openBasket(false)
                }

                DeepLinkType.OCCASIONS -> {
                    (getNavigation() as Router).showFragment(OccasionsFragment(), "occasions", true)
                }

                // The account screen needs both a logged-in session and a stored customer; if
                // either is missing, the app login opens instead, with the basket toolbar.
                DeepLinkType.ACCOUNT -> {
                    if (viewModel.session.isLoggedIn() &&
                        (viewModel.preferences as PreferenceStore).getCustomer() != null
                    ) {
                        getNavigation().openAccount(ToolbarStyle.WithBasket)
                    } else {
                        getNavigation().openLogin(
                            toolbarStyle = ToolbarStyle.WithBasket,
                            loginScreenType = LoginScreenType.AccountLogin,
                        )
                    }
                }

                DeepLinkType.CONCIERGE_LINK -> {
                    val model = viewModel
                    val conciergeLinks = (model.configProvider as VennConfig).getConfig().conciergeLinks
                    // Concierge links whose required tag the current customer carries
                    val matchingLinks = ArrayList<LinkConfig>()
                    // Links keep their config order, so the first matching one wins. If there is
                    // no stored customer, or the customer has no tags, nothing matches and Contact
                    // Us opens.
                    for (link in conciergeLinks) {
                        val customer = (model.preferences as PreferenceStore).getCustomer()
                        if (customer != null) {
                            val tags = customer.tags
                            if (tags != null && tags.contains(link.requiredTag)) {
                                matchingLinks.add(link)
                            }
                        }
                    }
                    val link = if (matchingLinks.isNotEmpty()) matchingLinks.first() else null
                    if (link != null) {
                        buttonLinker.handleLink(link)
                    } else {
                        getNavigation().openContactUs()
                    }
                }

                // Example: a value of "2" selects tab 2.
                DeepLinkType.TAB -> {
                    val tabBar = binding.tabBar
                    val value = deepLinkValue
                    // A null value, or a value that is not an integer, selects tab 0.
                    val index = value?.toIntOrNull() ?: 0
                    tabBar.navigateToTab(index)
                }

                else -> Unit
            }
        } else {
            // Start flow with no deep link: onboarding takes priority whenever it is configured;
            // otherwise the settings, start, login, notifications and home checks run below.
            val model = viewModel
            val configProvider = model.configProvider as VennConfig
            val onBoardNavigation = configProvider.getConfig().onBoardNavigation
            val uiState = model.mutableUiState
            if (onBoardNavigation != null) {
                val navigator = model.onBoardingNavigator
                val configuredSteps = (navigator.configProvider as VennConfig).getConfig().onBoardNavigation
                // Example: configured [START, NOTIFICATIONS, X], with notificationsManaged set and
                // a logged-in session, leaves [X]. An empty or missing configured list gives an
                // empty list.
                navigator.filteredNavigationList =
                    if (configuredSteps != null && !configuredSteps.isEmpty()) {
                        val remainingSteps = configuredSteps.toMutableList()
                        // Skip steps that are already done
                        if (remainingSteps.contains(OnBoardNavigation.NOTIFICATIONS) &&
                            (navigator.preferences as PreferenceStore).sharedPreferences
                                .getBoolean("notificationsManaged", false)
                        ) {
                            remainingSteps.remove(OnBoardNavigation.NOTIFICATIONS)
                        }
                        if (remainingSteps.contains(OnBoardNavigation.START) && navigator.session.isLoggedIn()) {
                            remainingSteps.remove(OnBoardNavigation.START)
                        }
                        remainingSteps
                    } else {
                        emptyList()
                    }
                // onCreate turns this event into router.navigate(NEXT), which walks the filtered
                // list.
                uiState.update { it.copy(navigationEvent = NavigationEvent(Destination.OnBoarding)) }
            } else {
                val preferences = model.preferences as PreferenceStore
                val selectedHomeScreen = preferences.getSelectedHomeScreen()
                val startScreenStyle =
                    configProvider.getConfig().screenConfigurations[ScreenConfigurations.StartScreen]
                val showSettingsAtStart = configProvider.getConfig().showSettingsAtStart
                val sharedPreferences = preferences.sharedPreferences
                // isReady already holds here, because onCreate calls this method only after
                // uiState reports ready.
                val showSettings =
                    showSettingsAtStart &&
                        !sharedPreferences.getBoolean("settingsShown", false) &&
                        model.uiState.value.isReady
                val session = model.session
                // This is true only when no home screen has been chosen and either the style is
                // not Tao or nobody is logged in. Example: Tao with a logged-in user gives false,
                // and any other configured style gives true.
                val showStartScreen =
                    if (selectedHomeScreen == null) {
                        (startScreenStyle == VennStyles.Tao && !session.isLoggedIn()) ||
                            startScreenStyle != VennStyles.Tao
                    } else {
                        false
                    }
                val showLogin = configProvider.getConfig().accountRequired && !session.isLoggedIn()
                // True only when a notifications theme exists, the prompt has not been handled
                // yet, and a PushPermissions screen is configured.
                val showNotifications =
                    !(
                        configProvider.theme.notificationsTheme == null ||
                            sharedPreferences.getBoolean("notificationsManaged", false) ||
                            configProvider.getConfig().screenConfigurations[ScreenConfigurations.PushPermissions] == null
                    )
                // Priority order: settings first. When a start screen style is configured, then
                // start screen, login, chosen home screen, then home. With no style, login, then
                // notifications, then home. Notifications are therefore never offered when a start
                // screen style exists.
                if (showSettings) {
                    uiState.update { it.copy(navigationEvent = NavigationEvent(Destination.SettingsScreen)) }
                } else if (startScreenStyle != null) {
                    if (showStartScreen) {
                        uiState.update { it.copy(navigationEvent = NavigationEvent(Destination.StartScreen)) }
                    } else if (showLogin) {
                        uiState.update { it.copy(navigationEvent = NavigationEvent(Destination.LoginScreen)) }
                    } else if (selectedHomeScreen != null) {
                        uiState.update { it.copy(navigationEvent = NavigationEvent(Destination.SelectedHomeScreen)) }
                    } else {
                        model.navigateHome()
                    }
                } else if (showLogin) {
                    uiState.update { it.copy(navigationEvent = NavigationEvent(Destination.LoginScreen)) }
                } else if (showNotifications) {
                    uiState.update { it.copy(navigationEvent = NavigationEvent(Destination.NotificationsScreen)) }
                } else {
                    model.navigateHome()
                }
            }
        }
    }

    /**
     * Delegates to the component manager, creating it first if needed.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getScreenName(): String = ""

    /**
     * Wraps the default factory in Hilt's activity factory, so that view models created with
     * viewModels() receive their injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked creation: the first null check skips the lock once the manager exists, and
     * the second check inside the lock stops a thread that waited from replacing a manager another
     * thread has just built.
     */
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    fun getNavigation(): NavigationHandler = this.router

    /**
     * Clears the view model's navigation state first, then the router's stack.
     */
    fun resetNavigation() {
        viewModel.navigationState.reset()
        (getNavigation() as Router).reset()
    }

    /**
     * Runs super.onCreate, which fires the injection listener, and then hands the view model
     * creation extras to the saved-state holder when that holder is not yet valid.
     */
    fun initializeOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Runs super.onDestroy before clearing the saved-state holder.
     */
    fun releaseOnDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before any view is inflated, so both pick it
        // up.
        setTheme(R.style.Theme_Venn_NoActionBar)
        initializeOnCreate(savedInstanceState)
        // The callback reads binding only when it fires, which hides the tab bar while the
        // keyboard is showing and restores it when the keyboard closes.
        keyboardVisibilityListener =
            KeyboardVisibilityListener(this) { isKeyboardVisible ->
                binding.tabBar.isVisible = !isKeyboardVisible
            }

        if ((viewModel.configProvider as VennConfig).getConfig().isFullscreen) {
            // Hide the system bars; they come back temporarily on swipe.
            if (Build.VERSION.SDK_INT >= 30) {
                window?.let { window ->
                    val controller = WindowCompat.getInsetsController(window, window.decorView)
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                window?.let { window ->
                    val controller = WindowInsetsControllerCompat(window, window.decorView)
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            // Draws behind the system bars, using white scrims for both the light and dark status
            // bar cases.
            enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(Color.WHITE, Color.WHITE))
        }

        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The tab bar is built once, from the first configured tabs (before a deep link picks a
        // tab, below); the basket count then keeps its badge up to date.
        val tabBarBuilt = lifecycleScope.launch {
            // With no configured tab items the job ends at once, so the joins below never wait on
            // a tab bar that will not be built. first suspends until a non-empty item list
            // arrives.
            if (!(viewModel.configProvider as VennConfig).appConfig().vennTabBarItems.isNullOrEmpty()) {
                val tabs = tabBarViewModel.items.first { it.items.isNotEmpty() }
                binding.tabBar.setItems(tabs.totalItemQuantity, tabs.items.toTabBarItems(binding.tabBar.tabIds))
                // A tap on a tab (or a tab picked in code) opens its screen.
                binding.tabBar.setOnItemSelectedListener { openTabItem(it.itemId); true }
            }
        }
        // Badge updates start only after the items exist, so setBadgeCount never runs on an empty
        // bar. This collector runs until lifecycleScope is cancelled.
        lifecycleScope.launch {
            tabBarBuilt.join()
            tabBarViewModel.items.collect { binding.tabBar.setBadgeCount(it.totalItemQuantity) }
        }

        val configModel = viewModel
        // Config and customer loads run on the IO dispatcher in the view model's scope, so they
        // outlive this activity instance across configuration changes.
        configModel.viewModelScope.launch(Dispatchers.IO) {
            configModel.loadConfig()
        }

        val customerModel = viewModel
        customerModel.viewModelScope.launch(Dispatchers.IO) {
            customerModel.loadCustomer()
        }

        // Order matters here: wait for ready state, wait for the tab bar, open the selected tab's
        // screen, run the deep link or start flow, and finally act on the stored destination, so
        // that each screen opens on top of the one before it.
        lifecycleScope.launch {
            viewModel.uiState.first { it.isReady }
            tabBarBuilt.join()
            // Without a deep link, the initially selected tab's screen is the first screen.
            if (deepLinkType == null) openTabItem(binding.tabBar.selectedItemId)
            handleDeepLink()
            // The start flow's destination opens over it (settings in its place).
            when (viewModel.uiState.value.navigationEvent?.destination) {
                Destination.SettingsScreen -> router.pushFragment(settings.SettingsFragment(), "settings", false)
                // Moves to the first step of the onboarding list that handleDeepLink filtered just
                // before.
                Destination.OnBoarding -> router.navigate(OnBoardingNavType.NEXT)
                Destination.StartScreen -> router.openStartScreen()
                Destination.LoginScreen -> router.openLogin(ToolbarStyle.NoToolbar, LoginRouterType.NORMAL, LoginScreenType.AppLogin)
                Destination.NotificationsScreen -> router.openNotificationsPrompt()
                Destination.SelectedHomeScreen -> buttonLinker.handleLink((viewModel.preferences as PreferenceStore).getSelectedHomeScreen())
                // Home is the initially selected tab's screen, open already.
                Destination.Home, null -> Unit
            }
            // The consent dialog asks until it has been answered (the required consent is stored).
            if (!(viewModel.preferences as PreferenceStore).getGdprConsent().required) {
                AlertDialog.Builder(this@MainActivity).setTitle(R.string.gdpr_consent_title)
                    .setMessage(R.string.gdpr_consent_message).setCancelable(false)
                    .setPositiveButton(R.string.gdpr_consent_accept_all, GdprConsentClickListener(this@MainActivity, 0))
                    .setNegativeButton(R.string.gdpr_consent_required_only, GdprConsentClickListener(this@MainActivity, 1))
                    .show()
            }
        }

        val integrationsModel = viewModel
        val configProvider = integrationsModel.configProvider as VennConfig
        val auth0Domain = configProvider.getConfig().auth0Domain
        val auth0ClientId = configProvider.getConfig().auth0ClientId
        // Sign-in is set up only when both the domain and the client id are non-empty; the values
        // go into SsoManager's shared fields for later use.
        if (!auth0Domain.isNullOrEmpty() && !auth0ClientId.isNullOrEmpty()) {
            SsoManager.clientId = auth0ClientId
            SsoManager.domain = auth0Domain
            SsoManager.account = Auth0(auth0ClientId, auth0Domain)
            Log.d("INTEGRATIONS", "SSO Initialized")
        }

        // Top-level Zendesk settings take precedence over the chat config.
        val zendeskUrl =
            configProvider.getConfig().zendeskUrl
                ?: configProvider.getConfig().chatConfig?.zendeskConfig?.zendeskUrl
        val zendeskAppId =
            configProvider.getConfig().zendeskAppId
                ?: configProvider.getConfig().chatConfig?.zendeskConfig?.zendeskAppId
        val zendeskClientId =
            configProvider.getConfig().zendeskClientId
                ?: configProvider.getConfig().chatConfig?.zendeskConfig?.zendeskClientId
        // The account key comes only from the chat config, and Chat starts on it alone, whether or
        // not Support was initialised above.
        val zendeskAccountKey = configProvider.getConfig().chatConfig?.zendeskConfig?.zendeskAccountKey
        val context = integrationsModel.context
        // Support starts only when the URL, app id and client id are all non-empty, with an
        // anonymous identity; ZendeskManager.isInitialized records that it did.
        if (!zendeskUrl.isNullOrEmpty() && !zendeskAppId.isNullOrEmpty() && !zendeskClientId.isNullOrEmpty()) {
            val zendesk = Zendesk.INSTANCE
            zendesk.init(context, zendeskUrl, zendeskAppId, zendeskClientId)
            zendesk.setIdentity(AnonymousIdentity())
            Support.INSTANCE.init(zendesk)
            ZendeskManager.isInitialized = true
            Log.d("INTEGRATIONS", "Zendesk Initialized")
        }
        if (!zendeskAccountKey.isNullOrEmpty()) {
            Chat.INSTANCE.init(context, zendeskAccountKey)
        }

        val freshChatDomain = configProvider.getConfig().freshChatDomain
        val freshChatAppID = configProvider.getConfig().freshChatAppID
        val freshChatAppKey = configProvider.getConfig().freshChatAppKey
        // Freshchat starts only when the domain, app id and key are all present, with camera
        // capture and gallery selection turned off.
        if (!freshChatDomain.isNullOrEmpty() && !freshChatAppID.isNullOrEmpty() && !freshChatAppKey.isNullOrEmpty()) {
            val freshchatConfig = FreshchatConfig(freshChatAppID, freshChatAppKey)
            freshchatConfig.setDomain(freshChatDomain)
            freshchatConfig.setCameraCaptureEnabled(false)
            freshchatConfig.setGallerySelectionEnabled(false)
            Freshchat.getInstance(context).init(freshchatConfig)
            FreshchatManager.isInitialized = true
        }

        // Sync push notification topic subscriptions in the background.
        WorkManager
            .getInstance(context)
            .enqueue(OneTimeWorkRequest.Builder(PushNotificationTopicSubscriptionWorker::class.java).build())

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
        // versions nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isPermissionGranted =
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            val permissionModel = viewModel
            val preferences = permissionModel.preferences

            // If permission is granted, mark it as asked in preferences
            if (isPermissionGranted) {
                (preferences as PreferenceStore).sharedPreferences.putBoolean("isAskNotificationPermission", true)
            }

            // Only request permission if it is not granted and has not been asked for before
            if (!isPermissionGranted &&
                !(preferences as PreferenceStore).sharedPreferences.getBoolean("isAskNotificationPermission", false)
            ) {
                // Only request permission if notifications screen is not already in the flow
                val permissionConfigProvider = permissionModel.configProvider as VennConfig
                val onBoardNavigation = permissionConfigProvider.getConfig().onBoardNavigation
                // A request is skipped when onboarding lists NOTIFICATIONS or when a
                // PushPermissions screen is configured. The answer comes back in
                // onRequestPermissionsResult with the same request code.
                if ((onBoardNavigation == null || !onBoardNavigation.contains(OnBoardNavigation.NOTIFICATIONS)) &&
                    !permissionConfigProvider.getConfig().screenConfigurations
                        .containsKey(ScreenConfigurations.PushPermissions)
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_REQUEST_CODE,
                    )
                }
            }
        }
    }

    /**
     * Unregisters the keyboard layout listener before releaseOnDestroy, which calls
     * super.onDestroy.
     */
    override fun onDestroy() {
        keyboardVisibilityListener.rootView.viewTreeObserver
            .removeOnGlobalLayoutListener(keyboardVisibilityListener.layoutListener)
        releaseOnDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Grant and deny are stored per entry; any other result value is left untouched. If the
        // arrays are empty, for example when the request was interrupted, the loop does nothing
        // but the asked flag below is still set, so onCreate won't ask again.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            for (i in permissions.indices) {
                val permission = permissions[i]
                if (permission == Manifest.permission.POST_NOTIFICATIONS &&
                    grantResults[i] == PackageManager.PERMISSION_GRANTED
                ) {
                    (viewModel.preferences as PreferenceStore).setNotificationsEnabled(true)
                    // Push registration happens only on a grant.
                    viewModel.pushNotifications.register()
                } else if (permission == Manifest.permission.POST_NOTIFICATIONS &&
                    grantResults[i] == PackageManager.PERMISSION_DENIED
                ) {
                    (viewModel.preferences as PreferenceStore).setNotificationsEnabled(false)
                }
            }

            // Mark that the notification permission has been asked for
            (viewModel.preferences as PreferenceStore).sharedPreferences
                .putBoolean("isAskNotificationPermission", true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks for an update on every resume. An immediate update starts only when one is
        // available and that update type is allowed.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                )
            }
        }

        // Only refresh when no lockscreen fragment is currently visible
        val lockscreen = supportFragmentManager.findFragmentByTag("lockscreen")
        // While a visible fragment tagged lockscreen is present, neither the refresh nor the flag
        // reset runs. Otherwise a true showLockScreen skips exactly one refresh and is then
        // cleared. Example: flag true → no refresh, flag false; the next resume refreshes.
        if (lockscreen == null || !lockscreen.isVisible) {
            val model = viewModel
            if (!model.showLockScreen) {
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.refreshSession()
                }
            }

            // Reset the lockscreen flag after checking
            model.showLockScreen = false
        }
    }

    override fun onStart() {
        super.onStart()
        if (startObserversAdded) return
        startObserversAdded = true
        // The LiveData observer is tied to this activity's lifecycle, and the flow collector runs
        // until lifecycleScope is cancelled; the guard above keeps each one registered only once.
        currencyViewModel.selectedCurrency.observe(this) { currency ->
            viewModel.onCurrencyChanged(currency)
        }
        lifecycleScope.launch {
            tabBarViewModel.showTabBar.collect { shouldShow ->
                binding.tabBar.isVisible = shouldShow
            }
        }
    }

    /**
     * Acts only when the config enables hiding the tab bar on downward scroll.
     */
    fun onContentScrolled(scrollDelta: Float) {
        val tabBar = binding.tabBar
        if ((tabBar.vennConfig as VennConfig).getConfig().hideTabBarOnDownwardsScroll) {
            // Slides the tab bar out by its height while scrolling down and back in otherwise.
            if (scrollDelta >= 0f) {
                // A zero or positive delta slides the bar out by R.dimen.tab_bar_size, and a
                // negative delta slides it back to 0. Example: 12f slides it out, 0f keeps it out,
                // -5f brings it back.
                slideVertically(tabBar.resources.getDimensionPixelSize(R.dimen.tab_bar_size), tabBar)
            } else if (scrollDelta <= 0f) {
                slideVertically(0, tabBar)
            }
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
        /**
         * onRequestPermissionsResult uses this to recognise the answer to the request made in
         * onCreate.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1339
    }

    /**
     * Opens the screen of the tab bar item [itemId] (a slot of the menu, in order) by its configured
     * type: the types' screens go by the 5-tab menu's ids, in the same order.
     */
    private fun openTabItem(itemId: Int) {
        val tabBar = binding.tabBar
        // An id that matches no configured tab returns here without changing the selection.
        // Otherwise the type's ordinal picks the menu id; for example, a type with ordinal 2 uses
        // tabIds[2].
        val type = tabBar.findTabById(itemId)?.type ?: return
        tabBar.updateSelectedTab(itemId)
        AppHelpers.showTabItem(router, tabBar.tabIds[type.ordinal], true, itemId, false, 0)
    }
}
