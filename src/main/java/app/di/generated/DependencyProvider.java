/*
 * Maps each integer id to the construction of one app-wide object. create() switches on the id and
 * pulls every dependency through AppComponent's provider fields instead of building it inline, so
 * caching and sharing stay with those fields. Several ids return a MappedWorkerFactory.Creator
 * lambda rather than a service; the lambda builds its worker, and reads the settings store, only
 * when the worker factory calls it. Ids 44, 53 and 84 return an object already held by another
 * field instead of a new one. Ids from 0 to 87 without a case throw IllegalStateException, and ids
 * outside that range throw AssertionError.
 */
package app.di.generated;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.AnalyticsRepository;
import app.catalog.CatalogService;
import app.login.api.ShopApi;
import app.loyalty.LoyaltyRepository;
import app.mapper.StorefrontClient;
import app.navigation.OnBoardingNavigator;
import app.orders.OrderRepository;
import app.order.OrdersService;
import app.payment.PaymentRepository;
import app.prefs.PreferenceStore;
import app.prefs.ShopifySharedPreferences;
import app.storelocator.StoreLocatorRepository;
import com.dorravex.model.shared.ImagePreferenceContext;
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker;
import com.dorravex.android.ui.SharedPreferenceCleanerWorker;
import com.dorravex.android.ui.product.CalendarDoseReminderWorker;
import com.dorravex.android.ui.product.CalendarLogReminderWorker;
import com.dorravex.android.ui.product.SubscriptionReminderWorker;
import config.VennConfig;
import config.VennSharedPreferences;
import currency.CurrencyHandler;
import customer.ShopifyCustomerService;
import app.mapper.ProductMapper;
import dagger.internal.Provider;
import http.RetrofitClient;
import location.LocationPreferences;
import okhttp3.OkHttpClient;
import preferences.LocaleSharedPreferences;
import services.AutomaticPushNotificationService;
import services.StartupManager;
import workers.MappedWorkerFactory;

import app.lockscreen.LockHeaderUpdater;
import app.lockscreen.LockHeaderInterceptor;
import dispatchers.DispatcherProvider;
import category.CategoryRepository;
import app.catalog.ProductCatalog;
import app.subscription.ProductDataSource;
import app.paging.ImageLoader;
import basket.BasketItemMapper;
import blogs.CheckoutRepository;
import app.login.CustomerRepository;
import currency.CurrencyFormatter;
import navigation.NavigationHelper;
import screen.ScreenState;
import plugins.LoginPlugins;
import restock.RestockNotificationsRepository;
import java.util.Collections;
/**
 * The application component's switching provider: get() builds the object of its id. The
 * AppComponent fields wrap it (a_2.r, SingleCheck, DoubleCheck), so each id is built once where
 * its field caches it. The objects reach each other through the component's fields, so ids that
 * share an object (eventStore and deviceIdProvider) hand out the same one.
 */
public final class DependencyProvider<T> implements Provider<T> {
    /** The preferences file of the app's settings ({@link PreferenceStore}). */
    public static final String PREFERENCES_NAME = "venn";
    /** The preferences file of the customer's Shopify sign-in ({@link ShopifySharedPreferences}). */
    public static final String SHOPIFY_PREFERENCES_NAME = "shopify";

    /**
     * Every dependency is read through this component, so the providers of one component only ever
     * hand out that component's objects.
     */
    public final AppComponent component;
    /**
     * Selects the case in create(). It is fixed for the provider's life, so one provider always
     * builds the same kind of object.
     */
    public final int id;

