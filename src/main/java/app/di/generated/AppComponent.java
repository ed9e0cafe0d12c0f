/*
 * Builds and holds the app-wide object graph. The constructor fills 88 provider fields, and the
 * factory methods then build services from those providers when asked. Each create method builds a
 * new object on every call. It reads its inputs through get() and casts them, because the fields
 * use the raw Provider type. Other classes here either read the fields directly, as
 * BaseMessagingService and ServiceFactory do, or call the static methods, which take the component
 * as an argument. The constructor must finish before any method runs, because every method reads
 * final fields that the constructor assigns.
 */
package app.di.generated;

import android.app.Application;
import android.content.Context;

import app.login.api.AccountApiClient;
import dagger.hilt.android.internal.Contexts;
import customer.ShopifyCustomerService;
import com.dordavel.channel.plugin.svg.a_2;
import components.ComponentFactory;
import config.ConfigHolder;
import constants.AppConstants;
import lazy.ViewModelLazyDelegate;
import login.ShopifyLoginService;
import app.mapper.ProductMapper;
import host.ContextHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.sentry.h1_2;
import io.sentry.internal.debugmeta.c_2;
import dagger.internal.Preconditions;
import lifecycle.ComponentLifecycle;
import lifecycle.ComponentRegistry;
import markers.GeneratedMarker;
import modules.ConfigModule;
import http.RetrofitClient;
import app.prefs.ShopifySharedPreferences;
import preferences.LocaleSharedPreferences;
import config.VennConfig;
import config.VennSharedPreferences;
import settings.CurrencySelectionService;
import app.core.LocalFormat;
import preferences.LocaleSharedPreferences;
import storage.FileStorage;

