/*
 * Supplies the composable bodies for several unrelated screens through one function object, so
 * each caller passes a single instance wherever a composable lambda with a receiver is expected. A
 * constructor stores an integer kind plus up to five captured values, and invoke sends the call to
 * the render method for that kind. The receiver the caller passes must have the type that kind's
 * body casts it to. Each body casts the five untyped fields back to the types its constructor
 * stored, so a constructor and its render method have to agree on which field holds what.
 */
package app.ui.callbacks

import com.dorravex.android.R
import details.FieldChangeAction
import accountstate.AccountDetailsState
import accountheader.AccountHeaderState
import accountdetails2.PhoneNumberCheck
import accountdetails2.PhoneNumberViewFactory
import actions.ScreenAction
import addressform.AddressFormAction
import addressform.AddressFormScreen
import addressform.AddressFormState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import labels.invokeComposable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import backgrounds.hexBackground
import basket.BasketBarState
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.orders.OrdersViewModel
import config.VennConfig
import app.di.generated.AccountDetailsActions
import app.navigation.Router
import analytics.AnalyticsRepository
import fields.AddressTextField
import clicks.noRippleClickable as noIndicationClickable
import handlers.HeaderImageContent
import handlers.StateAction
import handlers.StateConsumer
import coil.ImageLoader
import images.RemoteImage
import inputs.DetailsTextField
import locals.LocalVennConfig
import menus.MenuContent
import orderactions.OrderAction
import com.dorravex.model.api.order.Order
import overlays.OverlayContent
import screens.FormScreen
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import app.lockscreen.LockScreenFragment
import androidx.compose.ui.res.stringResource as localizedString
import themed.NavigationOption
import themed.ThemedButton
import components.ThemedText
import components.customPadding as themedPadding
import widgets.BasketBarLinks
import app.ui.compose4.StateSetter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Composable content shared by several screens; [kind] selects which body is rendered
 * and the remaining fields hold what that body captured.
 */
class Runner private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : (Any?, Composer, Int) -> Unit {

    /**
     * Builds kind 1 for the lock screen's password call to action, storing theme in first, screen
     * in second, passwordState in third, tracker in fourth and handler in fifth, the slots that
     * renderLazyItem reads back.
     */
    constructor(
        screen: LockScreenFragment,
        handler: LockScreenViewModel,
        theme: StorePasswordTheme,
        tracker: AnalyticsRepository,
        passwordState: MutableState<*>
    ) : this(1, theme, screen, passwordState, tracker, handler)

    /**
     * Builds kind 0 for the quantity dropdown, putting expanded in third and onSelect in fourth
     * even though they are passed in the other order, which matches the casts in
     * renderDropdownItems.
     */
    constructor(
        state: ProductVariationState,
        selectedQuantity: MutableIntState,
        onSelect: (Int) -> Unit,
        expanded: MutableState<*>,
        theme: SubscriptionSelectorTheme?
    ) : this(0, state, selectedQuantity, expanded, onSelect, theme)