    public DependencyProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The cast is unchecked because of erasure. If the caller's T does not match the id's
        // object, the ClassCastException appears where the caller uses the value, not here.
        return (T) create();
    }

    private Object create() {
        // The worker lambdas below capture this local, so they hold the component itself rather
        // than this provider.
        AppComponent c = component;
        switch (id) {
            case 0:
                // Wraps the SharedPreferences from preferenceStore, the same field that ids 11 and
                // 30 wrap, so all three read one instance.
                return new PreferenceStore((SharedPreferences) c.preferenceStore.get());
            case 1:
                // Android keeps one SharedPreferences per file name in a process, so repeated
                // calls give the same object. MODE_PRIVATE keeps the file to this app.
                return context().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            case 2:
                // Returns the context the component was made with as it is, without wrapping it.
                return c.hostContext.context;
            case 3:
                // Returns a factory, not a worker. settingsStore is read each time a worker is
                // created, so each worker gets whatever object the settings store holds at that
                // moment.
                return (MappedWorkerFactory.Creator) (context, params) -> new CalendarDoseReminderWorker(
                        context, params, (VennSharedPreferences) c.settingsStore.get());
            case 4:
                return (MappedWorkerFactory.Creator) (context, params) -> new SubscriptionReminderWorker(
                        context, params, (VennSharedPreferences) c.settingsStore.get());
            case 20:
                return (MappedWorkerFactory.Creator) (context, params) -> new CalendarLogReminderWorker(
                        context, params, (VennSharedPreferences) c.settingsStore.get());
            case 5:
                // Follows the same deferred pattern, but also reads tokenProvider's VennConfig
                // when each worker is created.
                return (MappedWorkerFactory.Creator) (context, params) -> new PushNotificationTopicSubscriptionWorker(
                        context, params, (VennSharedPreferences) c.settingsStore.get(), (VennConfig) c.tokenProvider.get());
            case 8:
                // newBuilder derives a second client from cacheStore's client, so the base client
                // stays without the customer-token interceptor while the derived one shares its
                // connection pool. The interceptor reads the sign-in preferences from eventStore.
                return new RetrofitClient(((OkHttpClient) c.cacheStore.get()).newBuilder().addInterceptor(new http.CustomerTokenInterceptor((ShopifySharedPreferences) c.eventStore.get())).build(), RetrofitClient.Companion.configuredBaseUrl());
            // Only the supplier lambda is passed in, not the updater, so userStore is read only
            // when the interceptor invokes it.
            case 10:
                // Every platform API answer hands its lock header to the app's lock state.
                return new OkHttpClient.Builder()
                        .addInterceptor(new LockHeaderInterceptor(() -> (LockHeaderUpdater) c.userStore.get()))
                        .build();
            case 11:
                return new LocaleSharedPreferences((SharedPreferences) c.preferenceStore.get());
            case 12:
                // Opens its own private file, separate from the settings file of case 1.
                return new ShopifySharedPreferences(
                        context().getSharedPreferences(SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE));
            case 18:
                return new VennConfig();
            case 19:
                return (MappedWorkerFactory.Creator) (context, params) -> new SharedPreferenceCleanerWorker(
                        context, params, (VennSharedPreferences) c.settingsStore.get());
            case 21:
                return new AnalyticsRepository(context());
            case 30:
                return new LocationPreferences((SharedPreferences) c.preferenceStore.get());
            case 31:
                return new CurrencyHandler((VennSharedPreferences) c.settingsStore.get());
            case 43:
                return new OnBoardingNavigator((VennConfig) c.tokenProvider.get(),
                        (VennSharedPreferences) c.settingsStore.get(), (ShopifySharedPreferences) c.eventStore.get());
            case 44:
                // Hands out eventStore's object itself, so id 44 and eventStore share one
                // instance.
                return c.eventStore.get();
            case 45:
                return new AccountDetailsActions((LocaleSharedPreferences) c.debugMetaSource.get());
            case 46:
                // Uses cacheStore's client directly, without the token interceptor that case 8
                // adds.
                return new StorefrontClient((OkHttpClient) c.cacheStore.get(), StorefrontClient.configuredBaseUrl());
            case 47:
                return new ShopifyCustomerService((ProductMapper) c.deviceStore.get());
            case 80:
                return new StartupManager(context(), c.createEventSender(), (VennConfig) c.tokenProvider.get(),
                        (VennSharedPreferences) c.settingsStore.get(), (ShopifySharedPreferences) c.eventStore.get());
            case 15:
                return new LockHeaderUpdater((VennSharedPreferences) c.settingsStore.get());
            case 17:
            // Ids 17 and 73 share this branch, yet each call builds a new DispatcherProvider.
            // Whether two ids see one instance depends only on the fields that wrap them.
            case 73:
                return new DispatcherProvider();
            case 22:
                // shopApi() is called afresh in each case that needs the platform API (22, 23, 27,
                // 58, 76 and 78).
                return new CategoryRepository(shopApi());
            case 23:
                return new ProductCatalog(shopApi());
            case 24:
                // Takes the ProductCatalog from chatHistory and the DispatcherProvider from
                // featureFlags, so both come from those fields' caches rather than from new
                // objects.
                return new ProductDataSource((VennSharedPreferences) c.settingsStore.get(),
                        (ProductCatalog) c.chatHistory.get(), (DispatcherProvider) c.featureFlags.get());
            case 32:
                // createTokenRefresher is called on every build of this id, so each ImageLoader
                // gets the refresher made for it.
                return new ImageLoader((CurrencyHandler) c.notificationStore.get(), AppComponent.createTokenRefresher(c));
            case 49:
                return new BasketItemMapper((VennSharedPreferences) c.settingsStore.get());
            case 51:
                return new CheckoutRepository();
            case 53:
                // The wishlist repository and the wishlist store are one store (apiCache).
                return c.apiCache.get();
            case 56:
                return new CustomerRepository(c.createEventSender(), (VennSharedPreferences) c.settingsStore.get(),
                        (ShopifySharedPreferences) c.eventStore.get(), (VennConfig) c.tokenProvider.get());
            case 57:
                return new CurrencyFormatter((VennSharedPreferences) c.settingsStore.get());
            case 60:
                return new NavigationHelper();
            case 64:
                return new ScreenState(context());
            case 70:
                // No outside identity service is configured as a login plugin.
                return new LoginPlugins(Collections.emptyList());
            case 71:
                return new RestockNotificationsRepository((VennSharedPreferences) c.settingsStore.get());
            case 76:
                // Returns the API service itself, for consumers that take it directly.
                return shopApi();
            case 27:
                return new CatalogService(shopApi());
            case 58:
                return new LoyaltyRepository(shopApi());
            case 74:
                // The same products source as case 24: ServiceFactory.createChatClient reads it as
                // ProductDataSource, SwitchingProvider's ModularProductViewModel as SubscriptionDataSource.
                return new ProductDataSource((VennSharedPreferences) c.settingsStore.get(),
                        (ProductCatalog) c.chatHistory.get(), (DispatcherProvider) c.featureFlags.get());
            case 75:
                return new ImagePreferenceContext(context());
            case 77:
                // Builds OrdersService on the same sentryConfigs RetrofitClient that shopApi()
                // uses.
                return new OrderRepository(((RetrofitClient) c.sentryConfigs.get()).create(OrdersService.class),
                        (VennSharedPreferences) c.settingsStore.get(), (ShopifySharedPreferences) c.eventStore.get());
            case 78:
                return new PaymentRepository(shopApi());
            case 84:
                // The Instagram feed view model works with the app's wishlist store (apiCache).
                return c.apiCache.get();
            case 85:
                return new AutomaticPushNotificationService(context());
            case 86:
                return new StoreLocatorRepository(c.createEventSender());
            case 87:
                return new app.businessdetails.ApplicationModule();
            default:
                // Ids without a case reach this branch. For example, 6 lies in range and gets the
                // IllegalStateException below, while 88 lies outside and gets AssertionError.
                if (id < 0 || id > 87) {
                    throw new AssertionError(id);
                }
                throw new IllegalStateException("AppComponent provider id " + id
                        + ": its object belongs to an area of the app that is not written yet");
        }
    }

    /** The platform API (Retrofit service) on the app's RetrofitClient (sentryConfigs). */
    private ShopApi shopApi() {
        // Calls create on every use, with no caching in this class.
        return ((RetrofitClient) component.sentryConfigs.get()).create(ShopApi.class);
    }

    private Context context() {
        // Reads contextProvider on each call. Each case that needs a Context comes through here;
        // case 2 is the only one that reads hostContext directly.
        return (Context) component.contextProvider.get();
    }
}
