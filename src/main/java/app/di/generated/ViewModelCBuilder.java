/*
 * Does two separate jobs. The static VIEW_MODELS table maps each ServiceFactory provider id to the
 * class name of the view model it builds, and viewModelKeys and viewModelMap turn that table into
 * class-keyed maps for Hilt's factory. The instance side collects the saved-state handle and the
 * view model lifecycle, both required, and packs them into a Dimens for a new ServiceFactory.
 * Index order is the contract: moving a name without moving its provider id makes the map hand out
 * the wrong provider.
 */
package app.di.generated;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the view model component (ServiceFactory) for one view model, and names the view models
 * it can build.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * The view models of ServiceFactory's providers, by provider id; id 17 is the shared
     * FilterRepository, not a view model.
     */
    static final String[] VIEW_MODELS = {
            "com.dorravex.android.ui.account.addresses.multipleAddressScreen.AccountAddressV2ViewModel",
            "com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel",
            "com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel",
            "com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel",
            "com.dorravex.android.ui.basket.BasketViewModel",
            "com.dorravex.android.ui.basketwishlist.BasketWishlistViewModel",
            "com.dorravex.android.feature.blogs.blogList.BlogListViewModel",
            "com.dorravex.android.feature.blogs.blogPost.BlogPostViewModel",
            "com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel",
            "com.dorravex.android.ui.BookingViewModel",
            "com.dorravex.android.feature.brands.BrandsViewModel",
            "com.dorravex.android.ui.CalendarViewModel",
            "com.dorravex.presentation.discover.CategoryViewModel",
            "com.dorravex.android.ui.pdp.bundles.ChooseProductBundleViewModel",
            "com.dorravex.presentation.currency.CurrencyViewModel",
            "com.dorravex.ui.handler.FileHandlerViewModel",
            "com.dorravex.android.ui.filters.presentation.FilterViewModel",
            null,
            "com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel",
            "com.dorravex.android.ui.home.HomeViewModel",
            "com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel",
            "com.dorravex.android.feature.lockScreen.LockScreenViewModel",
            "com.dorravex.android.ui.login.LoginViewModel",
            "com.dorravex.android.ui.loyalty.LoyaltyViewModel",
            "com.dorravex.android.startup.MainActivityViewModel",
            "com.dorravex.presentation.settings.MarketsConfigViewModel",
            "com.dorravex.android.ui.pdp.ModularProductViewModel",
            "com.dorravex.android.ui.occasions.OccasionsViewModel",
            "com.dorravex.orders.OrdersViewModel",
            "com.dorravex.android.ui.login.otp.OtpViewModel",
            "com.dorravex.android.ui.page.PageViewModel",
            "com.dorravex.android.ui.previewApp.PreviewAppViewModel",
            "com.dorravex.presentation.plp.ProductsListViewModel",
            "com.dorravex.android.feature.restock.RestockViewModel",
            "com.dorravex.presentation.settings.SettingsViewModel",
            "com.dorravex.ui.discover.ShopViewModel",
            "com.dorravex.android.startup.SplashActivityViewModel",
            "com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel",
            "com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel",
            "com.dorravex.android.ui.storepassword.StorePasswordViewModel",
            "com.dorravex.android.ui.pdp.story.StoryViewModel",
            "com.dorravex.android.ui.product.SubscriptionManagementViewModel",
            "com.dorravex.android.ui.TabBarViewModel",
            "com.dorravex.android.feature.variationSelector.VariationSelectorViewModel",
            "com.dorravex.android.feature.webview.WebViewViewModel",
            "com.dorravex.ui.wishlist.WishlistViewModel",
    };

    /**
     * Passed on to every ServiceFactory this builder makes.
     */
    public final AppComponent appComponent;
    public final ActivityRetainedCImpl retained;
    /**
     * Stays null until its setter runs, and build() rejects a null value.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl retained) {
        this.appComponent = appComponent;
        this.retained = retained;
    }

    /** The view models that Hilt's factory builds (keyed by class, without loading the classes). */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // Null entries are skipped, so id 17 gets no key.
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : VIEW_MODELS) {
            if (name != null) {
                keys.put(name, Boolean.TRUE);
            }
        }
        return LazyClassKeyMap.of(keys);
    }

    /** Each view model's provider among the factory's providers, by class. */
    public static <T> Map<Class<?>, T> viewModelMap(Provider<?>[] providersById) {
        // Position in VIEW_MODELS is the provider id. For example, index 4, BasketViewModel, takes
        // providersById[4], and index 18, ForgotPasswordViewModel, takes providersById[18].
        Map<String, T> map = new HashMap<>();
        // providersById needs an entry at every index of the table, or the lookup throws
        // ArrayIndexOutOfBoundsException. Entries past the table's end are ignored.
        for (int id = 0; id < VIEW_MODELS.length; id++) {
            if (VIEW_MODELS[id] != null) {
                @SuppressWarnings("unchecked")
                T provider = (T) providersById[id];
                map.put(VIEW_MODELS[id], provider);
            }
        }
        // As in viewModelKeys, the keys stay class names until they are looked up.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null throws NullPointerException, and a later call replaces the handle.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // Follows the same null rule as the handle: NullPointerException on null, and a later call
        // wins.
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each missing value throws IllegalStateException naming its type, and the handle is
        // checked first.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // Each build makes a new ServiceFactory with its own Dimens, so two builds never share a
        // component.
        return new ServiceFactory(appComponent, new Dimens(savedStateHandle, viewModelLifecycle));
    }
}
