/*
 * Renders one of twenty-three Compose content blocks for many screens: blog, transactions, basket
 * button, text field placeholders, web view title, start screen, back button, appointments,
 * dropdown label, account links and section, padded screen content, top bar, country menu, store
 * locator, recommended products, filters and register name fields. Each constructor stores three
 * untyped values and a case number. Each render method casts those values to the types its case
 * expects, so a wrong pairing of case and arguments fails with a ClassCastException during
 * composition. A caller invokes the object with a receiver, a Composer and change flags; invoke
 * passes them to the content lambda, whose when chooses the block. The filter-groups block calls
 * the detail-chips block directly for each expanded group.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose3

import com.dorravex.android.R
import app.account.presentation.AccountUiState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TitleIconModifier
import androidx.compose.material.TitleInsetWithoutIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import config.VennConfig
import screens.BookingFragment
import appointments.AppointmentsState
import styling.background as themeBackground
import app.border.applyBorder as themeBorder
import clicks.noRippleClickable
import com.dorravex.android.ui.account.storelocator.StoreLocationState
import com.dorravex.android.ui.account.storelocator.StoreLocationsScreen
import com.dorravex.android.ui.account.storelocator.StoreLocatorFragment
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.Appointment
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.StyledTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.webview.WebViewTheme
import common.AccountSection
import colors.ColorUtils.parseColor
import components.StartScreenContent
import labels.ThemedLabel
import labels.ThemedLabel as VennText
import label.padding as themePadding
import app.modifier.conditional
import navigation.Navigator
import controllers.ScreenController
import filters.FilterGroup
import filters.FilterValue
import filterui.FilterOptionCell
import images.RemoteImage
import images.RemoteImage as ThemeImage
import java.util.Locale
import kotlin.jvm.internal.Lambda
import loading.LoadingIndicator
import localization.localizedString
import locals.LocalThemeConfig
import locals.LocalVennConfig
import loyalty.TransactionsList
import navigation.ActionBarType
import app.ui.util2.AppUtils.getStringList
import productpage.ProductPageState
import productpage.ProductPageViewModel
import recommendations.RecommendedProductSection
import register.RegisterFieldType
import register.RegisterState
import register.RegisterViewModel
import screens.ComposeScreen
import screen.ScreenState
import shipping.ShippingDestinationFragment
import start.StartFragment
import app.prefs.PreferenceStore
import textfields.VennTextField
import textfieldthemes.errorLabelTheme
import textfieldthemes.mergeTextFieldTheme
import transactions.TransactionsFragment
import transactions.TransactionsState

/** Composable content blocks of several screens; [caseIndex] selects the block. */
@OptIn(ExperimentalLayoutApi::class)
class ComposeLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses the branch run by content: 0 to 21 name a block each, and any other value falls
     * through to the register name fields.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The three captured values carry no fixed type; their meaning depends on caseIndex, and each
     * render method casts them when it reads them.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) : super(3) {
        // General form: the caller must pass values in the order and of the types that the chosen
        // case casts them to.
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The parameter order differs from the field names: the third argument lands in secondArg.
     * Overload resolution picks this form when the third argument is a MutableState. For example,
     * a call of (fragment, locale, expanded, 15) stores expanded in secondArg and locale in
     * thirdArg, which is where renderCountryMenu reads them.
     */
    constructor(firstArg: Any?, thirdArg: Any?, secondArg: MutableState<*>, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * Fixes case 21, the expandable list of filter groups.
     */
    constructor(
        groups: List<FilterGroup>,
        theme: FiltersTheme?,
        onValueClick: Function2<FilterGroup, FilterValue, Unit>,
    ) : super(3) {
        caseIndex = 21
        firstArg = groups
        secondArg = theme
        thirdArg = onValueClick
    }

    /**
     * Fixes case 16. The state goes to secondArg and the fragment to firstArg, matching the casts
     * in renderStoreLocationsState.
     */
    constructor(state: MutableState<*>, fragment: StoreLocatorFragment, theme: StoreLocationsTheme?) : super(3) {
        caseIndex = 16
        secondArg = state
        firstArg = fragment
        thirdArg = theme
    }

    /**
     * This form and the next differ only in the type of the second parameter. A ThemeConfig
     * selects the tag chips (case 19), and a FiltersTheme? selects the detail chips (case 20). A
     * bare null can only match FiltersTheme?.
     */
    constructor(
        group: FilterGroup,
        config: ThemeConfig,
        onValueClick: Function2<FilterGroup, FilterValue, Unit>,
    ) : super(3) {
        caseIndex = 19
        firstArg = group
        secondArg = config
        thirdArg = onValueClick
    }

    constructor(
        group: FilterGroup,
        theme: FiltersTheme?,
        onValueClick: Function2<FilterGroup, FilterValue, Unit>,
    ) : super(3) {
        // Case 20 reads the same three values as the parameters of renderDetailFilterChips.
        caseIndex = 20
        firstArg = group
        secondArg = theme
        thirdArg = onValueClick
    }

    // Composable body; invoked with the receiver, the composer and the change flags.
    private val content: @Composable (Any?) -> Unit = { receiver ->
        when (caseIndex) {
            // The receiver's type depends on where the caller places this object. It is
            // PaddingValues for scaffold content in cases 0, 7, 9 and 13, and the inner text field
            // in cases 3 and 4. In most other cases it is a layout or item scope. Cases 1, 16 and
            // 20 ignore it.
            0 -> renderBlogContent(receiver as PaddingValues)
            1 -> renderTransactions()
            2 -> (receiver as RowScope).renderBasketAction()
            3 -> renderTextFieldValueDecoration(receiver as @Composable () -> Unit)
            4 -> renderTextDecoration(receiver as @Composable () -> Unit)
            5 -> (receiver as AnimatedVisibilityScope).renderSuggestionList()
            6 -> (receiver as RowScope).renderWebViewTitle()
            7 -> renderStartScreen(receiver as PaddingValues)
            8 -> (receiver as RowScope).drawBackButton()
            9 -> renderAppointments(receiver as PaddingValues)
            10 -> (receiver as RowScope).renderDropdownItemLabel()
            11 -> (receiver as LazyItemScope).renderLinkHeader()
            12 -> (receiver as LazyItemScope).renderAccountSection()
            13 -> renderPaddedContent(receiver as PaddingValues)
            14 -> (receiver as RowScope).renderTopAppBarContent()
            15 -> (receiver as ColumnScope).renderCountryMenu()
            16 -> renderStoreLocationsState()
            17 -> (receiver as AnimatedVisibilityScope).renderStoreLocationsVisibility()
            18 -> (receiver as LazyItemScope).renderRecommendedProducts()
            19 -> (receiver as FlowRowScope).renderTagChips()
            // Passed as parameters, not read inside the method, so that renderFilterGroups can
            // reuse the same body with each group of its own list.
            20 -> renderDetailFilterChips(
                firstArg as FilterGroup,
                secondArg as FiltersTheme?,
                thirdArg as Function2<FilterGroup, FilterValue, Unit>,
            )
            21 -> (receiver as FlowColumnScope).renderFilterGroups()
            else -> (receiver as AnimatedVisibilityScope).renderNameFields()
        }
    }

    /**
     * The composable content takes the Composer and the change flags after its receiver. slot
     * reinterprets it as a plain three-argument function so these can be passed straight through.
     * A p2 that is not a Composer, or a p3 that is not a Number, throws ClassCastException. The
     * flags are narrowed with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        slot<Function3<Any?, Composer, Int, Unit>>(content).invoke(p1, p2 as Composer, (p3 as Number).toInt())
    }

    @Composable
    private fun renderBlogContent(paddingValues: PaddingValues) {
        // Case 0: firstArg is the nullable blog theme, secondArg a State of BlogState, and
        // thirdArg the controller. The scroll modifier comes first, so background and scaffold
        // padding belong to the scrolled content.
        val theme = firstArg as BlogTheme?
        val controller = thirdArg as BlogController
        Column(
            Modifier.verticalScroll(rememberScrollState())
                .themeBackground(theme?.backgroundColor, RectangleShape)
                .padding(paddingValues)
        ) {
            // The blog list section appears only when the theme defines blogList; the headers
            // section below is drawn in every case.
            val blogList = theme?.blogList
            if (blogList != null) {
                // The themed title text wins; the string resource is used only when the theme
                // gives no text.
                VennText(text = blogList.title?.text ?: stringResource(R.string.blog_list_title), theme = blogList.title)
                // The state is read only within the blogList branch. Reading value here makes this
                // part recompose when loading finishes.
                val state = secondArg as State<BlogState>
                if (state.value.isLoading) {
                    Box(Modifier.fillMaxWidth()) {
                        LoadingIndicator(Modifier.align(Alignment.Center))
                    }
                } else {
                    // The theme's top, right and bottom padding become the top, end and bottom
                    // content padding; no start padding is set here. Items are 10dp apart.
                    LazyRow(
                        contentPadding = PaddingValues(
                            top = blogList.padding.top.dp,
                            end = blogList.padding.right.dp,
                            bottom = blogList.padding.bottom.dp,
                        ),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        blogPostItems(state, theme, controller)
                    }
                }
            }
            Column(Modifier.fillMaxWidth()) {
                VennText(text = theme?.headers?.text ?: stringResource(R.string.blog_headers_title), theme = theme?.headers)
                // factory creates the header view once. update runs again on recomposition, so the
                // controller rebinds the same view each time.
                AndroidView(
                    factory = { context -> createBlogHeaderView(context) },
                    modifier = Modifier.fillMaxWidth(),
                    update = { view -> controller.bindHeaderView(view) },
                )
            }
        }
    }

    @Composable
    private fun renderTransactions() {
        // Case 1: firstArg is the state and is matched by its constant or type. Any state other
        // than Loading, Error or Success draws nothing.
        when (val state = firstArg as TransactionsState) {
            TransactionsState.Loading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The fragment is cast only in the Loading branch, so the other states never
                    // touch thirdArg.
                    val fragment = thirdArg as TransactionsFragment
                    // The colour comes from the theme config, which requires the fragment's
                    // vennConfig to be a VennConfig.
                    LoadingIndicator(
                        color = (fragment.vennConfig as VennConfig).themeConfig.loadingIndicatorColor.color
                    )
                }
            }
            TransactionsState.Error -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // A fixed English message that ignores the theme.
                    Text("Something went wrong")
                }
            }
            is TransactionsState.Success -> {
                // A Success state with no transactions theme renders nothing.
                val theme = secondArg as TransactionsTheme?
                if (theme != null) {
                    TransactionsList(state, theme)
                }
            }
            else -> {}
        }
    }

    @Composable
    private fun RowScope.renderBasketAction() {
        // When the app config sets alwaysEmptyBasket, nothing is drawn: no button, badge or
        // fallback icon.
        if (!(LocalVennConfig.current as VennConfig).appConfig.alwaysEmptyBasket) {
            // The badge shows the total quantity, not the number of lines. Items with quantities 2
            // and 3 give 5. map is used only for its side effect on the counter.
            var basketCount = 0
            (firstArg as ProductPageState).basket.basketItems.map { item ->
                basketCount += item.quantity
            }
            // The themed button is used when the page theme has a basketButton. Otherwise the
            // fallback below applies.
            val config = secondArg as ProductPageThemeConfig?
            if (config?.basketButton != null) {
                val viewModel = thirdArg as ProductPageViewModel
                // The whole box is the click target. Height and width are each applied only when
                // the theme supplies that dimension.
                Box(
                    Modifier.noRippleClickable { viewModel.onBasketClicked() }
                        .conditional(config.basketButton!!.size?.height != null, null) {
                            height(config.basketButton!!.size!!.height!!.dp)
                        }
                        .conditional(config.basketButton!!.size?.width != null, null) {
                            width(config.basketButton!!.size!!.width!!.dp)
                        }
                ) {
                    // The image is centred in the box; the badge overlays it at the top end.
                    ThemeImage(
                        Modifier.align(Alignment.Center),
                        config.basketButton?.image?.url,
                        imageTheme = config.basketButton?.image,
                    )
                    // Shifted 5dp right and 5dp up from the top-end corner. A count of 0 is still
                    // shown as "0".
                    VennText(
                        Modifier.align(Alignment.TopEnd).offset(5.dp, (-5).dp),
                        text = basketCount.toString(),
                        theme = config.basketBadge,
                    )
                }
            } else {
                // The fallback native icon is drawn only when the navigation bar has no trailing
                // options. With trailing options, this slot stays empty.
                val trailing = config?.navigationBarTheme?.options?.trailing
                if (trailing.isNullOrEmpty()) {
                    // The factory builds the icon once; update pushes the current count on each
                    // recomposition.
                    AndroidView(
                        factory = { context -> createBasketIconView(context) },
                        update = { view -> updateBasketBadge(view, basketCount) },
                    )
                }
            }
        }
    }

    /**
     * Case 3: the placeholder label shows only while the TextFieldValue's text is empty. It is
     * drawn before the inner field, so the field sits above it in the Box. A null hint gives an
     * empty label.
     */
    @Composable
    private fun renderTextFieldValueDecoration(innerTextField: @Composable () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            if ((firstArg as TextFieldValue).text.isEmpty()) {
                ThemedLabel(text = (secondArg as String?) ?: "", theme = thirdArg as LabelTheme?)
            }
            innerTextField()
        }
    }

    /**
     * Case 4 is the same placeholder for a plain String value: the hint from secondArg shows while
     * the String in firstArg is empty.
     */
    @Composable
    private fun renderTextDecoration(innerTextField: @Composable () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            if ((firstArg as String).isEmpty()) {
                ThemedLabel(text = (secondArg as String?) ?: "", theme = thirdArg as LabelTheme?)
            }
            innerTextField()
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.renderSuggestionList() {
        // Case 5: the row is capped at 120dp high. The suggestion list and both MutableStates are
        // handed to suggestionItems.
        LazyRow(Modifier.heightIn(max = 120.dp).fillMaxWidth()) {
            suggestionItems(firstArg as List<*>, secondArg as MutableState<*>, thirdArg as MutableState<*>)
        }
    }

    @Composable
    private fun RowScope.renderWebViewTitle() {
        // firstArg takes precedence. The MutableState title is read only when firstArg is null,
        // and only then does its change trigger recomposition.
        val title = (firstArg as String?) ?: (secondArg as MutableState<String>).value
        // With no navigation bar title theme, a centred label is used, bold at size 12 with the
        // colour "#000000".
        VennText(
            Modifier.fillMaxWidth(),
            text = title,
            theme = (thirdArg as WebViewTheme?)?.navigationBar?.title
                ?: LabelTheme(
                    textAlignment = LabelAlignment.Center,
                    textStyle = TextStyle("bold", 12, "#000000"),
                ),
        )
    }

    /**
     * Case 7: the column fills the screen and carries the whole start screen.
     */
    @Composable
    private fun renderStartScreen(paddingValues: PaddingValues) {
        // Only start, end and bottom insets are applied; the top inset is ignored. Start and end
        // are resolved for the current layout direction.
        val layoutDirection = LocalLayoutDirection.current
        Column(
            Modifier.fillMaxSize().padding(
                start = paddingValues.calculateStartPadding(layoutDirection),
                end = paddingValues.calculateEndPadding(layoutDirection),
                bottom = paddingValues.calculateBottomPadding(),
            )
        ) {
            // firstArg wraps both a style and a theme, and the theme is cast to StartScreenTheme?.
            // secondArg is the item list. The login, register, guest and close actions each call
            // straight into the fragment.
            val style = firstArg as StyledTheme<*>
            val fragment = thirdArg as StartFragment
            StartScreenContent(
                style.style,
                style.theme as StartScreenTheme?,
                secondArg as List<*>,
                fragment.media3Cache,
                fragment.viewModel::onItemClicked,
                { fragment.openLogin() },
                { fragment.openRegister() },
                { fragment.continueAsGuest() },
                { fragment.close() },
            )
        }
    }

    @Composable
    private fun RowScope.drawBackButton() {
        // Case 8 draws the back arrow only for BackButtonLowercaseTitle; every other bar type
        // leaves the slot empty.
        if (firstArg as ActionBarType == ActionBarType.BackButtonLowercaseTitle) {
            val navigator = thirdArg as Navigator
            // The tint is parsed from the back button's text colour in the shop theme's navigation
            // bar, through parseColor with a fixed integer as its other argument.
            val theme = (secondArg as StyledTheme<*>).theme as ShopTheme?
            val tint = Color(parseColor(-16777216, theme?.navigationBarTheme?.backButton?.textStyle?.textColor))
            // A 28dp icon without ripple; a tap calls navigator.back().
            Image(
                painterResource(R.drawable.ic_address_back),
                contentDescription = null,
                modifier = Modifier.size(28.dp).noRippleClickable { navigator.back() },
                colorFilter = ColorFilter.tint(tint),
            )
        }
    }

    @Composable
    private fun renderAppointments(paddingValues: PaddingValues) {
        // Case 9: firstArg is the nullable theme, secondArg the nullable appointments, and
        // thirdArg the booking fragment that handles links and new bookings.
        val theme = firstArg as AppointmentTheme?
        val appointments = secondArg as AppointmentsState?
        val host = thirdArg as BookingFragment
        // The background is a fixed colour and ignores the theme. Children are 12dp apart.
        Column(
            Modifier.fillMaxSize().padding(paddingValues)
                .background(Color(parseColor(-16777216, "#F3F3F3")), RectangleShape),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // This spacer has no height. Through spacedBy(12.dp) it still leaves a 12dp gap above
            // the first section.
            Spacer(Modifier.fillMaxWidth())
            Column(
                Modifier.fillMaxWidth().background(Color.LightGray, RectangleShape).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The section label appears only when the theme has a label style. The same style
                // is used for "PREVIOUS".
                theme?.label?.let { ThemedLabel(text = "UPCOMING", theme = it) }
                // A null state or null list shows an empty section. Each entry is wrapped in 8dp
                // spacers, on top of the column's own 8dp spacing.
                appointments?.upcoming?.forEachIndexed { index, appointment ->
                    Spacer(Modifier.size(8.dp))
                    ThemedLabel(text = appointmentText(appointment), theme = theme?.text)
                    // The store is matched by id against the configured stores; only the first
                    // match is used. With no match, no links are shown.
                    val store = (host.vennConfig as VennConfig).appConfig.stores
                        .firstOrNull { it.id == appointment.locationId }
                    // Each store link becomes a clickable line with a fixed prefix before its
                    // title. Tapping it opens the link through the fragment.
                    store?.links?.forEach { link ->
                        ThemedLabel(
                            Modifier.noRippleClickable { host.openLink(link) },
                            text = "\u25b6  " + link.title,
                            theme = theme?.linkTheme,
                        )
                    }
                    Spacer(Modifier.size(8.dp))
                    // Dividers go only between entries. With three upcoming appointments, dividers
                    // follow indices 0 and 1 but not 2.
                    if (index != appointments.upcoming.lastIndex) {
                        Divider(Modifier.fillMaxWidth(), color = Color.Black)
                    }
                }
            }
            Column(
                Modifier.fillMaxWidth().background(Color.LightGray, RectangleShape).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                theme?.label?.let { ThemedLabel(text = "PREVIOUS", theme = it) }
                // Past appointments show only their text, with no store links.
                appointments?.previous?.forEachIndexed { index, appointment ->
                    Spacer(Modifier.size(8.dp))
                    ThemedLabel(text = appointmentText(appointment), theme = theme?.text)
                    Spacer(Modifier.size(8.dp))
                    if (index != appointments.previous.lastIndex) {
                        Divider(Modifier.fillMaxWidth(), color = Color.Black)
                    }
                }
                // The weighted spacer takes any height left in the second column, so the booking
                // button sits at its end.
                Spacer(Modifier.weight(1f))
                // The booking button is shown only when the theme styles it.
                theme?.button?.let {
                    ThemedLabel(
                        Modifier.noRippleClickable { host.bookNewAppointment() },
                        text = "BOOK NEW APPOINTMENT",
                        theme = it,
                    )
                }
                Spacer(Modifier.size(16.dp))
            }
        }
    }

    /**
     * Produces two lines: the location name, then date, time and duration with a fixed separator
     * between them, ending in "MIN". Nulls in these fields appear as the text "null".
     */
    private fun appointmentText(appointment: Appointment): String =
        "${appointment.locationName} \n${appointment.date} \u30fb ${appointment.time} \u30fb ${appointment.duration} MIN"

    @Composable
    private fun RowScope.renderDropdownItemLabel() {
        // Case 10: the formatter in firstArg is applied to the raw string in secondArg. The style
        // comes from the dropdown theme's list cell label and may be null.
        VennText(
            Modifier.fillMaxWidth(),
            text = (firstArg as (String) -> String).invoke(secondArg as String),
            theme = (thirdArg as DropdownTheme).list.cell?.label,
        )
    }

    @Composable
    private fun LazyItemScope.renderLinkHeader() {
        // Case 11 draws nothing when the account theme has no link header.
        val linkHeader = (firstArg as AccountTheme).linkHeader
        if (linkHeader != null) {
            val customer = secondArg as Customer?
            val navigator = thirdArg as Navigator
            Row(
                Modifier.fillMaxWidth()
                    .themeBackground(linkHeader.backgroundColor, RectangleShape)
                    .padding(8.dp, 16.dp, 8.dp, 16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (link in linkHeader.links) {
                    // Links with a required tag are only shown to customers carrying that tag.
                    val requiredTag = link.requiredTag
                    // A link with a null or empty tag is shown to everyone. A guest, whose
                    // customer is null, or a customer whose tags are null, sees only such links. A
                    // link tagged "vip" shows only when the customer's tags contain "vip".
                    if (requiredTag.isNullOrEmpty() ||
                        (customer != null && customer.tags?.contains(link.requiredTag) == true)
                    ) {
                        // Each visible link takes an equal share of the row's width. Tapping it
                        // opens the link through the navigator.
                        Column(
                            Modifier.noRippleClickable { navigator.open(link) }
                                .weight(1f)
                                .padding(top = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A missing image URL is passed as an empty string.
                            RemoteImage(url = link.imageUrl ?: "", placeholder = null)
                            VennText(text = link.title ?: "", theme = linkHeader.titles)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun LazyItemScope.renderAccountSection() {
        // Case 12: only the login flag is taken from the UI state. The callback in thirdArg is
        // handed on unchanged.
        AccountSection(
            firstArg as AccountTheme,
            (secondArg as AccountUiState).isLoggedIn,
            null,
            thirdArg as (Any?) -> Unit,
        )
    }

    /**
     * Case 13 hands the screen state, the scaffold padding and the controller to the screen's own
     * Content.
     */
    @Composable
    private fun renderPaddedContent(paddingValues: PaddingValues) {
        (firstArg as ComposeScreen).Content(secondArg as ScreenState, paddingValues, thirdArg as ScreenController)
    }

    @Composable
    private fun RowScope.renderTopAppBarContent() {
        // Case 14 lays out a top bar: navigation icon, title, then actions. A null icon is
        // replaced by a fixed-width inset so the title does not touch the edge.
        val navigationIcon = firstArg as (@Composable () -> Unit)?
        if (navigationIcon == null) {
            Spacer(TitleInsetWithoutIcon)
        } else {
            Row(TitleIconModifier, verticalAlignment = Alignment.CenterVertically) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
            }
        }
        // The title row takes all width left between the icon and the actions. The h6 style and
        // high alpha apply to whatever the title content draws.
        Row(Modifier.fillMaxHeight().weight(1f), verticalAlignment = Alignment.CenterVertically) {
            ProvideTextStyle(value = MaterialTheme.typography.h6) {
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high,
                    content = secondArg as @Composable () -> Unit,
                )
            }
        }
        // Actions are drawn at medium alpha, aligned to the end and centred vertically.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Row(
                Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = thirdArg as @Composable RowScope.() -> Unit,
            )
        }
    }

    @Composable
    private fun ColumnScope.renderCountryMenu() {
        // Case 15: the country list comes from the string list stored under
        // "shippingDestinations". Each entry becomes the country of a Locale built with the given
        // locale's language, and the menu shows that Locale's displayCountry.
        val fragment = firstArg as ShippingDestinationFragment
        val expanded = secondArg as MutableState<Boolean>
        val locale = thirdArg as Locale
        val countries = getStringList(
            (fragment.vennSharedPreferences as PreferenceStore).preferences,
            "shippingDestinations",
        ).map { Locale(locale.language, it).displayCountry }
        for (country in countries) {
            // The selection goes to the fragment first. Then the menu closes by setting the shared
            // expanded state to false.
            DropdownMenuItem(
                onClick = {
                    fragment.onShippingDestinationSelected(country)
                    expanded.value = false
                },
            ) {
                Text(country)
            }
        }
    }

    @Composable
    private fun renderStoreLocationsState() {
        // Case 16: reading state.value subscribes this block, so it recomposes as the state
        // changes. States other than the three handled draw nothing.
        val state = secondArg as State<StoreLocationState>
        val fragment = firstArg as StoreLocatorFragment
        when (val value = state.value) {
            StoreLocationState.Loading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator(
                        color = (fragment.vennConfig as VennConfig).themeConfig.loadingIndicatorColor.color
                    )
                }
            }
            StoreLocationState.Error -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Something went wrong. Please try again later.")
                }
            }
            is StoreLocationState.Success -> {
                // Called from composition, so it runs every time this branch recomposes, not just
                // once.
                fragment.viewModel.onStoresShown()
                val theme = thirdArg as StoreLocationsTheme?
                if (theme != null) {
                    // Drawn only when a theme exists. It receives the view model, router and
                    // resource provider from the fragment.
                    StoreLocationsScreen(
                        theme,
                        state.value as StoreLocationState.Success,
                        fragment.viewModel,
                        fragment.router,
                        fragment.resourceProvider,
                    )
                }
            }
            else -> {}
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.renderStoreLocationsVisibility() {
        // Case 17 collects the view model's state itself. The card can appear only in Success, and
        // it animates in and out as selectedStore becomes non-null or null.
        val viewModel = firstArg as StoreLocatorViewModel
        val state = viewModel.state.collectAsState().value
        if (state is StoreLocationState.Success) {
            AnimatedVisibility(visible = state.selectedStore != null) {
                // The theme cast is non-null here: a null theme throws.
                SelectedStoreCard(state, secondArg as StoreLocationsTheme, thirdArg as app.navigation.Router, viewModel)
            }
        }
    }

    @Composable
    private fun LazyItemScope.renderRecommendedProducts() {
        // Case 18 shows only the first recommended product. A null or empty list passes null. The
        // final argument is fixed to false.
        RecommendedProductSection(
            (firstArg as BasketTheme).basketRecommendedProduct,
            (secondArg as List<ProductState>?)?.firstOrNull(),
            thirdArg as BasketViewModel,
            false,
        )
    }

    @Composable
    private fun FlowRowScope.renderTagChips() {
        // Case 19 draws one chip per value. Selected and unselected chips differ only in colours.
        // Font size 14, padding 10 on each side and a border width of 1 are fixed. A missing font
        // falls back to "regular", a missing border colour to "#000000" and a missing background
        // to "#FFFFFF".
        val group = firstArg as FilterGroup
        val config = secondArg as ThemeConfig
        val onValueClick = thirdArg as Function2<FilterGroup, FilterValue, Unit>
        for (value in group.values) {
            val theme = if (value.isSelected) {
                LabelTheme(
                    textAlignment = LabelAlignment.Center,
                    textStyle = TextStyle(config.tagFontType ?: "regular", 14, config.tagSelectedTitleColor?.color),
                    padding = Padding(10, 10, 10, 10),
                    borderStyle = BorderStyle(
                        cornerRadius = config.tagBorderRadius,
                        color = config.tagSelectedBorderColor?.color ?: "#000000",
                        width = 1,
                    ),
                    backgroundColor = config.tagSelectedBackgroundColor?.color ?: "#FFFFFF",
                )
            } else {
                LabelTheme(
                    textAlignment = LabelAlignment.Center,
                    textStyle = TextStyle(config.tagFontType ?: "regular", 14, config.tagTitleColor?.color),
                    padding = Padding(10, 10, 10, 10),
                    borderStyle = BorderStyle(
                        cornerRadius = config.tagBorderRadius,
                        color = config.tagBorderColor?.color ?: "#000000",
                        width = 1,
                    ),
                    backgroundColor = config.tagBackgroundColor?.color ?: "#FFFFFF",
                )
            }
            // The value name is localized before display. A tap reports both the group and the
            // value.
            ThemedLabel(
                text = localizedString(value.name),
                theme = theme,
                onClick = { onValueClick(group, value) },
            )
        }
    }

    @Composable
    private fun renderDetailFilterChips(
        group: FilterGroup,
        theme: FiltersTheme?,
        onValueClick: Function2<FilterGroup, FilterValue, Unit>,
    ) {
        // Each cell fills half the available width, so inside a FlowRow limited to two items each
        // row holds two cells.
        val values = group.values
        // With an odd number of values the second to last cell gets the list border as well.
        val hasOddCount = values.size % 2 == 1
        values.forEachIndexed { index, value ->
            val cell = if (value.isSelected) {
                theme?.detailList?.cell?.selected
            } else {
                theme?.detailList?.cell?.unselected
            }
            // The selected or unselected cell theme supplies label and icon. A null filters theme
            // leaves both null, and the cell has no border.
            FilterOptionCell(
                Modifier.fillMaxWidth(0.5f)
                    .themeBorder(theme?.detailList?.borderStyle)
                    .noRippleClickable { onValueClick(group, value) },
                cell?.label,
                value.isSelected,
                localizedString(value.name),
                cell?.icon,
                if (hasOddCount && index == values.size - 2 && theme != null) theme.detailList?.borderStyle else null,
            )
        }
    }

    @Composable
    private fun FlowColumnScope.renderFilterGroups() {
        // Case 21: key(group.title) ties each group's expanded state to its title instead of its
        // position, so reordering the list keeps groups open or closed correctly.
        val theme = secondArg as FiltersTheme?
        val onValueClick = thirdArg as Function2<FilterGroup, FilterValue, Unit>
        (firstArg as List<FilterGroup>).map { group -> key(group.title) {
            // Every group starts collapsed. The flag lives only while the group stays in
            // composition.
            val expanded = remember { mutableStateOf(false) }
            // The arrow turns by -180 degrees when expanded and animates back to 0 when collapsed.
            val rotation = animateFloatAsState(if (expanded.value) -180.0f else 0.0f, label = "")
            val cell = if (expanded.value) {
                theme?.masterList?.cell?.selected
            } else {
                theme?.masterList?.cell?.unselected
            }
            // The title gains a count of selected values. Two selected under "Size" show "Size
            // (2)", and none shows just "Size".
            val selectedCount = group.values.filter { it.isSelected }.size
            val title = if (selectedCount == 0) group.title else group.title + " (" + selectedCount + ")"
            Column(Modifier.themeBorder(theme?.masterList?.borderStyle)) {
                // The whole header row toggles the group. Its cell theme switches between selected
                // and unselected with the expanded state, not with the filter selection.
                Row(
                    Modifier.fillMaxWidth()
                        .themeBorder(theme?.masterList?.borderStyle)
                        .themePadding(cell?.padding)
                        .noRippleClickable { expanded.value = !expanded.value },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    VennText(Modifier.weight(1f), text = title, theme = cell?.label)
                    Box(Modifier.themePadding(cell?.image?.padding).size(24.dp)) {
                        // The arrow is tinted with the header label's text colour, parsed the same
                        // way as the back button tint.
                        Image(
                            painterResource(R.drawable.ic_master_list_expand),
                            contentDescription = "",
                            modifier = Modifier.graphicsLayer { rotationZ = rotation.value },
                            colorFilter = ColorFilter.tint(
                                Color(parseColor(-16777216, cell?.label?.textStyle?.textColor))
                            ),
                        )
                    }
                }
                // Values are drawn only while expanded. At most two per row matches the half-width
                // cells of renderDetailFilterChips.
                if (expanded.value) {
                    FlowRow(maxItemsInEachRow = 2) {
                        renderDetailFilterChips(group, theme, onValueClick)
                    }
                }
            }
        } }
    }

    @Composable
    private fun AnimatedVisibilityScope.renderNameFields() {
        // The default case, for any caseIndex outside 0 to 21: a first-name and a last-name field
        // side by side, each shown only if the register state lists that field type.
        val registerState = firstArg as RegisterState
        val viewModel = secondArg as RegisterViewModel
        val focusManager = thirdArg as FocusManager
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            val firstNameField = registerState.fields.firstOrNull { it.type == RegisterFieldType.FIRSTNAME }
            if (firstNameField != null) {
                // The typed text is kept only in this remembered state, starting empty, and is
                // never read back from the register state. The view model is told of every change.
                val text = remember { mutableStateOf(TextFieldValue("")) }
                val themeConfig = LocalThemeConfig.current
                // Any keyboard action, not just Next, moves focus onward. Error display follows
                // the field's isValid flag, with a fixed "required" message.
                VennTextField(
                    modifier = Modifier.weight(1f),
                    value = text.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) }),
                    errorTheme = errorLabelTheme(),
                    isError = !firstNameField.isValid,
                    label = stringResource(R.string.accountDetails_firstName),
                    errorText = stringResource(R.string.businessDetails_validation_required),
                    theme = mergeTextFieldTheme(
                        themeConfig.accountTheme?.textFields,
                        themeConfig.textFieldTextColor?.color,
                        themeConfig.textFieldBorderColor?.color,
                        themeConfig.textFieldBorderRadius,
                        themeConfig.textFieldBorderWidth,
                    ),
                    onValueChange = { value ->
                        text.value = value
                        viewModel.onFirstNameChanged(value.text)
                    },
                )
            }
            val lastNameField = registerState.fields.firstOrNull { it.type == RegisterFieldType.LASTNAME }
            if (lastNameField != null) {
                // Mirrors the first-name field: its own remembered text, the same theme merge and
                // focus handling, and changes sent to onLastNameChanged.
                val text = remember { mutableStateOf(TextFieldValue("")) }
                val themeConfig = LocalThemeConfig.current
                VennTextField(
                    modifier = Modifier.weight(1f),
                    value = text.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Next) }),
                    errorTheme = errorLabelTheme(),
                    isError = !lastNameField.isValid,
                    label = stringResource(R.string.accountDetails_lastName),
                    errorText = stringResource(R.string.businessDetails_validation_required),
                    theme = mergeTextFieldTheme(
                        themeConfig.accountTheme?.textFields,
                        themeConfig.textFieldTextColor?.color,
                        themeConfig.textFieldBorderColor?.color,
                        themeConfig.textFieldBorderRadius,
                        themeConfig.textFieldBorderWidth,
                    ),
                    onValueChange = { value ->
                        text.value = value
                        viewModel.onLastNameChanged(value.text)
                    },
                )
            }
        }
    }

    /** [content] as a function of its receiver, composer and flags, by a plain cast: Kotlin's checked cast reads a composable lambda's arity as 2. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(content: Any?): T = content as T
}
