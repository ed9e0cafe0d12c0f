/*
 * Renders the basket screen and acts on the basket's one-off events. BasketScreen reads the view
 * model's state flows and shows a toast when a tote event has content. It passes any pending
 * basket event to handleBasketEvent, then shows either the checkout info dialog or one of three
 * basket layouts, chosen by the style configured for the Basket screen. handleBasketEvent turns
 * each event into an error-dialog flag, a checkout sheet, a web page with stored query parameters
 * appended, or a link. All dialog visibility lives in remembered state inside BasketScreen, and
 * the event callbacks only flip those flags.
 */
package app.zenmetix

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bag.CoveredShootsBasket
import app.basket.BasketDetails
import app.basket.CheckoutInfoDialog
import app.cart.StandardBasket
import app.checkout.BasketCheckoutEventProcessor
import app.navigation.ProductActionHandler
import app.core.LocalFormat
import config.VennConfig
import config.VennConfig as ConfigProvider
import app.fonts.Typefaces
import app.navigation.Router
import app.prefs.PreferenceStore
import app.theme.InfoConfigKey
import app.theme.ThemeConfigKey
import app.ui.util.showAlertDialog
import app.ui.util2.AppUtils
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

/**
 * A composable screen that displays the shopping basket or bag.
 *
 * The screen adapts its layout and visuals based on:
 * - `BasketTheme`
 * - `CheckoutType`
 * - the `VennStyles` configured for `ScreenConfigurations.Basket`
 *
 * @param model A `BasketViewModel` instance that provides the data and state for the screen.
 * @param activity The `Activity` used when launching external checkout flows.
 * @param router A `Router` that handles navigation to products and loads checkout URLs.
 * @param buttonLinker A `ClickHandler` for links in the bag.
 * @param localFormat A `LocalFormat` holder - for localised formats.
 * @param vennConfig A `VennConfig` holder - for configuration values.
 * @param typefaces `Typefaces` used by the basket layouts.
 * @param onDismissClicked Lambda invoked when the screen is being dismissed.
 */
