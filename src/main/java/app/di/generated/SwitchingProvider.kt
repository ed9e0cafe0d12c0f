/*
 * Builds on demand the objects that an activity-retained scope and its view models need, choosing
 * which constructor to call from two integers held in each provider instance. get() first branches
 * on switchingId, which decides what the second constructor argument is cast to and which table of
 * ids applies, and then on id, which picks the object to build. Every dependency is pulled from a
 * provider field or a helper call on AppComponent, either directly through singletonCImpl or
 * through the app component reached from the activity-retained object, and is cast to its
 * parameter type as it is read. Only switchingId 0 with id 0 returns a stored value; every other
 * branch constructs a new object on each call.
 */
package app.di.generated

import android.content.Context

import androidx.fragment.app.FragmentActivity

import app.account.AccountDetailsFormatter
import app.activity.ActivityScopedConfig
import app.login.api.ShopApi
import analytics.AnalyticsRepository
import basket.BasketItemMapper
import app.basket.items.BasketItemDependencies
import app.businessdetails.BusinessDetailsParams
import app.catalog.CatalogService
import category.CategoryRepository
import app.catalog.ProductCatalog
import blogs.CheckoutRepository
import dagger.hilt.android.internal.Contexts
import dispatchers.DispatcherProvider as AppDispatchers
import dispatchers.DispatcherProvider
import preferences.LocaleSharedPreferences
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import app.currency.api.CurrencyEndpoint
import currency.CurrencyFormatter
import app.login.CustomerRepository
import app.subscription.ProductDataSource
import app.di.base.ComponentImpl
import app.di.checks.ProvisionChecks
import dagger.internal.Provider
import app.filehandler.FileHandler
import app.filehandler.FileHandlerState
import app.filter.FilterMapper
import app.filter.FilterRepository
import app.flow.StateFlows
import app.zenmetix.BasketDependencies
import navigation.NavigationHelper
import app.lockscreen.LockHeaderUpdater
import app.loyalty.LoyaltyRepository
import app.navigation.OnBoardingNavigator
import app.navigation.ProductActionHandler
import plugins.LoginPlugins
import support.SupportNotificationService
import app.orders.OrderRepository
import app.paging.ImageLoader
import app.payment.PaymentRepository
import preferences.LocaleSharedPreferences as LocalePreferences
import app.prefs.ShopifySharedPreferences
import restock.RestockNotificationsRepository
import screen.ScreenState
import merchandising.MerchandisingRepositoryImpl
import clonestore.CloneStoreDetectAndSwitchService
import app.storelocator.StoreLocatorRepository
import app.storepassword.PasswordState
import app.subscription.ProductDataSource as SubscriptionDataSource
import app.utils.CollectionsWrapper
import app.mapper.ProductMapper
import currency.CurrencyFormatter as WishlistRepository
import auth.error.LoyaltyService
import services.AutomaticPushNotificationService
import services.StartupManager

import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel
import com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.android.startup.MainActivityViewModel
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.android.ui.BookingViewModel
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.android.ui.TabBarViewModel
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.AccountAddressV2ViewModel
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.basketwishlist.BasketWishlistViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.pdp.bundles.ChooseProductBundleViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.android.ui.previewApp.PreviewAppViewModel
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel
import com.dorravex.android.ui.storepassword.StorePasswordViewModel
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.orders.OrdersViewModel
import com.dorravex.presentation.currency.CurrencyViewModel
import com.dorravex.presentation.discover.CategoryViewModel
import com.dorravex.presentation.plp.ProductsListViewModel
import com.dorravex.presentation.settings.MarketsConfigViewModel
import com.dorravex.presentation.settings.SettingsViewModel
import com.dorravex.ui.discover.ShopViewModel
import com.dorravex.ui.handler.FileHandlerViewModel
import com.dorravex.ui.wishlist.WishlistViewModel

import okhttp3.OkHttpClient