public final class AppComponent implements AppInjector, ComponentFactory, ComponentLifecycle, ComponentRegistry,
        GeneratedMarker {
    /**
     * Points to this same instance. It is set first in the constructor, so the component handed to
     * each provider already has it.
     */
    public final AppComponent self;
    public final ConfigHolder appModule;
    /**
     * Its context field is where createSentryClient gets the Application from.
     */
    public final ContextHolder hostContext;
    public final ConfigModule config;
    /**
     * Every provider field below has the raw Provider type, so each get() returns Object and the
     * caller must cast it. A wrong type only shows up as a ClassCastException at that cast.
     */
    public final Provider contextProvider;
    public final Provider preferenceStore;
    public final Provider settingsStore;
    public final Provider sessionLazy;
    public final Provider deviceLazy;
    public final Provider debugMetaSource;
    public final Provider eventStore;
    public final Provider pollScheduler;
    public final Provider httpClientLazy;
    public final Provider userStore;
    public final Provider cacheStore;
    public final Provider logSink;
    public final Provider networkMonitor;
    public final Provider sentryConfigs;
    public final Provider analyticsQueue;
    public final Provider featureFlags;
    public final Provider chatSocketLazy;
    public final Provider tokenProvider;
    public final Provider remoteConfigLazy;
    public final Provider mediaLazy;
    public final Provider pushLazy;
    public final Provider channelStore;
    public final Provider messageStore;
    public final Provider profileStore;
    public final Provider fileUploader;
    public final Provider imagePicker;
    public final Provider cameraHelper;
    public final Provider locationStore;
    public final Provider chatHistory;
    public final Provider pollStore;
    public final Provider notificationStore;
    public final Provider sharedPreferencesStore;
    public final Provider eventBusLazy;
    public final Provider tagStore;
    public final Provider ticketStore;
    public final Provider faqStore;
    public final Provider videoStore;
    public final Provider surveyStore;
    public final Provider botStore;
    public final Provider syncStore;
    public final Provider userGroupStore;
    public final Provider rateLimiter;
    public final Provider translationStore;
    public final Provider deviceIdProvider;
    public final Provider localeStore;
    public final Provider deviceStore;
    public final Provider roomStore;
    public final Provider imageCacheLazy;
    public final Provider threadStore;
    public final Provider searchStore;
    public final Provider uiState;
    public final Provider dialogStore;
    public final Provider localeCache;
    public final Provider pushStore;
    public final Provider shortcutStore;
    public final Provider apiCache;
    public final Provider retryPolicy;
    public final Provider backoffLazy;
    public final Provider cardStore;
    /**
     * Kept as a bare DependencyProvider rather than a wrapped one, so that createSyncWork can hand
     * it to DoubleCheck.lazy itself.
     */
    public final DependencyProvider workerFactoryLazy;
    public final Provider callbackStore;
    public final Provider vaultStore;
    public final Provider fingerprintStore;
    public final Provider linkStore;
    public final Provider widgetStore;
    public final Provider pollingStore;
    public final Provider sessionCache;
    public final Provider keyStore;
    public final Provider uploadQueue;
    public final Provider subscriptionStore;
    public final Provider queueStore;
    public final Provider cursorStore;
    public final Provider stateStore;
    public final Provider tabStore;
    public final Provider chatRepositoryLazy;
    public final Provider imageStore;
    public final Provider avatarStore;
    public final Provider gifStore;
    public final Provider emojiStore;
    public final Provider stickerStore;
    public final DependencyProvider reactionFactory;
    public final Provider themeStore;
    public final Provider analyticsStore;
    public final Provider debugStore;
    public final Provider instagramStore;
    public final Provider basketNavigationStore;
    public final Provider storeLocatorStore;
    public final Provider locationPickedStore;

    public AppComponent(ContextHolder hostContext, ConfigHolder appModule, ConfigModule config) {
        this.self = this;
        this.appModule = appModule;
        this.hostContext = hostContext;
        this.config = config;
        // Each provider receives the component while it is still being constructed. Its int
        // argument is unique: across the 88 calls, every value from 0 to 87 appears exactly once,
        // in an order that differs from the field order. Fields assigned on later lines are still
        // null at this point. If a provider reads another field as soon as it is created, moving
        // these lines can break it. A new binding needs a number that is not yet taken.
        this.contextProvider = a_2.r(this, 2);
        this.preferenceStore = a_2.r(this, 1);
        this.settingsStore = a_2.r(this, 0);
        // SingleCheck caches the first value it gets without taking a lock, so two threads racing
        // on the first get() may each build one. Later calls return the cached value. The same
        // wrapper is used for sessionLazy, deviceLazy, remoteConfigLazy, mediaLazy, pushLazy and
        // eventBusLazy.
        this.sessionLazy = SingleCheck.provider(new DependencyProvider(this, 3));
        this.deviceLazy = SingleCheck.provider(new DependencyProvider(this, 4));
        this.debugMetaSource = a_2.r(this, 11);
        this.eventStore = a_2.r(this, 12);
        this.pollScheduler = a_2.r(this, 14);
        // DoubleCheck caches under a lock, so only one instance is built even when first calls run
        // at the same time. httpClientLazy, chatSocketLazy, imageCacheLazy, backoffLazy,
        // chatRepositoryLazy, gifStore and stickerStore use it.
        this.httpClientLazy = DoubleCheck.provider(new DependencyProvider(this, 13));
        this.userStore = a_2.r(this, 15);
        this.cacheStore = a_2.r(this, 10);
        this.logSink = a_2.r(this, 16);
        this.networkMonitor = a_2.r(this, 9);
        this.sentryConfigs = a_2.r(this, 8);
        this.analyticsQueue = a_2.r(this, 7);
        this.featureFlags = a_2.r(this, 17);
        this.chatSocketLazy = DoubleCheck.provider(new DependencyProvider(this, 6));
        this.tokenProvider = a_2.r(this, 18);
        this.remoteConfigLazy = SingleCheck.provider(new DependencyProvider(this, 5));
        this.mediaLazy = SingleCheck.provider(new DependencyProvider(this, 19));
        this.pushLazy = SingleCheck.provider(new DependencyProvider(this, 20));
        this.channelStore = a_2.r(this, 25);
        this.messageStore = a_2.r(this, 26);
        this.profileStore = a_2.r(this, 24);
        this.fileUploader = a_2.r(this, 27);
        this.imagePicker = a_2.r(this, 29);
        this.cameraHelper = a_2.r(this, 28);
        this.locationStore = a_2.r(this, 30);
        this.chatHistory = a_2.r(this, 23);
        this.pollStore = a_2.r(this, 22);
        this.notificationStore = a_2.r(this, 31);
        this.sharedPreferencesStore = a_2.r(this, 33);
        this.eventBusLazy = SingleCheck.provider(new DependencyProvider(this, 32));
        this.tagStore = a_2.r(this, 34);
        this.ticketStore = a_2.r(this, 35);
        this.faqStore = a_2.r(this, 36);
        this.videoStore = a_2.r(this, 37);
        this.surveyStore = a_2.r(this, 38);
        this.botStore = a_2.r(this, 39);
        this.syncStore = a_2.r(this, 40);
        this.userGroupStore = a_2.r(this, 41);
        this.rateLimiter = a_2.r(this, 42);
        this.translationStore = a_2.r(this, 21);
        this.deviceIdProvider = a_2.r(this, 44);
        this.localeStore = a_2.r(this, 43);
        this.deviceStore = a_2.r(this, 46);
        this.roomStore = a_2.r(this, 47);
        this.imageCacheLazy = DoubleCheck.provider(new DependencyProvider(this, 50));
        this.threadStore = a_2.r(this, 49);
        this.searchStore = a_2.r(this, 52);
        this.uiState = a_2.r(this, 51);
        this.dialogStore = a_2.r(this, 54);
        this.localeCache = a_2.r(this, 53);
        this.pushStore = a_2.r(this, 55);
        this.shortcutStore = a_2.r(this, 56);
        this.apiCache = a_2.r(this, 57);
        this.retryPolicy = a_2.r(this, 59);
        this.backoffLazy = DoubleCheck.provider(new DependencyProvider(this, 58));
        this.cardStore = a_2.r(this, 60);
        // Left unwrapped. createSyncWork wraps it in a fresh DoubleCheck.lazy on each call, so
        // caching happens per delegate rather than across the whole component.
        this.workerFactoryLazy = new DependencyProvider(this, 48);
        this.callbackStore = a_2.r(this, 45);
        this.vaultStore = a_2.r(this, 61);
        this.fingerprintStore = a_2.r(this, 62);
        this.linkStore = a_2.r(this, 63);
        this.widgetStore = a_2.r(this, 64);
        this.pollingStore = a_2.r(this, 66);
        this.sessionCache = a_2.r(this, 67);
        this.keyStore = a_2.r(this, 68);
        this.uploadQueue = a_2.r(this, 69);
        this.subscriptionStore = a_2.r(this, 65);
        this.queueStore = a_2.r(this, 70);
        this.cursorStore = a_2.r(this, 72);
        this.stateStore = a_2.r(this, 71);
        this.tabStore = a_2.r(this, 73);
        this.chatRepositoryLazy = DoubleCheck.provider(new DependencyProvider(this, 74));
        this.imageStore = a_2.r(this, 75);
        this.avatarStore = a_2.r(this, 76);
        this.gifStore = DoubleCheck.provider(new DependencyProvider(this, 77));
        this.emojiStore = a_2.r(this, 79);
        this.stickerStore = DoubleCheck.provider(new DependencyProvider(this, 78));
        // Like workerFactoryLazy, it has no caching wrapper, so each get() goes straight to the
        // DependencyProvider.
        this.reactionFactory = new DependencyProvider(this, 82);
        this.themeStore = a_2.r(this, 81);
        this.analyticsStore = a_2.r(this, 80);
        this.debugStore = a_2.r(this, 83);
        this.instagramStore = a_2.r(this, 84);
        this.basketNavigationStore = a_2.r(this, 85);
        this.storeLocatorStore = a_2.r(this, 86);
        this.locationPickedStore = a_2.r(this, 87);
    }

    public final AppConstants createDeviceInfo() {
        // Builds a new AppConstants on each call from the provider's Context.
        // BaseMessagingService.onCreate injects the result into the messaging service.
        return new AppConstants((Context) contextProvider.get());
    }

    /**
     * debugMetaSource is cast to LocaleSharedPreferences here and in createAuthClient. Its object
     * must be one, or the casts throw ClassCastException.
     */
    public final c_2 createDebugMetaLoader() {
        // Builds a new c_2 on each call. ServiceFactory.createChatClient passes one into every
        // client it builds.
        return new c_2((Context) contextProvider.get(), (LocaleSharedPreferences) debugMetaSource.get());
    }

    public final CurrencySelectionService createAuthClient() {
        // Built from tokenProvider, settingsStore and debugMetaSource. createTokenRefresher calls
        // this method, so that path reads tokenProvider twice.
        return new CurrencySelectionService((VennConfig) tokenProvider.get(), (VennSharedPreferences) settingsStore.get(),
                (LocaleSharedPreferences) debugMetaSource.get());
    }

    public final FileStorage createFileStorage() {
        // The 4 is a fixed second argument, the same on every call. createSyncWork builds one
        // storage per delegate.
        return new FileStorage((Context) contextProvider.get(), 4);
    }

    public final h1_2 createSentryClient() {
        // Gathers five inputs in this order: the preferences from eventStore, a new login service
        // over deviceStore's ProductMapper, roomStore's customer service, a new AccountApiClient,
        // and the Application behind hostContext.
        ShopifySharedPreferences prefs = (ShopifySharedPreferences) eventStore.get();
        ShopifyLoginService formatter = new ShopifyLoginService((ProductMapper) deviceStore.get());
        ShopifyCustomerService authManager = (ShopifyCustomerService) roomStore.get();
        AccountApiClient eventSender = createEventSender();
        Application application = Contexts.getApplication(hostContext.context);
        // Throws NullPointerException here if no Application was found, before any h1_2 is built.
        // By then the three earlier get() calls and the new AccountApiClient have already run.
        Preconditions.checkNotNullFromProvides(application);
        return new h1_2(prefs, formatter, authManager, eventSender, application);
    }

    public final AccountApiClient createEventSender() {
        // Builds a new AccountApiClient on each call over sentryConfigs' RetrofitClient.
        // createSentryClient and both ServiceFactory factories each get their own instance.
        return new AccountApiClient((RetrofitClient) sentryConfigs.get());
    }

    /**
     * Arguments are evaluated left to right, so the file storage is built first. eventStore is
     * read twice: once here and once inside createSentryClient. Whether both reads return the same
     * object depends on that provider's own caching. The worker factory is passed as a Lazy, so it
     * is not built until the delegate first asks for it.
     */
    public static ViewModelLazyDelegate createSyncWork(AppComponent component) {
        return new ViewModelLazyDelegate(
                component.createFileStorage(),
                (VennSharedPreferences) component.settingsStore.get(),
                (ShopifySharedPreferences) component.eventStore.get(),
                component.createSentryClient(),
                DoubleCheck.lazy(component.workerFactoryLazy));
    }

    public static LocalFormat createTokenRefresher(AppComponent component) {
        // Reads tokenProvider directly and again through createAuthClient, so the config is
        // fetched twice per call.
        return new LocalFormat((VennConfig) component.tokenProvider.get(), component.createAuthClient());
    }

    /** The config's provider (tokenProvider), as the app's views' member injection reads it. */
    @SuppressWarnings("unchecked")
    public Provider<VennConfig> getVennConfigProvider() {
        // The cast is unchecked, so nothing verifies the element type here. A wrong object fails
        // only when a caller uses get()'s result as the config type.
        return (Provider<VennConfig>) tokenProvider;
    }

    /** The app's preferences' provider (settingsStore), as the app's views' member injection reads it. */
    @SuppressWarnings("unchecked")
    public Provider<VennSharedPreferences> getVennSharedPreferencesProvider() {
        // Same unchecked cast as above. settingsStore is also the field that createAuthClient and
        // createSyncWork cast to this preferences type.
        return (Provider<VennSharedPreferences>) settingsStore;
    }

    /** The typefaces, a new one each time as the activity component's views get them. */
    public Provider<app.fonts.Typefaces> getTypefacesProvider() {
        // The constructor reference serves as the provider's get(). This component keeps no
        // Typefaces of its own.
        return app.fonts.Typefaces::new;
    }
}