@Composable
@Suppress("LongParameterList", "CyclomaticComplexMethod")
fun BasketScreen(
    model: BasketViewModel = viewModel(),
    activity: FragmentActivity,
    router: Router,
    buttonLinker: ProductActionHandler,
    localFormat: LocalFormat,
    vennConfig: VennConfig,
    typefaces: Typefaces,
    onDismissClicked: () -> Unit,
) {
    // Used for the tote toast and for the share action of the covered-shoots layout.
    val context = LocalContext.current
    // Collected with lifecycle awareness and passed only to the BasketDetails layout.
    val loyaltySummary by model.loyaltySummary.collectAsStateWithLifecycle()
    // Reading .value during composition makes every view-state change recompose this screen, so
    // the tote and basket event checks below run again each time.
    val viewStateLiveData = model.viewState.collectAsState()
    // When true, the checkout info dialog replaces the whole basket layout. The checkout lambdas
    // of all three layouts set it. The MutableState itself, not its value, is handed to the
    // dialog.
    val showRestoreAlertDialog = remember { mutableStateOf(false) }
    // While false, a checkout click with checkoutInfo configured opens the dialog instead of
    // checking out. It is passed to the dialog together with showRestoreAlertDialog.
    val checkoutInfoShown = remember { mutableStateOf(false) }
    // Set through onBasketError in handleBasketEvent. Either callback of the alert below clears
    // it.
    var showCheckoutErrorDialog: Boolean by remember { mutableStateOf(false) }
    // Set through onCheckoutDetailsError, which handleBasketEvent can also hand to the checkout
    // sheet's event processor.
    var showMerchantCheckoutAlertDialog: Boolean by remember { mutableStateOf(false) }

    // Resolved from the basket theme key, the current info key and the Basket screen entry. The
    // same theme goes to whichever layout is shown.
    val basketTheme =
        VennStyles.getTheme(
            ThemeConfigKey.current.basketTheme,
            InfoConfigKey.current,
            ScreenConfigurations.Basket,
        ).theme

    // The message is a fixed literal, not a string resource.
    if (viewStateLiveData.value.toteAddedEvent?.getContentIfNotHandled() != null) {
        Toast.makeText(context, "A COMPLIMENTARY TOTE HAS BEEN ADDED TO YOUR CART", Toast.LENGTH_SHORT).show()
    }

    // If the config has no checkoutConfig, or that config has no shopifyCheckoutType, the type
    // falls back to Liquid. Liquid then takes the web-page branch of handleBasketEvent rather than
    // the checkout sheet.
    viewStateLiveData.value.basketEvent?.getContentIfNotHandled()?.let { event ->
        val checkoutType =
            (model.vennConfig as ConfigProvider)
                .config().checkoutConfig?.shopifyCheckoutType ?: CheckoutType.Liquid

        // handleBasketEvent is itself composable and runs within this composition. Its error
        // callbacks only set the flags that the alert blocks at the end read.
        handleBasketEvent(
            event = event,
            viewModel = model,
            router = router,
            activity = activity,
            checkoutType = checkoutType,
            onBasketError = { showCheckoutErrorDialog = true },
            onCheckoutDetailsError = { showMerchantCheckoutAlertDialog = true },
            onDismissClicked = onDismissClicked,
        )
    }

    // While this flag is set, no basket layout is composed at all.
    if (showRestoreAlertDialog.value) {
        // This branch is only reached after a checkout click found checkoutInfo non-null. Its
        // title and message may each still be null.
        val title =
            (vennConfig as ConfigProvider)
                .config().checkoutInfo
                ?.title
        val message =
            (vennConfig as ConfigProvider)
                .config().checkoutInfo
                ?.message
        CheckoutInfoDialog(
            title,
            message,
            showRestoreAlertDialog,
            checkoutInfoShown,
        )
    } else {
        // The layout click handlers reuse this cast and call config() again on each click, so they
        // see the config as it is at click time.
        val configProvider = vennConfig as ConfigProvider
        // A missing entry, or any style other than the two matched below, falls through to
        // StandardBasket.
        when (
            configProvider
                .config()
                .screenConfigurations[ScreenConfigurations.Basket]
        ) {
            VennStyles.BASKET_DETAILS -> {
                BasketDetails(
                    basketTheme,
                    localFormat,
                    buttonLinker,
                    model::onApplyClicked,
                    { model.onRemoveDiscountClicked() },
                    {
                        // Example: with checkoutInfo set and checkoutInfoShown false, the first
                        // click opens the dialog. Once checkoutInfoShown is true, clicks go
                        // straight to onCheckoutClicked.
                        if (configProvider.config().checkoutInfo != null && !checkoutInfoShown.value) {
                            showRestoreAlertDialog.value = true
                        } else {
                            model.onCheckoutClicked()
                        }
                    },
                    { model.refreshBasket() },
                    typefaces,
                    loyaltySummary,
                    model,
                    viewStateLiveData.value.basketLines,
                    model::updateBasketCheckboxState,
                    model::calculateBasketTotalEarnPoints,
                    router::goToProduct,
                    model::onAddToWishlistClicked,
                    model::onAddToBasketClicked,
                    { router.goToHome() },
                    model::onQuantityUpdated,
                )
            }

            // This layout also gets dismiss, share and save-to-wishlist actions, plus a home
            // action that dismisses first.
            VennStyles.BASKET_COVERED_SHOOTS -> {
                CoveredShootsBasket(
                    basketTheme,
                    typefaces,
                    localFormat,
                    buttonLinker,
                    {
                        // Same checkout gate as in the details layout. All three copies must
                        // change together.
                        if (configProvider.config().checkoutInfo != null && !checkoutInfoShown.value) {
                            showRestoreAlertDialog.value = true
                        } else {
                            model.onCheckoutClicked()
                        }
                    },
                    model,
                    viewStateLiveData.value.basketLines,
                    { onDismissClicked() },
                    model::onApplyClicked,
                    { model.onRemoveDiscountClicked() },
                    { model.refreshBasket() },
                    model::updateBasketCheckboxState,
                    model::calculateBasketTotalEarnPoints,
                    {
                        // The screen is dismissed before navigating home, not after.
                        onDismissClicked.invoke()
                        router.goToHome()
                    },
                    { model.onShareClicked(context) },
                    model::onSaveToWishlistClicked,
                    model::onAddToBasketClicked,
                    { router.goToHome() },
                    model::onQuantityUpdated,
                )
            }

            else -> {
                // Instead of discount and refresh lambdas, this layout receives the config
                // provider itself.
                StandardBasket(
                    basketTheme,
                    localFormat,
                    {
                        // Same checkout gate as the other two layouts.
                        if (configProvider.config().checkoutInfo != null && !checkoutInfoShown.value) {
                            showRestoreAlertDialog.value = true
                        } else {
                            model.onCheckoutClicked()
                        }
                    },
                    configProvider,
                    model,
                    router::goToProduct,
                    model::onAddToBasketClicked,
                    model::onAddToWishlistClicked,
                    { router.goToHome() },
                    model::onQuantityUpdated,
                )
            }
        }
    }

    // Both dialog callbacks clear the flag, so either way of closing hides it.
    if (showCheckoutErrorDialog) {
        showAlertDialog(
            stringResource(id = R.string.alert),
            stringResource(id = R.string.shopify_inventory_error_message),
            { showCheckoutErrorDialog = false },
            { showCheckoutErrorDialog = false },
            null,
        )
    }

    // Shown for merchant policy events and for errors reported by the checkout sheet processor.
    if (showMerchantCheckoutAlertDialog) {
        showAlertDialog(
            stringResource(id = R.string.alert),
            stringResource(id = R.string.shopify_basket_error_message),
            { showMerchantCheckoutAlertDialog = false },
            { showMerchantCheckoutAlertDialog = false },
            null,
        )
    }
}

