/*
 * Sets up 46 providers tied to one app component and offers static factories that build chat and
 * account services from that component's providers. The constructor creates 45 SwitchingProvider
 * fields and one provider wrapped in SingleCheck. Each is handed the app component and this
 * factory while the factory is still being built. The static methods read only appComponent. Each
 * fetches its inputs through get() with casts and calls the component's create methods, so every
 * call yields new objects for those parts.
 */
package app.di.generated;

import binding.ServiceBinder;
import category.CategoryRepository;
import app.catalog.ProductCatalog;
import chat.ChatClient;
import blogs.CheckoutRepository;
import currency.CurrencyFormatter;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import markers.GeneratedMarker;
import navigation.NavigationHelper;
import app.prefs.ShopifySharedPreferences;
import app.subscription.ProductDataSource;
import config.VennConfig;
import config.VennSharedPreferences;
import app.shared.ShopifyAccountService;
import app.mapper.ProductMapper;

public final class ServiceFactory implements ServiceBinder, GeneratedMarker {
    /**
     * Every static factory reaches its dependencies through this field.
     */
    public final AppComponent appComponent;
    /**
     * Apart from sharedCache, these providers are stored unwrapped, so any caching is up to
     * SwitchingProvider itself.
     */
    public final SwitchingProvider channelProvider;
    public final SwitchingProvider userProvider;
    public final SwitchingProvider messageProvider;
    public final SwitchingProvider fileProvider;
    public final SwitchingProvider pollProvider;
    public final SwitchingProvider settingsProvider;
    public final SwitchingProvider sessionProvider;
    public final SwitchingProvider cacheProvider;
    public final SwitchingProvider eventProvider;
    public final SwitchingProvider pushProvider;
    public final SwitchingProvider tagProvider;
    public final SwitchingProvider cardProvider;
    public final SwitchingProvider formProvider;
    public final SwitchingProvider faqProvider;
    public final SwitchingProvider themeProvider;
    public final SwitchingProvider ticketProvider;
    /**
     * The only field with the raw Provider type. It is a SingleCheck wrapper that keeps the first
     * value it gets. Because it takes no lock, a race on the first get() can build two.
     */
    public final Provider sharedCache;
    public final SwitchingProvider notificationProvider;
    public final SwitchingProvider profileProvider;
    public final SwitchingProvider roomProvider;
    public final SwitchingProvider threadProvider;
    public final SwitchingProvider searchProvider;
    public final SwitchingProvider dialogProvider;
    public final SwitchingProvider emojiProvider;
    public final SwitchingProvider stickerProvider;
    public final SwitchingProvider avatarProvider;
    public final SwitchingProvider gifProvider;
    public final SwitchingProvider imageProvider;
    public final SwitchingProvider videoProvider;
    public final SwitchingProvider linkProvider;
    public final SwitchingProvider widgetProvider;
    public final SwitchingProvider botProvider;
    public final SwitchingProvider surveyProvider;
    public final SwitchingProvider cursorProvider;
    public final SwitchingProvider stateProvider;
    public final SwitchingProvider tabProvider;
    public final SwitchingProvider queueProvider;
    public final SwitchingProvider uploadProvider;
    public final SwitchingProvider keyProvider;
    public final SwitchingProvider vaultProvider;
    public final SwitchingProvider fingerprintProvider;
    public final SwitchingProvider sessionCacheProvider;
    public final SwitchingProvider syncProvider;
    public final SwitchingProvider backoffProvider;
    public final SwitchingProvider callbackProvider;
    public final SwitchingProvider reactionProvider;