/**
 * A Provider whose two ids are fixed at construction, so one instance always yields the same kind
 * of object, and nothing checks T against what the ids select. For example,
 * SwitchingProvider<LoginViewModel>(app, retained, 22, 1).get() builds a LoginViewModel; the same
 * ids with T declared as HomeViewModel still compile and fail with ClassCastException only where
 * the caller uses the result as that type. activityRetainedCImpl must be an ActivityRetainedCImpl
 * when switchingId is 0 and a ServiceFactory otherwise, or the first cast in get() throws.
 */
public class SwitchingProvider<T>(
    @JvmField public val singletonCImpl: AppComponent,
    @JvmField public val activityRetainedCImpl: ComponentImpl,
    @JvmField public val id: Int,
    @JvmField public val switchingId: Int,
) : Provider<T> {
    /**
     * The suppression covers the final as T in every branch, which performs no check here because
     * T is erased. The casts to concrete dependency types are checked, so they throw
     * ClassCastException inside get() if a provider holds another type.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun `get`(): T = when (switchingId) {
        // switchingId 0 is the only value with its own table; any other value, not just 1, falls
        // through to the view-model table in the else branch.
        0 -> {
            // This cast is checked at run time, so a provider built with switchingId 0 around an
            // object that is not an ActivityRetainedCImpl fails here, before any id is examined.
            val activityRetained = activityRetainedCImpl as ActivityRetainedCImpl
            val singleton = singletonCImpl
            // Ids outside 0 to 2 reach the else branch and throw AssertionError carrying the id,
            // so a mismatched id fails on the first get() instead of returning null.
            when (id) {
                // Returns whatever cachedValue holds at the moment of the call, with no
                // construction and no null check, so repeated calls see the same object for as
                // long as that field is unchanged.
                0 -> activityRetained.cachedValue as T
                // Arguments are evaluated left to right, so the activity provider, router() and
                // the remaining lookups run in the listed order, and if one throws the later
                // providers are never asked. The eighth argument is built from values read through
                // activityRetained.appComponent, while the ninth reads the eventStore provider
                // through singleton.
                1 -> ProductActionHandler(
                    singleton.tokenProvider.get() as VennConfig,
                    activityRetained.activity.get() as FragmentActivity,
                    activityRetained.router(),
                    singleton.callbackStore.get() as AccountDetailsActions,
                    singleton.createEventSender(),
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.createDeviceInfo(),
                    io.sentry.internal.debugmeta.c_2(
                        activityRetained.appComponent.createDebugMetaLoader(),
                        activityRetained.appComponent.eventStore.get() as ShopifySharedPreferences,
                    ),
                    singleton.eventStore.get() as ShopifySharedPreferences,
                ) as T
                // Needs only the current activity and the config from tokenProvider; the activity
                // cast throws if the activity provider yields anything that is not a
                // FragmentActivity.
                2 -> ActivityScopedConfig(activityRetained.activity.get() as FragmentActivity,
                    singleton.tokenProvider.get() as VennConfig) as T
                else -> throw AssertionError(id)
            }
        }
        else -> {
            // Every nonzero switchingId lands here, so activityRetainedCImpl must be a
            // ServiceFactory. Its appComponent field and its static helpers
            // createSessionRepository and createChatClient supply the values that branches
            // assemble on the spot.
            val serviceFactory = activityRetainedCImpl as ServiceFactory
            val singleton = singletonCImpl
            // Ids 0 to 45 each map to one object, all of them view models except the
            // FilterRepository at 17. Any other id throws AssertionError(id).
            when (id) {
                // Both dependencies come straight from singleton providers; id 3 builds
                // AddOrEditAddressViewModel from the same two reads.
                0 -> AccountAddressV2ViewModel(singleton.settingsStore.get() as
                    VennSharedPreferences, singleton.shortcutStore.get() as CustomerRepository)
                    as T
                // Three of the seven arguments are wrapped on the spot. AccountDetailsFormatter,
                // SupportNotificationService and CollectionsWrapper each take a value read through
                // serviceFactory.appComponent, so every call builds new wrapper instances
                // alongside the view model. The last value comes from tabStore cast to
                // DispatcherProvider, the same type that other branches name AppDispatchers
                // through the import alias, where they read it from featureFlags instead.
                1 -> AccountDetailsViewModel(singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.tokenProvider.get() as VennConfig,
                    AccountDetailsFormatter(serviceFactory.appComponent.callbackStore.get() as
                        AccountDetailsActions),
                    SupportNotificationService(serviceFactory.appComponent.settingsStore.get() as
                        VennSharedPreferences),
                    singleton.shortcutStore.get() as CustomerRepository,
                    CollectionsWrapper(serviceFactory.appComponent.deviceStore.get() as ProductMapper),
                    singleton.tabStore.get() as DispatcherProvider) as T
                // createSyncWork is a static call on AppComponent that receives singleton, and it
                // runs on every get() along with six provider reads and one createEventSender()
                // call. debugMetaSource is read as LocaleSharedPreferences here and in ids 14, 24,
                // 25 and 34.
                2 -> AccountScreenViewModel(singleton.tokenProvider.get() as VennConfig,
                    AppComponent.createSyncWork(singleton), singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.debugMetaSource.get() as LocaleSharedPreferences, singleton.createEventSender(),
                    singleton.eventStore.get() as ShopifySharedPreferences,
                    singleton.shortcutStore.get() as CustomerRepository,
                    singleton.translationStore.get() as
                    AnalyticsRepository) as T
                3 -> AddOrEditAddressViewModel(singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.shortcutStore.get() as CustomerRepository) as T
                // The widest assembly in the table. Besides its direct singleton reads, it builds
                // a BasketDependencies object and a BasketItemDependencies object, each drawing
                // its own values through serviceFactory.appComponent. As a result, providers named
                // threadStore, chatHistory and settingsStore are each read more than once per
                // call, both as direct arguments and inside the nested objects.
                4 -> BasketViewModel(singleton.threadStore.get() as BasketItemMapper,
                    singleton.chatHistory.get() as ProductCatalog, singleton.pollStore.get() as CategoryRepository,
                    BasketDependencies(serviceFactory.appComponent.notificationStore.get() as
                        CurrencyHandler,
                        AppComponent.createTokenRefresher(serviceFactory.appComponent),
                        serviceFactory.appComponent.eventBusLazy.get() as ImageLoader,
                        serviceFactory.appComponent.tokenProvider.get() as VennConfig,
                        serviceFactory.appComponent.settingsStore.get() as VennSharedPreferences),
                    singleton.apiCache.get() as CurrencyFormatter, BasketItemDependencies().apply {
                    
                    // apply assigns these fields after BasketItemDependencies() returns and in the
                    // written order, and the populated object is then passed as an argument.
                    basketItemMapper = serviceFactory.appComponent.threadStore.get() as BasketItemMapper
                    
                    productCatalog = serviceFactory.appComponent.chatHistory.get() as ProductCatalog
                    
                    // This is a separate createEventSender() call from the one passed directly
                    // later in the same argument list.
                    endpoint = serviceFactory.appComponent.createEventSender()
                    
                    vennSharedPreferences =
                        serviceFactory.appComponent.settingsStore.get() as VennSharedPreferences
                    
                    currencyHandler =
                        serviceFactory.appComponent.notificationStore.get() as CurrencyHandler
                    
                    // This field is read from deviceIdProvider, the same provider used by the
                    // later direct argument, whereas ProductActionHandler at switchingId 0 reads
                    // this type from eventStore.
                    shopifyPreferences =
                        serviceFactory.appComponent.deviceIdProvider.get() as ShopifySharedPreferences
                }, singleton.tokenProvider.get() as VennConfig,
                    singleton.featureFlags.get() as
                    AppDispatchers, singleton.translationStore.get() as AnalyticsRepository,
                    singleton.createEventSender(), singleton.deviceIdProvider.get() as
                    ShopifySharedPreferences, singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.eventBusLazy.get() as ImageLoader) as T
                // Three singleton reads and no objects assembled here; the same three providers
                // also feed WishlistViewModel at id 45.
                5 -> BasketWishlistViewModel(singleton.tokenProvider.get() as VennConfig,
                    singleton.apiCache.get() as CurrencyFormatter,
                    singleton.threadStore.get() as BasketItemMapper) as T
                // Ids 6 and 8 read uiState cast to CheckoutRepository, while id 7 takes
                // chatHistory, featureFlags and threadStore instead.
                6 -> BlogListViewModel(singleton.uiState.get() as CheckoutRepository,
                    singleton.threadStore.get() as BasketItemMapper, singleton.tokenProvider.get() as
                        VennConfig) as T
                7 -> BlogPostViewModel(singleton.chatHistory.get() as ProductCatalog,
                    singleton.featureFlags.get() as AppDispatchers,
                    singleton.threadStore.get() as BasketItemMapper) as T
                8 -> BlogWithCategoriesViewModel(singleton.uiState.get() as CheckoutRepository) as T
                // The first argument is the Application obtained from hostContext.context.
                // requireNonNull runs inside also, which passes the same value on, so the check
                // happens before any of the remaining arguments are evaluated.
                9 -> BookingViewModel(
                    Contexts.getApplication(singleton.hostContext.context).also {
                        ProvisionChecks.requireNonNull(it)
                    },
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.tokenProvider.get() as VennConfig, singleton.createEventSender(),
                    singleton.translationStore.get() as AnalyticsRepository) as T
                // backoffLazy is cast to LoyaltyRepository; the cast, not the field name, decides
                // which type must be stored there.
                10 -> BrandsViewModel(singleton.tokenProvider.get() as VennConfig,
                    singleton.backoffLazy.get() as LoyaltyRepository, singleton.threadStore.get() as
                        BasketItemMapper) as T
                // Uses the same Application lookup and check as id 9, then the same settingsStore,
                // tokenProvider and event sender arguments, but without translationStore.
                11 -> CalendarViewModel(
                    Contexts.getApplication(singleton.hostContext.context).also {
                        ProvisionChecks.requireNonNull(it)
                    },
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.tokenProvider.get() as VennConfig, singleton.createEventSender()) as T
                // Reads only the config from tokenProvider, as id 40 does.
                12 -> CategoryViewModel(singleton.tokenProvider.get() as VennConfig) as T
                // Built with no arguments and reads no provider.
                13 -> ChooseProductBundleViewModel() as T
                // CurrencyEndpoint is constructed directly with no arguments, so each view model
                // gets its own instance; id 36 builds another one the same way for its clone-store
                // service.
                14 -> CurrencyViewModel(CurrencyEndpoint(),
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.debugMetaSource.get() as LocaleSharedPreferences,
                    singleton.notificationStore.get() as CurrencyHandler,
                    singleton.tokenProvider.get() as VennConfig) as T
                15 -> {
                    // The view model takes no arguments; its dependencies are still resolved.
                    val appComponent = serviceFactory.appComponent
                    // These reads run on every call for this id, and their checked casts throw
                    // ClassCastException at this point if a provider yields another type.
                    appComponent.cacheStore.get() as OkHttpClient
                    appComponent.contextProvider.get() as Context
                    appComponent.featureFlags.get() as AppDispatchers
                    FileHandler()
                    val model = FileHandlerViewModel()
                    StateFlows.mutableStateFlow(FileHandlerState.INITIAL)
                    model as T
                }
                // The FilterRepository comes from the ServiceFactory's own sharedCache provider
                // rather than the app component, and a new FilterMapper is constructed on each
                // call.
                16 -> FilterViewModel(singleton.profileStore.get() as ProductDataSource,
                    serviceFactory.sharedCache.get() as FilterRepository, FilterMapper()) as T
                // Returns a new FilterRepository on every get(), with no dependencies read.
                17 -> FilterRepository() as T
                // createSessionRepository is a static helper on ServiceFactory that takes this
                // provider's serviceFactory; ids 22 and 29 call it too, each time separately.
                18 -> ForgotPasswordViewModel(singleton.tokenProvider.get() as VennConfig,
                    ServiceFactory.createSessionRepository(serviceFactory)) as T
                // Nine arguments that mix singleton reads with two helpers, createChatClient on
                // ServiceFactory and createTokenRefresher on AppComponent, each invoked once per
                // call. Ids 26 and 30 use the same pair of helpers.
                19 -> HomeViewModel(singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.tokenProvider.get() as VennConfig, singleton.threadStore.get() as
                        BasketItemMapper, singleton.eventBusLazy.get() as ImageLoader,
                    singleton.apiCache.get() as CurrencyFormatter,
                    ServiceFactory.createChatClient(serviceFactory),
                    singleton.notificationStore.get() as CurrencyHandler,
                    AppComponent.createTokenRefresher(singleton),
                    singleton.imageStore.get() as ImagePreferenceContext) as T
                // WishlistRepository is an import alias for CurrencyFormatter, so instagramStore
                // must hold a CurrencyFormatter for this cast to pass.
                20 -> InstagramFeedViewModel(singleton.instagramStore.get() as WishlistRepository) as T
                // userStore is read as LockHeaderUpdater here and again in id 24.
                21 -> LockScreenViewModel(singleton.tokenProvider.get() as VennConfig,
                    singleton.createEventSender(), singleton.userStore.get() as LockHeaderUpdater) as T
                // Thirteen arguments, evaluated in the listed order. LoyaltyService and
                // SupportNotificationService are constructed here from values read through
                // serviceFactory.appComponent, so each LoginViewModel gets its own instances of
                // both.
                22 -> LoginViewModel(singleton.shortcutStore.get() as CustomerRepository,
                    LoyaltyService(serviceFactory.appComponent.createEventSender(),
                        serviceFactory.appComponent.settingsStore.get() as VennSharedPreferences,
                        serviceFactory.appComponent.tokenProvider.get() as VennConfig),
                    singleton.createSentryClient(),
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.featureFlags.get() as AppDispatchers, singleton.queueStore.get() as
                        LoginPlugins, singleton.translationStore.get() as
                        AnalyticsRepository,
                    singleton.tokenProvider.get() as VennConfig,
                    singleton.deviceIdProvider.get() as ShopifySharedPreferences,
                    ServiceFactory.createSessionRepository(serviceFactory),
                    SupportNotificationService(serviceFactory.appComponent.settingsStore.get() as
                        VennSharedPreferences), singleton.createDeviceInfo(),
                    io.sentry.internal.debugmeta.c_2(serviceFactory.appComponent.createDebugMetaLoader(),
                        serviceFactory.appComponent.eventStore.get() as ShopifySharedPreferences)) as T
                // Builds its own LoyaltyService from the same three values as id 22, also reading
                // them through serviceFactory.appComponent.
                23 -> LoyaltyViewModel(singleton.featureFlags.get() as AppDispatchers,
                    LoyaltyService(serviceFactory.appComponent.createEventSender(),
                        serviceFactory.appComponent.settingsStore.get() as VennSharedPreferences,
                        serviceFactory.appComponent.tokenProvider.get() as VennConfig),
                    singleton.tokenProvider.get() as VennConfig,
                    singleton.createAuthClient(), singleton.createDeviceInfo()) as T
                // Passes hostContext.context itself after the same requireNonNull check, not the
                // Application derived from it as ids 9, 11 and 41 do. The last argument wraps a
                // new MerchandisingRepositoryImpl built from avatarStore and featureFlags together
                // with a settingsStore read.
                24 -> MainActivityViewModel(
                    singleton.hostContext.context.also { ProvisionChecks.requireNonNull(it) },
                    singleton.tokenProvider.get() as VennConfig, singleton.widgetStore.get() as ScreenState,
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.deviceIdProvider.get() as ShopifySharedPreferences,
                    singleton.callbackStore.get() as AccountDetailsActions,
                    singleton.debugMetaSource.get() as LocaleSharedPreferences,
                    singleton.basketNavigationStore.get() as AutomaticPushNotificationService, singleton.createEventSender(),
                    singleton.userStore.get() as LockHeaderUpdater, AppComponent.createSyncWork(singleton),
                    singleton.translationStore.get() as AnalyticsRepository,
                    singleton.localeStore.get() as OnBoardingNavigator,
                    singleton.shortcutStore.get() as CustomerRepository,
                    io.sentry.internal.debugmeta.c_2(
                        MerchandisingRepositoryImpl(serviceFactory.appComponent.avatarStore.get() as
                            ShopApi,
                            serviceFactory.appComponent.featureFlags.get() as AppDispatchers),
                        serviceFactory.appComponent.settingsStore.get() as VennSharedPreferences)) as
                    T
                // All five of these reads also feed SettingsViewModel at id 34, which adds an auth
                // client, stickerStore and featureFlags.
                25 -> MarketsConfigViewModel(singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.debugMetaSource.get() as LocaleSharedPreferences,
                    singleton.callbackStore.get() as AccountDetailsActions,
                    singleton.tokenProvider.get() as VennConfig,
                    singleton.notificationStore.get() as CurrencyHandler) as T
                // Fifteen arguments. chatRepositoryLazy is cast through the SubscriptionDataSource
                // alias, which names the same ProductDataSource type that ids 16 and 32 read from
                // profileStore.
                26 -> ModularProductViewModel(singleton.pollStore.get() as CategoryRepository,
                    singleton.chatHistory.get() as ProductCatalog, singleton.eventBusLazy.get() as ImageLoader,
                    singleton.apiCache.get() as CurrencyFormatter, singleton.threadStore.get() as
                        BasketItemMapper,
                    singleton.cardStore.get() as NavigationHelper, singleton.tokenProvider.get() as
                        VennConfig,
                    singleton.chatRepositoryLazy.get() as SubscriptionDataSource,
                    singleton.stateStore.get() as RestockNotificationsRepository,
                    ServiceFactory.createChatClient(serviceFactory),
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.notificationStore.get() as CurrencyHandler,
                    AppComponent.createTokenRefresher(singleton), singleton.translationStore.get() as
                    AnalyticsRepository, singleton.createAuthClient()) as T
                // Reads cardStore as NavigationHelper, as ids 26, 32 and 44 do.
                27 -> OccasionsViewModel(singleton.tokenProvider.get() as VennConfig,
                    singleton.cardStore.get() as NavigationHelper, singleton.createEventSender(),
                    singleton.apiCache.get() as CurrencyFormatter,
                    singleton.threadStore.get() as BasketItemMapper,
                    singleton.eventBusLazy.get() as ImageLoader) as T
                // The second argument is created and filled by apply before the constructor call,
                // with all three of its fields drawn through serviceFactory.appComponent,
                // including a createTokenRefresher call made there rather than on singleton.
                28 -> OrdersViewModel(singleton.gifStore.get() as OrderRepository,
                    io.sentry.android.sqlite.a_2().apply {
                        a =
                            AppComponent.createTokenRefresher(serviceFactory.appComponent)
                        b =
                            serviceFactory.appComponent.eventBusLazy.get() as ImageLoader
                        c =
                            serviceFactory.appComponent.settingsStore.get() as
                            VennSharedPreferences
                    }, singleton.featureFlags.get() as AppDispatchers, singleton.apiCache.get() as
                    CurrencyFormatter, singleton.threadStore.get() as BasketItemMapper) as T
                // BusinessDetailsParams gets 0 as its second argument here and 1 in id 38; the
                // event sender inside it comes from a separate createEventSender() call.
                29 -> OtpViewModel(BusinessDetailsParams(serviceFactory.appComponent.createEventSender(),
                    0),
                    singleton.settingsStore.get() as VennSharedPreferences,
                    ServiceFactory.createSessionRepository(serviceFactory), singleton.createSentryClient(),
                    singleton.deviceIdProvider.get() as ShopifySharedPreferences,
                    singleton.shortcutStore.get() as CustomerRepository) as T
                30 -> PageViewModel(singleton.eventBusLazy.get() as ImageLoader,
                    singleton.apiCache.get() as CurrencyFormatter, singleton.threadStore.get() as
                        BasketItemMapper, ServiceFactory.createChatClient(serviceFactory),
                    singleton.tokenProvider.get() as
                        VennConfig,
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.notificationStore.get() as CurrencyHandler,
                    AppComponent.createTokenRefresher(singleton)) as T
                31 -> PreviewAppViewModel(singleton.settingsStore.get() as VennSharedPreferences) as T
                // Ten singleton reads and no objects assembled here; fileUploader must hold a
                // CatalogService.
                32 -> ProductsListViewModel(singleton.tokenProvider.get() as VennConfig,
                    singleton.eventBusLazy.get() as ImageLoader, singleton.threadStore.get() as
                        BasketItemMapper,
                    singleton.apiCache.get() as CurrencyFormatter, singleton.profileStore.get() as
                        ProductDataSource, singleton.fileUploader.get() as CatalogService,
                    singleton.chatHistory.get() as ProductCatalog, singleton.settingsStore.get() as
                        VennSharedPreferences,
                    singleton.cardStore.get() as NavigationHelper, singleton.translationStore.get() as
                        AnalyticsRepository) as T
                33 -> RestockViewModel(singleton.tokenProvider.get() as VennConfig,
                    singleton.pollStore.get() as CategoryRepository,
                    singleton.stateStore.get() as RestockNotificationsRepository,
                    singleton.eventBusLazy.get() as ImageLoader) as T
                // createAuthClient is a method call, not a provider read, and it is made once per
                // get(); ids 23 and 26 call it as well.
                34 -> SettingsViewModel(singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.debugMetaSource.get() as LocaleSharedPreferences,
                    singleton.createAuthClient(),
                    singleton.callbackStore.get() as AccountDetailsActions,
                    singleton.tokenProvider.get() as VennConfig, singleton.stickerStore.get() as
                        PaymentRepository,
                    singleton.featureFlags.get() as AppDispatchers,
                    singleton.notificationStore.get() as CurrencyHandler) as T
                35 -> ShopViewModel(singleton.tokenProvider.get() as VennConfig, singleton.createEventSender(),
                    singleton.apiCache.get() as CurrencyFormatter, singleton.threadStore.get() as
                        BasketItemMapper,
                    singleton.settingsStore.get() as VennSharedPreferences, singleton.translationStore.get() as
                    AnalyticsRepository, singleton.imageStore.get() as ImagePreferenceContext) as T
                // Takes hostContext.context directly after the null check, plus a
                // CloneStoreDetectAndSwitchService object whose fields are all assigned before the constructor
                // runs.
                36 -> SplashActivityViewModel(
                    singleton.hostContext.context.also { ProvisionChecks.requireNonNull(it) },
                    singleton.analyticsStore.get() as StartupManager,
                    singleton.tokenProvider.get() as VennConfig, singleton.createEventSender(),
                    CloneStoreDetectAndSwitchService().apply {
                        // Of the seven fields set in this block, three take call results, three
                        // take provider reads through serviceFactory.appComponent, and
                        // currencyEndpoint takes a new CurrencyEndpoint.
                        constants = serviceFactory.appComponent.createDebugMetaLoader()
                        
                        appConstants = serviceFactory.appComponent.createDeviceInfo()
                        
                        localeUtil = serviceFactory.appComponent.callbackStore.get() as
                            AccountDetailsActions
                        
                        vennEndpoint = serviceFactory.appComponent.createEventSender()
                        
                        // LocalePreferences is the import alias of LocaleSharedPreferences, the
                        // type that other branches cast debugMetaSource to.
                        localeSharedPreferences =
                            serviceFactory.appComponent.debugMetaSource.get() as LocalePreferences
                        
                        vennSharedPreferences =
                            serviceFactory.appComponent.settingsStore.get() as VennSharedPreferences
                        
                        currencyEndpoint = CurrencyEndpoint()
                    }, singleton.settingsStore.get() as VennSharedPreferences,
                    AppComponent.createSyncWork(singleton), singleton.translationStore.get() as
                        AnalyticsRepository, singleton.uiState.get() as CheckoutRepository,
                    singleton.notificationStore.get() as CurrencyHandler) as T
                37 -> StartFragmentViewModel(singleton.settingsStore.get() as VennSharedPreferences)
                    as T
                38 -> StoreLocatorViewModel(BusinessDetailsParams(serviceFactory.appComponent.createEventSender(),
                    1),
                    singleton.storeLocatorStore.get() as StoreLocatorRepository) as T
                39 -> {
                    // The view model takes no arguments; the config is still resolved.
                    singleton.tokenProvider.get() as VennConfig
                    val model = StorePasswordViewModel()
                    StateFlows.mutableStateFlow(PasswordState.Waiting)
                    StateFlows.mutableStateFlow(false)
                    model as T
                }
                // Reads only the config from tokenProvider, like id 12.
                40 -> StoryViewModel(singleton.tokenProvider.get() as VennConfig) as T
                // Unlike ids 9 and 11, the Application lookup with its requireNonNull check comes
                // last here, so every provider before it has already been read when the check
                // runs.
                41 -> SubscriptionManagementViewModel(singleton.chatHistory.get() as ProductCatalog,
                    singleton.createEventSender(), singleton.deviceIdProvider.get() as
                        ShopifySharedPreferences,
                    singleton.eventBusLazy.get() as ImageLoader, singleton.apiCache.get() as
                        CurrencyFormatter,
                    singleton.tokenProvider.get() as VennConfig,
                    Contexts.getApplication(singleton.hostContext.context).also {
                        ProvisionChecks.requireNonNull(it)
                    }) as T
                // Receives hostContext.context as it is, like id 24, and reads two providers after
                // the check.
                42 -> TabBarViewModel(
                    singleton.hostContext.context.also { ProvisionChecks.requireNonNull(it) },
                    singleton.tokenProvider.get() as VennConfig, singleton.threadStore.get() as
                        BasketItemMapper) as T
                43 -> VariationSelectorViewModel(singleton.tokenProvider.get() as VennConfig,
                    singleton.threadStore.get() as BasketItemMapper, singleton.pollStore.get() as
                        CategoryRepository,
                    singleton.stateStore.get() as RestockNotificationsRepository,
                    singleton.eventBusLazy.get() as ImageLoader,
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.translationStore.get() as AnalyticsRepository) as T
                // Ends with createDebugMetaLoader called on singleton, whereas ids 1 and 36 call
                // the same method on the app component reached through the activity-retained
                // argument.
                44 -> WebViewViewModel(ServiceFactory.createChatClient(serviceFactory),
                    singleton.threadStore.get() as
                    BasketItemMapper,
                    singleton.cardStore.get() as NavigationHelper, singleton.shortcutStore.get() as
                        CustomerRepository,
                    singleton.settingsStore.get() as VennSharedPreferences,
                    singleton.deviceIdProvider.get() as ShopifySharedPreferences,
                    singleton.createDebugMetaLoader()) as T
                // The last id in the table; an id of 46 or more, or a negative one, reaches the
                // else branch below and throws AssertionError.
                45 -> WishlistViewModel(singleton.apiCache.get() as CurrencyFormatter,
                    singleton.threadStore.get() as BasketItemMapper, singleton.chatHistory.get() as
                        ProductCatalog,
                    singleton.pollStore.get() as CategoryRepository, singleton.eventBusLazy.get() as
                        ImageLoader, singleton.tokenProvider.get() as VennConfig) as T
                else -> throw AssertionError(id)
            }
        }
    }
}