/**
 * Handles events from the basket view model
 *
 * @param event [BasketEvent] to process
 * @param viewModel [BasketViewModel] instance
 * @param router [Router] instance for navigation to web urls or routes
 * @param activity [FragmentActivity] instance
 * @param checkoutType [CheckoutType] instance
 * @param onBasketError invoked for a [BasketEventDismiss] event
 * @param onCheckoutDetailsError invoked when the checkout details cannot be used
 * @param onDismissClicked invoked after a checkout URL has been opened
 */
@Composable
@Suppress("NestedBlockDepth")
fun handleBasketEvent(
    event: BasketEvent,
    viewModel: BasketViewModel,
    router: Router,
    activity: FragmentActivity,
    checkoutType: CheckoutType,
    onBasketError: () -> Unit,
    onCheckoutDetailsError: () -> Unit,
    onDismissClicked: () -> Unit,
) {
    // Needed for the sheet's event processor and for the checkout page title string.
    val context = LocalContext.current
    when (event) {
        is BasketEventDismiss -> {
            // This leads to the inventory error alert, not to a dismissal of the screen.
            onBasketError.invoke()
        }

        is CheckoutMerchantPolicyAlertEvent -> {
            // This leads to the basket error alert in BasketScreen.
            onCheckoutDetailsError.invoke()
        }

        is CheckoutUrlEvent -> {
            // Only Extensibility uses the native checkout sheet. Every other type opens the URL as
            // a web page.
            when (checkoutType) {
                CheckoutType.Extensibility -> {
                    val url = event.url
                    // The processor receives the event and the error callback, so sheet failures
                    // can raise the same merchant alert.
                    ShopifyCheckoutSheetKit.present(
                        url,
                        activity,
                        BasketCheckoutEventProcessor(context, viewModel, event, onCheckoutDetailsError),
                    )
                }

                else -> {
                    val url = event.url

                    // Entries are read from the shared preferences under the key "queryParams".
                    val queryParams = AppUtils.getStringList(
                        (
                            viewModel.vennSharedPreferences as PreferenceStore
                        ).preferences,
                        "queryParams",
                    )

                    // Each stored entry has the form "name~value"
                    val checkoutUrl: String =
                        Uri.parse(url).buildUpon().apply {
                            // Each entry is split on "~", and only entries with exactly two parts
                            // are appended. For example, "ref~app" adds ref=app, while "a~b~c"
                            // yields three parts and is skipped.
                            queryParams.forEach { param ->
                                param.split("~").let {
                                    if (it.size == 2) {
                                        appendQueryParameter(it[0], it[1])
                                    }
                                }
                            }
                        }.toString()

                    // The checkout URL opens with the localised checkout title.
                    router.openWebPage(checkoutUrl, context.getString(R.string.shopify_checkout))
                }
            }
            // This runs after either branch, so the basket is dismissed as soon as checkout is
            // launched.
            onDismissClicked.invoke()
        }

        is BasketUrlEvent -> {
            // Plain basket links bypass the checkout handling and never trigger a dismissal.
            router.openLink(event.url, false)
        }
    }
}