    /**
     * The third and fourth parameters are swapped on the way into the primary constructor, so the
     * value passed third lands in the fourth field and the value passed fourth lands in the third.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Any?,
        third: Any?,
        fifth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Here the third field is the second parameter and the second field is the third, with both
     * the third and fourth fields typed as MutableState at the call site.
     */
    constructor(
        first: Any?,
        third: MutableState<*>,
        second: Any?,
        fourth: MutableState<*>,
        fifth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Builds kind 7 for the basket bar, keeping onFirst in fourth and onSecond in first;
     * renderBasketBar passes fourth then first to BasketBarLinks, so the two links get them back
     * in parameter order.
     */
    constructor(
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        barState: BasketBarState,
        theme: BasketInfoBarTheme?,
        onCheckout: () -> Unit
    ) : this(7, onSecond, barState, theme, onFirst, onCheckout)

    /**
     * Runs render inside invokeComposable with the supplied composer; the changed flags are not
     * forwarded, and render receives only the receiver.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) = invokeComposable(composer) { render(receiver) }

    @Composable
    private fun render(receiver: Any?) {
        // The receiver cast must match the kind, and any other type throws ClassCastException; any
        // kind outside 0 to 7 falls through to renderPaddedContent, whose receiver must then be
        // PaddingValues.
        when (kind) {
            0 -> renderDropdownItems(receiver as ColumnScope)
            1 -> renderLazyItem(receiver as LazyItemScope)
            2 -> renderTopAppBar(receiver as RowScope)
            3 -> renderOrderReturn(receiver as OrderAction)
            4 -> renderProfileHeader(receiver as LazyItemScope)
            5 -> renderAccountDetails(receiver as LazyItemScope)
            6 -> renderAddressForm(receiver as PaddingValues)
            7 -> renderBasketBar(receiver as AnimatedVisibilityScope)
            else -> renderPaddedContent(receiver as PaddingValues)
        }
    }

    @Composable
    private fun renderDropdownItems(scope: ColumnScope) {
        // The menu lists quantities from 1 up to maxQuantity inclusive, so a maxQuantity of 3
        // gives items 1, 2 and 3, and a maxQuantity of zero or below gives an empty range with no
        // items.
        val maxQuantity = (first as ProductVariationState).maxQuantity
        for (quantity in 1..maxQuantity) {
            val selectedQuantity = second as MutableIntState
            val onSelect = fourth as (Int) -> Unit
            // The click object is rebuilt only when the selected-quantity state, the quantity or
            // onSelect changes; it also carries the expanded state from third.
            val onClick = remember(selectedQuantity, quantity, onSelect) {
                QuantityOptionClick(selectedQuantity, quantity, onSelect, third as MutableState<*>)
            }
            val theme = fifth as SubscriptionSelectorTheme?
            DropdownMenuItem(onClick = onClick) {
                // Draws each item's label by calling QuantityOptionLabel directly with the item's
                // row scope as receiver and the current composer.
                QuantityOptionLabel(quantity, theme).invoke(this, currentComposer, 0)
            }
        }
    }

    @Composable
    private fun renderLazyItem(scope: LazyItemScope) {
        // The password call to action gets a click handler without an indication, built from the
        // fragment, the password state, the analytics repository and the view model.
        val modifier = Modifier.noIndicationClickable(
            StorePasswordAction(
                second as LockScreenFragment,
                third as MutableState<*>,
                fourth as AnalyticsRepository,
                fifth as LockScreenViewModel,
                4
            )
        )
        val theme = first as StorePasswordTheme
        // When the theme has no passwordCta, the text becomes empty and the theme passed on is
        // null.
        ThemedText(
            modifier = modifier,
            text = theme.passwordCta?.text ?: "",
            theme = theme.passwordCta
        )
    }

    @Composable
    private fun renderTopAppBar(scope: RowScope) {
        // A null theme means no navigation options are drawn, but the three slot composables below
        // still run.
        val theme = first as NavigationBarTheme?
        // Leading and trailing options swap places in right-to-left layouts
        val leading = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            theme?.options?.leading
        } else {
            theme?.options?.trailing
        }
        // Mirrors the leading choice, so in right-to-left layouts the configured trailing options
        // are drawn first and the leading ones last.
        val trailing = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
            theme?.options?.trailing
        } else {
            theme?.options?.leading
        }
        // map is used only to emit one NavigationOption per item, and its list of results is
        // discarded. Drawing order is leading options, the second slot, the fourth slot, trailing
        // options, then the third slot.
        leading?.map { item -> NavigationOption(item, router = fifth as Router) }
        (second as @Composable RowScope.() -> Unit).invoke(scope)
        (fourth as @Composable RowScope.() -> Unit).invoke(scope)
        trailing?.map { item -> NavigationOption(item, router = fifth as Router) }
        (third as @Composable RowScope.() -> Unit).invoke(scope)
    }

    @Composable
    private fun renderOrderReturn(action: OrderAction) {
        // OrderAction.Null draws nothing at all, so there is no row and no click target.
        if (action != OrderAction.Null) {
            // The whole padded, full-width row is clickable and hands the action, order, router,
            // link config and orders view model to OrderActionClick.
            val modifier = Modifier
                .clickable(
                    onClick = OrderActionClick(
                        action,
                        second as Order,
                        fourth as Router,
                        third as LinkConfig,
                        fifth as OrdersViewModel,
                        4
                    )
                )
                .themedPadding(Padding(0, 16, 0, 16))
                .fillMaxWidth()
            val theme = first as LabelTheme
            // Return uses the theme's text, falling back to the fixed English string when that is
            // null. Cancel always uses the localized resource and ignores the theme text. Any
            // other action shows the same fallback as Return.
            val text = when (action) {
                OrderAction.Return -> theme.text ?: "Return this order"
                OrderAction.Cancel -> localizedString(R.string.order_cancel)
                else -> "Return this order"
            }
            ThemedText(
                modifier = modifier,
                text = text,
                theme = theme.copy(padding = theme.padding.copy(top = 10, bottom = 10)),
                allCaps = false
            )
        }
    }

    @Composable
    private fun renderProfileHeader(scope: LazyItemScope) {
        // The cast fails if any other provider is installed as LocalVennConfig.
        val images = (LocalVennConfig.current as VennConfig).config().profileHeaderImages
        val customer = first as Customer?
        // An image tagged for this customer wins; otherwise the first configured one is used
        val taggedImage = images.firstOrNull { image ->
            customer != null && customer.tags?.contains(image.tag) == true
        }
        // Without a tagged match the first configured image is used, such as the silver one in the
        // example above; an empty list leaves this null.
        val headerImage = taggedImage ?: images.firstOrNull()
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            val header = second as AccountThemeHeader
            val theme = fourth as AccountTheme
            val headerState = third as AccountHeaderState
            // The image block is considered only when either the configured header image or the
            // theme's own header image has a URL.
            if (headerImage?.url != null || header.image?.url != null) {
                // Hides the image only when the theme asks to hide it on signup and nobody is
                // signed in; a null hideImageOnSignup counts as false.
                val showImage = !(theme.hideImageOnSignup == true && customer == null)
                // Signed-out users only ever see the theme header's image, while signed-in users
                // see the configured image first and fall back to the theme header's image.
                val url = if (customer == null) {
                    header.image?.url
                } else {
                    headerImage?.url ?: header.image?.url
                }
                if (showImage && url != null) {
                    // The loader may be null, and it is passed through to HeaderImageContent as it
                    // stands.
                    val loader = fifth as ImageLoader?
                    io.sentry.config.a(
                        Modifier.fillMaxWidth().wrapContentHeight(),
                        header.overlayLabels,
                        { HeaderImageContent(headerImage, url, header, loader, 11).invoke(currentComposer, 0) },
                        { OverlayContent(6, customer, headerState).invoke(currentComposer, 0) }
                    )
                }
            }
            // The name, membership number and join date are all skipped when the header state asks
            // to hide details.
            if (!headerState.hideDetails) {
                // The details are hidden only when both the title and value font sizes are exactly
                // 0. A missing theme, header or style gives null, which is not equal to 0, so the
                // details then show.
                if (theme.header?.titles?.textStyle?.fontSize != 0 ||
                    theme.header?.values?.textStyle?.fontSize != 0
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Shows the formatted full name, or empty text when there is no customer.
                        ThemedText(
                            text = customer?.formatFullName() ?: "",
                            theme = theme.header?.values
                        )
                        Column {
                            ThemedText(text = "MEMBERSHIP \u2116", theme = theme.header?.titles)
                            // Shows the customer id as the membership number, or empty text when
                            // signed out.
                            ThemedText(
                                text = customer?.id ?: "",
                                theme = theme.header?.values,
                                maxLines = 4
                            )
                        }
                        Column {
                            ThemedText(text = "MEMBER SINCE", theme = theme.header?.titles)
                            // createdAt must be an ISO zoned date-time string; it is shown as
                            // abbreviated month plus two-digit year, formatted in the default
                            // locale.
                            val memberSince = if (customer != null) {
                                // Any parse or format failure is caught and yields null, so a
                                // malformed date shows empty text rather than crashing the list.
                                try {
                                    customer.createdAt?.let { createdAt ->
                                        ZonedDateTime.parse(createdAt)
                                            .format(DateTimeFormatter.ofPattern("MMM yy"))
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            ThemedText(
                                text = memberSince ?: "",
                                theme = theme.header?.values,
                                maxLines = 4
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderAccountDetails(scope: LazyItemScope) {
        // Paints a fixed white rectangle behind the form whatever the theme says.
        Row(modifier = Modifier.fillMaxSize().hexBackground("#FFFFFF", RectangleShape)) {
            Column(modifier = Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp)) {
                Spacer(Modifier.height(20.dp))
                val localeProvider = first as AccountDetailsActions
                // Each label is uppercased with the locale returned by AccountDetailsActions, not
                // the device default, so case rules follow that locale.
                val sectionTitle = localizedString(R.string.accountDetails_yourDetails).uppercase(localeProvider.locale())
                val detailsTheme = second as AccountDetailsTheme?
                ThemedText(text = sectionTitle, theme = detailsTheme?.sectionTitle)
                Spacer(Modifier.height(12.dp))
                val firstLabel = localizedString(R.string.accountDetails_firstName).uppercase(localeProvider.locale())
                ThemedText(text = firstLabel, theme = detailsTheme?.textFieldLabel)
                val detailsState = fourth as AccountDetailsState
                // Both name fields are disabled while the details state is loading.
                val enabled = !detailsState.isLoading
                val firstOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
                val model = third as AccountDetailsViewModel
                // Each text field gets its own FieldChangeAction on the same view model, told
                // apart by the integer argument, 3 here and 4 for the last name.
                val onFirstChange = FieldChangeAction(model, 3)
                // The field shows detailsState.firstName, so typed text appears only after the
                // view model updates the state passed back in as fourth.
                DetailsTextField(
                    null, false, enabled, null, null, detailsState.firstName, firstOptions, null, onFirstChange, 0
                )
                Spacer(Modifier.height(16.dp))
                val secondLabel = localizedString(R.string.accountDetails_lastName).uppercase(localeProvider.locale())
                ThemedText(text = secondLabel, theme = detailsTheme?.textFieldLabel)
                val secondOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
                val onSecondChange = FieldChangeAction(model, 4)
                DetailsTextField(
                    null, false, enabled, null, null, detailsState.lastName, secondOptions, null, onSecondChange, 0
                )
                Spacer(Modifier.height(16.dp))
                val phoneLabel = localizedString(R.string.accountDetails_phone).uppercase(localeProvider.locale())
                ThemedText(text = phoneLabel, theme = detailsTheme?.textFieldLabel)
                Spacer(Modifier.height(16.dp))
                val phoneView = fifth as PhoneNumberView
                // The same PhoneNumberView instance is embedded here and handed to
                // PhoneNumberCheck, so saving reads the number from the view on screen.
                AndroidView(factory = PhoneNumberViewFactory(phoneView, 1), modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(16.dp))
                Row(modifier = Modifier.padding(start = 12.dp, end = 12.dp)) {
                    val saveText = localizedString(R.string.accountDetails_save).uppercase(localeProvider.locale())
                    // Tapping save runs PhoneNumberCheck with the embedded phone view and the view
                    // model, so the phone number is read from the view and not from detailsState.
                    ThemedText(
                        modifier = Modifier.weight(0.5f, true),
                        text = saveText,
                        theme = detailsTheme?.save,
                        onClick = PhoneNumberCheck(phoneView, model, 1)
                    )
                }
                Spacer(Modifier.height(30.dp))
            }
        }
    }

    @Composable
    private fun renderAddressForm(paddingValues: PaddingValues) {
        // The theme may be null; background, margin, labels and buttons then get null themes or
        // empty text.
        val addressesTheme = first as AddressesTheme?
        Box(
            modifier = Modifier
                .fillMaxSize()
                .hexBackground(addressesTheme?.backgroundColor?.color, RectangleShape)
                .padding(paddingValues)
                .themedPadding(addressesTheme?.margin)
        ) {
            // The form scrolls vertically, so long field lists stay reachable inside the padded
            // box.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                val formState = third as MutableState<AddressFormState>
                val screen = second as AddressFormScreen
                // Fields are drawn in list order, and the label and widget are picked by the
                // ordinal of the field type. Reordering that enum's constants would relabel
                // fields, and ordinals above 7 draw nothing.
                formState.value.fields.forEach { field ->
                    when (field.type.ordinal) {
                        // Each text field reports edits to the screen's view model through
                        // updateValue, which receives the changes for the form.
                        0 -> AddressTextField(
                            theme = addressesTheme?.textField,
                            label = localizedString(R.string.accountDetails_firstName),
                            placeholder = addressesTheme?.placeholder,
                            field = field,
                            onValueChange = screen.viewModel()::updateValue
                        )
                        1 -> AddressTextField(
                            theme = addressesTheme?.textField,
                            label = localizedString(R.string.accountDetails_lastName),
                            placeholder = addressesTheme?.placeholder,
                            field = field,
                            onValueChange = screen.viewModel()::updateValue
                        )
                        2 -> AddressTextField(
                            theme = addressesTheme?.textField,
                            label = localizedString(R.string.address_line1),
                            placeholder = addressesTheme?.placeholder,
                            field = field,
                            onValueChange = screen.viewModel()::updateValue
                        )
                        3 -> AddressTextField(
                            theme = addressesTheme?.textField,
                            label = localizedString(R.string.address_line2),
                            placeholder = addressesTheme?.placeholder,
                            field = field,
                            onValueChange = screen.viewModel()::updateValue
                        )
                        4 -> AddressTextField(
                            theme = addressesTheme?.textField,
                            label = localizedString(R.string.address_city),
                            placeholder = addressesTheme?.placeholder,
                            field = field,
                            onValueChange = screen.viewModel()::updateValue
                        )
                        5 -> AddressTextField(
                            theme = addressesTheme?.textField,
                            label = localizedString(R.string.address_zip),
                            placeholder = addressesTheme?.placeholder,
                            field = field,
                            onValueChange = screen.viewModel()::updateValue
                        )
                        6 -> AddressTextField(
                            theme = addressesTheme?.textField,
                            label = localizedString(R.string.address_state),
                            placeholder = addressesTheme?.placeholder,
                            field = field,
                            onValueChange = screen.viewModel()::updateValue
                        )
                        7 -> {
                            // Kind 6 expects fourth to hold the Boolean state that controls
                            // whether the country menu is open.
                            val expanded = fourth as MutableState<Boolean>
                            // Tapping anywhere on the country box runs this StateAction on the
                            // expanded state; it is remembered with no keys, so it keeps the state
                            // captured on first composition.
                            val toggleMenu = remember { StateAction(expanded, 23) }
                            Box(modifier = Modifier.noIndicationClickable(toggleMenu)) {
                                // The menu is as wide as the field it belongs to
                                val fieldSize = remember { mutableStateOf(Size.Zero) }
                                // Records the laid-out size of the country field into fieldSize
                                // each time it is positioned.
                                val onPositioned = remember { StateConsumer(fieldSize, 26) }
                                AddressTextField(
                                    Modifier.onGloballyPositioned(onPositioned),
                                    false,
                                    addressesTheme?.textField,
                                    localizedString(R.string.address_country),
                                    addressesTheme?.placeholder,
                                    field,
                                    screen.viewModel()::updateValue,
                                    KeyboardOptions(imeAction = ImeAction.Done)
                                )
                                // Converts the measured pixel width to dp for the menu. Before the
                                // first layout the size is zero, so the menu starts zero wide.
                                val menuModifier = Modifier.width(
                                    with(LocalDensity.current) { fieldSize.value.width.toDp() }
                                )
                                // Dismissing the menu runs a separate StateAction on the same
                                // expanded state.
                                val dismissMenu = remember { StateAction(expanded, 24) }
                                DropdownMenu(
                                    expanded = expanded.value,
                                    onDismissRequest = dismissMenu,
                                    modifier = menuModifier
                                ) {
                                    // The menu items come from MenuContent, given the screen, the
                                    // locale in fifth and the expanded state, and drawn in the
                                    // menu's column scope.
                                    MenuContent(screen, fifth as Locale?, expanded, 15)
                                        .invoke(this, currentComposer, 0)
                                }
                            }
                        }
                        else -> {}
                    }
                }
                // The whole row acts as the default-address toggle, through AddressFormAction on
                // the screen.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noIndicationClickable(AddressFormAction(screen, 1))
                        .themedPadding(addressesTheme?.defaultCheckbox?.padding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checkbox image follows isDefault in the form state, so it changes only
                    // when that state is replaced.
                    val checkboxImage = if (formState.value.isDefault) {
                        addressesTheme?.defaultCheckbox?.selected
                    } else {
                        addressesTheme?.defaultCheckbox?.unselected
                    }
                    // Passes an empty URL when the theme has no image for the current checkbox
                    // state.
                    RemoteImage(url = checkboxImage?.url ?: "", imageTheme = checkboxImage)
                    ThemedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = addressesTheme?.defaultCheckbox?.message?.text ?: "",
                        theme = addressesTheme?.defaultCheckbox?.message
                    )
                }
                // Save stays disabled until the form state reports canSave, and it hands the
                // screen and the form state to ScreenAction.
                ThemedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = addressesTheme?.saveButton?.text ?: "",
                    theme = addressesTheme?.saveButton,
                    onClick = ScreenAction(6, screen, formState),
                    enabled = formState.value.canSave
                )
                // Discard calls AddressFormAction on the screen with no form state.
                ThemedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = addressesTheme?.discardButton?.text ?: "",
                    theme = addressesTheme?.discardButton,
                    onClick = AddressFormAction(screen, 2)
                )
            }
        }
    }

    @Composable
    private fun renderBasketBar(scope: AnimatedVisibilityScope) {
        // The links row sits above the checkout button, with 8 dp above both.
        Column(modifier = Modifier.padding(top = 8.dp)) {
            BasketBarLinks(fourth as () -> Unit, first as () -> Unit)
            val barState = second as BasketBarState
            val theme = third as BasketInfoBarTheme?
            ThemedButton(
                modifier = Modifier.alpha(if (barState.canCheckout) 1.0f else 0.5f).fillMaxWidth(),
                text = theme?.buttons?.checkout?.text ?: localizedString(R.string.basket_checkout),
                theme = theme?.buttons?.checkout,
                onClick = if (barState.canCheckout) (fifth as () -> Unit) else null
            )
        }
    }

    @Composable
    private fun renderPaddedContent(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)
        // Each setter is remembered with no keys, so it keeps writing to the state captured on
        // first composition even if the instance later holds a different one.
        val onFirstChange = remember { StateSetter(second as MutableState<Any?>, 3) }
        val onSecondChange = remember { StateSetter(fourth as MutableState<Any?>, 4) }
        val onThirdChange = remember { StateSetter(fifth as MutableState<Any?>, 5) }
        (first as FormScreen).Content(
            modifier,
            third as MutableState<*>,
            onFirstChange,
            onSecondChange,
            onThirdChange
        )
    }
}