    public ServiceFactory(AppComponent appComponent, Dimens dimens) {
        this.appComponent = appComponent;
        // The third argument runs from 0 through 45, each value appearing once, and the fourth
        // argument is 1 on every call. Since this factory is passed before construction ends, any
        // field assigned on a later line is still null if a provider reads it when created.
        this.channelProvider = new SwitchingProvider(appComponent, this, 0, 1);
        this.userProvider = new SwitchingProvider(appComponent, this, 1, 1);
        this.messageProvider = new SwitchingProvider(appComponent, this, 2, 1);
        this.fileProvider = new SwitchingProvider(appComponent, this, 3, 1);
        this.pollProvider = new SwitchingProvider(appComponent, this, 4, 1);
        this.settingsProvider = new SwitchingProvider(appComponent, this, 5, 1);
        this.sessionProvider = new SwitchingProvider(appComponent, this, 6, 1);
        this.cacheProvider = new SwitchingProvider(appComponent, this, 7, 1);
        this.eventProvider = new SwitchingProvider(appComponent, this, 8, 1);
        this.pushProvider = new SwitchingProvider(appComponent, this, 9, 1);
        this.tagProvider = new SwitchingProvider(appComponent, this, 10, 1);
        this.cardProvider = new SwitchingProvider(appComponent, this, 11, 1);
        this.formProvider = new SwitchingProvider(appComponent, this, 12, 1);
        this.faqProvider = new SwitchingProvider(appComponent, this, 13, 1);
        this.themeProvider = new SwitchingProvider(appComponent, this, 14, 1);
        this.ticketProvider = new SwitchingProvider(appComponent, this, 15, 1);
        // Number 17 is assigned before 16 here, so the field order and the number order differ.
        // When reordering lines, keep each number paired with its field.
        this.sharedCache = SingleCheck.provider(new SwitchingProvider(appComponent, this, 17, 1));
        this.notificationProvider = new SwitchingProvider(appComponent, this, 16, 1);
        this.profileProvider = new SwitchingProvider(appComponent, this, 18, 1);
        this.roomProvider = new SwitchingProvider(appComponent, this, 19, 1);
        this.threadProvider = new SwitchingProvider(appComponent, this, 20, 1);
        this.searchProvider = new SwitchingProvider(appComponent, this, 21, 1);
        this.dialogProvider = new SwitchingProvider(appComponent, this, 22, 1);
        this.emojiProvider = new SwitchingProvider(appComponent, this, 23, 1);
        this.stickerProvider = new SwitchingProvider(appComponent, this, 24, 1);
        this.avatarProvider = new SwitchingProvider(appComponent, this, 25, 1);
        this.gifProvider = new SwitchingProvider(appComponent, this, 26, 1);
        this.imageProvider = new SwitchingProvider(appComponent, this, 27, 1);
        this.videoProvider = new SwitchingProvider(appComponent, this, 28, 1);
        this.linkProvider = new SwitchingProvider(appComponent, this, 29, 1);
        this.widgetProvider = new SwitchingProvider(appComponent, this, 30, 1);
        this.botProvider = new SwitchingProvider(appComponent, this, 31, 1);
        this.surveyProvider = new SwitchingProvider(appComponent, this, 32, 1);
        this.cursorProvider = new SwitchingProvider(appComponent, this, 33, 1);
        this.stateProvider = new SwitchingProvider(appComponent, this, 34, 1);
        this.tabProvider = new SwitchingProvider(appComponent, this, 35, 1);
        this.queueProvider = new SwitchingProvider(appComponent, this, 36, 1);
        this.uploadProvider = new SwitchingProvider(appComponent, this, 37, 1);
        this.keyProvider = new SwitchingProvider(appComponent, this, 38, 1);
        this.vaultProvider = new SwitchingProvider(appComponent, this, 39, 1);
        this.fingerprintProvider = new SwitchingProvider(appComponent, this, 40, 1);
        this.sessionCacheProvider = new SwitchingProvider(appComponent, this, 41, 1);
        this.syncProvider = new SwitchingProvider(appComponent, this, 42, 1);
        this.backoffProvider = new SwitchingProvider(appComponent, this, 43, 1);
        this.callbackProvider = new SwitchingProvider(appComponent, this, 44, 1);
        this.reactionProvider = new SwitchingProvider(appComponent, this, 45, 1);
    }

    /**
     * Builds a ChatClient from twelve arguments, evaluated left to right: a new AccountApiClient
     * first, then ten provider reads, then a new c_2 from createDebugMetaLoader.
     * chatRepositoryLazy is wrapped in DoubleCheck, so every ChatClient shares one
     * ProductDataSource; sharing for the other arguments depends on how their providers cache. Two
     * arguments are both cast to CurrencyFormatter, from apiCache and then localeCache, and the
     * compiler cannot catch the two being swapped.
     */
    public static ChatClient createChatClient(ServiceFactory serviceFactory) {
        // Only the app component is used here; the factory's own providers play no part.
        AppComponent component = serviceFactory.appComponent;
        return new ChatClient(
                component.createEventSender(),
                (CategoryRepository) component.pollStore.get(),
                (ProductDataSource) component.chatRepositoryLazy.get(),
                (NavigationHelper) component.cardStore.get(),
                (CurrencyFormatter) component.apiCache.get(),
                (CurrencyFormatter) component.localeCache.get(),
                (CheckoutRepository) component.uiState.get(),
                (VennConfig) component.tokenProvider.get(),
                (VennSharedPreferences) component.settingsStore.get(),
                (ShopifySharedPreferences) component.deviceIdProvider.get(),
                (ProductCatalog) component.chatHistory.get(),
                component.createDebugMetaLoader());
    }

    /**
     * Builds the account service from deviceStore's ProductMapper, a new AccountApiClient and
     * eventStore's preferences. These are the same three sources that createSentryClient uses for
     * its login service, event sender and preferences. createChatClient, by contrast, takes its
     * preferences of that type from deviceIdProvider.
     */
    public static ShopifyAccountService createSessionRepository(ServiceFactory serviceFactory) {
        AppComponent component = serviceFactory.appComponent;
        return new ShopifyAccountService(
                (ProductMapper) component.deviceStore.get(),
                component.createEventSender(),
                (ShopifySharedPreferences) component.eventStore.get());
    }
}
