/*
 * Renders many small Compose screen pieces and builds a few helpers, all through one
 * three-argument function object that picks its behaviour from an integer index. The two captured
 * values, config and extra, are cast to whatever that index expects, and the three call arguments
 * are reinterpreted per branch. Most branches treat p2 as the composer and p3 as a change-flag
 * integer, check whether they may skip, and otherwise emit icons, labels, text fields, filter
 * sheets or notification content. Two branches return a Modifier. One applies a typeface span to
 * text, and one starts a product-list stream in a view model.
 */
package app.ui.screens

import accountdetails.AccountDetailsFragmentAlt
import accountdetails2.IgnoreStringAction
import accountdetailsview.AccountDetailsView
import accountrefs.FooterActions
import accountrefs.ValueClickRef
import accountstate.AccountDetailsState
import orders.OrdersActions as AddressesActions
import androidx.fragment.app.Fragment
import android.content.res.Configuration
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.viewModelScope
import animation.AnimatedOffset
import animation.StateValueReader
import backactions.BackAction
import backgrounds.BackgroundModifiers
import orders.OrdersActions as BlogActions
import blog.BlogListFragment
import app.blogs.BlogListState
import callbacks.CallbackWrapper
import cardlayouts.DefaultCard
import cardlayouts.ScreenWidthCard
import cards.CardLayout
import coil.compose.AsyncImagePainter
import coil.compose.t
import com.dorravex.android.R
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.login.LoginTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import columns.Arrangements
import columns.ColumnPolicies
import common.FontSpan
import navigation.Navigator
import composables.ComposableContent
import composition.*
import composition.ActiveComposer
import composition.ComposeOps
import composition.DerivedValue
import composition.EmptySlot
import composition.ObservableValue
import config.VennConfig
import androidx.navigation.NavController
import defaults.DefaultLabels
import dispatchers.IoDispatcher
import editorial.EditorialState
import errors.NoBranchMatchedException
import fields.FieldContainers
import filtercontent.FilterContent
import ui.filters.screen.FilterSheetLambda
import ui.filters.screen.FilterScreenFragment
import ui.filters.screen.FilterBottomSheet
import com.dorravex.android.ui.filters.presentation.FilterViewModel.FilterState
import flowops.CombinedStream
import focus.InputFocus
import fonts.FontWeightValue
import fonts.ResolvedTypeface
import fonts.TypefaceResolver
import geometry.PackedOffset
import geometry.packed
import graphics.BlendColorFilter
import graphics.BlendFilterFactory
import graphics.ColorHelpers
import grouprefs.GroupClickRef
import handlers.ErrorHandler
import basket.BasketItemMapper
import homesections.ProductListCombiner
import com.dorravex.android.ui.home.LoadParams
import html.HtmlFontContext
import imageloading.AsyncImages
import imageloading.ImageLoaderProvider
import components.SearchIconComposable
import kotlin.jvm.internal.Lambda
import labels.Labels
import lambdas.ComposableLambdas
import layoutnode.NodeUpdaters
import locals.ThemeConfigLocal
import locals.VennConfigLocal
import orders.OrdersActions as LoginActions
import app.login.LoginFragment
import material.ClickActions
import material.IconButtons
import material.TintedIcons
import modifiers.ClickModifiers
import motion.AnimateOffsetEffect
import motion.MotionDefaults
import navactions.NavigatorActions
import nodes.NodeKeys
import app.login.NotificationsFragment
import notifications.PermissionCallback
import orders.OrdersActions
import app.orders.OrdersFragment
import paragraphs.ParagraphFonts
import profile.ProfileFooter
import references.NoArgMethodRef
import res.Painters
import scaling.ContentScales
import spans.FontSpanStyle
import statecollection.StateCollectors
import storelocator.StoreSearchBox
import streams.CatchingStream
import streams.ReadOnlyStream
import streams.Stream
import streams.Streams
import fields.TextFields
import ui.Alignments
import uicore.EmptyModifier
import uicore.ModifierMaterializer
import widgets.VennWidgets

/**
 * Arity-3 function object whose behaviour is chosen by switchIndex. Indexes 0 to 21 have their own
 * branches, and any other value, negative ones included, falls to the else branch that draws the
 * login back button. config and extra carry a different type for each index, so a caller must pair
 * the index with matching objects, or the casts throw ClassCastException.
 */
class ScreenContentLambda(
    @JvmField val switchIndex: Int,
    @JvmField val config: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the profile-footer variant (index 1). The arguments are deliberately swapped on the
     * way in: footerActions becomes config and theme becomes extra, which is exactly how branch 1
     * casts them.
     */
    constructor(theme: AccountTheme?, footerActions: FooterActions?) : this(1, footerActions, theme)

    /**
     * Every branch returns Unit except 6 and 9, which return the Modifier they build. In
     * composable branches p2 is the composer and p3 the change flags. Branch 14 instead reads p1
     * as a span style and p2/p3 as a start/end range, and branch 17 reads p1 as a UUID, p2 as a
     * stream and p3 as a title.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (switchIndex) {
        0 -> { // customer tag message
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            // skip when nothing changed and the composer allows skipping
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                // config must be a non-null CustomerTagMessage here, and extra is only read in the
                // text fallback below.
                val message = config as CustomerTagMessage
                val url = message.imageURL
                // A null, empty or whitespace-only imageURL falls through to the text label, so a
                // tag message with a blank URL still shows its message text.
                if (url != null && !url.isBlank()) {
                    // Each side of the image/text choice opens a group with its own key, so the
                    // composer can tell which of the two layouts it is holding when the URL
                    // changes between compositions.
                    composer.startGroup(-1836037868)
                    val imageUrl = message.imageURL
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.g(EmptyModifier.instance, 0, 100),
                        1.0f,
                    )
                    val contentScale = ContentScales.defaultScale
                    composer.startInlineGroup(1451072229)
                    val transform = AsyncImagePainter.t
                    val alignment = Alignments.center
                    val equality = AsyncImages.defaultEquality
                    AsyncImages.asyncImage(
                        imageUrl, null, AsyncImages.rememberLoader(ImageLoaderProvider.instance, composer), modifier,
                        transform, null, alignment, contentScale, 1.0f, null, 1, true, equality, composer, 12586552,
                        0, 0,
                    )
                    // Two ends are needed because two groups were opened above, first the outer
                    // group and then the inline one; dropping either call would leave the group
                    // stack unbalanced.
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startGroup(-1836310079)
                    val modifier = androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f)
                    val text = message.message
                    // extra may be null; the label then gets a null style, because the cell label
                    // chain stops at the first null.
                    val themes = extra as AccountTheme?
                    Labels.label(
                        modifier, null, 0, 0, text, themes?.list?.cell?.label, null, null, null, null, false, 0,
                        null, false, null, composer, 262150, 0, 32718,
                    )
                    composer.end(false)
                }
            }
            Unit
        }

        1 -> { // profile footer
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val local = VennConfigLocal.local
                // The footer is drawn only when profileFooterHidden is false in the config read
                // from VennConfigLocal. When the flag is set, nothing at all is emitted.
                if (!(composer.consume(local) as VennConfig).current().profileFooterHidden) {
                    // Because of the secondary constructor's swap, config holds the FooterActions
                    // and extra holds the AccountTheme.
                    val footerActions = config as FooterActions?
                    ProfileFooter.render(extra as AccountTheme?, null, footerActions, composer, 8)
                }
            }
            Unit
        }

        2 -> { // orders back button
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 28)
                // Tapping the icon runs OrdersActions with the OrdersFragment held in extra, with
                // action index 0.
                val modifier1 = ClickModifiers.onClick(modifier, OrdersActions(extra as OrdersFragment?, 0))
                val painter = Painters.painter(R.drawable.ic_close, composer, 0)
                // config is cast to a non-null OrdersTheme, so a null config throws here. Any null
                // further down the back-button chain just gives a null textColor, and parseColor
                // then uses its fallback integer.
                val textColor = (config as OrdersTheme).navigationBar.backButton?.textStyle?.textColor
                TintedIcons.icon(
                    painter, null, modifier1, ColorHelpers.toColor(VennWidgets.parseColor(-16777216, textColor)),
                    composer, 56, 0,
                )
            }
            Unit
        }

        3 -> { // accountDetailsContent
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val screen = config as AccountDetailsFragmentAlt
                // Collects the view model's uiState as composition state, so this branch
                // recomposes whenever a new AccountDetailsState is emitted.
                val value = StateCollectors.collectAsState(
                    (screen.viewModelLazy.value as AccountDetailsViewModel).uiState,
                    composer,
                ).value as AccountDetailsState?
                if (value != null) {
                    val viewModel = screen.viewModelLazy.value as AccountDetailsViewModel
                    AccountDetailsView(
                        viewModel, screen.localeUtil, value, extra as AccountDetailsTheme?, composer, 4680,
                    )
                }
            }
            Unit
        }

        4 -> { // product list back button
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            // When the low bits of p3 are all zero, the caller left it to this branch to check p1
            // itself. Example: p3 = 0 becomes 4 if p1 changed, otherwise 2. If those bits are
            // already set, p3 is used as given.
            val changed = if ((intValue and 0xe) == 0) {
                intValue or (if (composer.changed(p1)) 4 else 2)
            } else {
                intValue
            }
            // Example: p3 = 16 with an unchanged p1 gives 18, and 18 and 0x5b is 18, so the branch
            // skips if the composer allows. With a changed p1 it gives 20, and the masked value is
            // no longer 18, so the branch redraws.
            if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val theme = config as ProductListTheme?
                val url = theme?.navigationBar?.backButton?.image?.url
                // The group wraps only the themed image attempt, so the composer sees the same
                // group whether or not a URL is present. The fallback icon is emitted outside it.
                composer.startGroup(403944967)
                val navigator = extra as Navigator?
                val unit = if (url == null) {
                    null
                } else {
                    val modifier = ClickModifiers.onClick(EmptyModifier.instance, NavigatorActions(navigator, 11))
                    val imageTheme = theme?.navigationBar?.backButton?.image
                    SearchIconComposable.render(
                        modifier, url, null, imageTheme, false, false, null, null, false, false, null, null, null,
                        composer, 100667392, 0, 7924,
                    )
                    Unit
                }
                composer.end(false)
                // Fallback for a missing image URL: a close icon whose tap runs NavigatorActions
                // with index 12 instead of 11.
                if (unit == null) {
                    val modifier = ClickModifiers.onClick(
                        androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 28),
                        NavigatorActions(navigator, 12),
                    )
                    val painter = Painters.painter(R.drawable.ic_close, composer, 0)
                    // The fallback color comes from the ThemeConfig provided through
                    // ThemeConfigLocal, not from the ProductListTheme in config. A null config
                    // therefore still gets a themed color.
                    val productListTheme = (composer.consume(ThemeConfigLocal.local) as ThemeConfig).productListTheme
                    val textColor = productListTheme
                        ?.navigationBar
                        ?.backButton
                        ?.textStyle
                        ?.textColor ?: "#000000"
                    TintedIcons.icon(
                        painter, null, modifier, ColorHelpers.toColor(VennWidgets.parseColor(-16777216, textColor)),
                        composer, 56, 0,
                    )
                }
            }
            Unit
        }

        5 -> { // paginationButton
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f)
                composer.startGroup(226978405)
                // config may be null; the null is still passed into the wrapper.
                val function = config as Function0<*>?
                val functionChanged = composer.changed(function)
                var remembered = composer.rememberedValue()
                if (functionChanged || remembered === EmptySlot.value) {
                    remembered = CallbackWrapper(function, 9)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.end(false)
                val modifier1 = ClickModifiers.onClick(modifier, onClick)
                val state = extra as EditorialState
                // When the pagination theme, its button or its text is missing, the label reads
                // "View More".
                val text = state.paginationTheme?.paginationButton?.text ?: "View More"
                Labels.textLabel(
                    modifier1, null, 0, 0, text, state.paginationTheme?.paginationButton, null, null, null, null, 0,
                    null, false, null, composer, 262144, 0, 16334,
                )
            }
            Unit
        }

        // Unlike most branches there is no skip test: the branch runs on every call and must
        // return the Modifier built by extra, which p1 and p3 play no part in.
        6 -> { // animated offset modifier
            val composer = p2 as ActiveComposer
            composer.startGroup(759876635)
            // The derived value is created only once, from the config function at first
            // composition. Later calls reuse the stored object without reading config again.
            var derived = composer.rememberedValue()
            val empty = EmptySlot.value
            if (derived === empty) {
                derived = ComposeOps.derived(config as Function0<*>?)
                composer.updateRememberedValue(derived)
            }
            val target = derived as DerivedValue
            // rememberedValue takes no key, so stored objects come back by position. The derived
            // value, animation, effect and reader must keep this exact order on every call, or
            // each read gets another step's object.
            var animated = composer.rememberedValue()
            if (animated === empty) {
                // The animation starts at the target's current offset, so it shows no jump on
                // first composition.
                val initial = PackedOffset((target.value as PackedOffset).packed)
                val threshold = PackedOffset(MotionDefaults.visibilityThreshold)
                val converter = MotionDefaults.offsetConverter
                animated = AnimatedOffset(initial, converter, threshold, 8)
                composer.updateRememberedValue(animated)
            }
            val offset = animated as AnimatedOffset
            // The effect is rebuilt if the remembered animation instance is reported as changed;
            // otherwise the one from first composition is kept.
            val instanceChanged = composer.changedInstance(offset)
            var effect = composer.rememberedValue()
            if (instanceChanged || effect === empty) {
                effect = AnimateOffsetEffect(target, offset, null)
                composer.updateRememberedValue(effect)
            }
            // Keyed on Unit, so the effect is started with a constant key instead of being
            // relaunched by recompositions.
            ComposeOps.launchEffect(composer, Unit, effect as Function2<*, *, *>)
            val state = offset.state
            val stateChanged = composer.changed(state)
            var reader = composer.rememberedValue()
            // The reader wraps the animation's state object and is replaced only when that state
            // object changes. extra then gets a function that reads the current animated value
            // rather than a fixed snapshot.
            if (stateChanged || reader === empty) {
                reader = StateValueReader(2, state)
                composer.updateRememberedValue(reader)
            }
            @Suppress("UNCHECKED_CAST")
            val result = (extra as Function1<Any?, Any?>).invoke(reader as Function0<*>) as Modifier
            composer.end(false)
            result
        }

        7 -> { // phoneNumberView
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val theme = (config as AccountDetailsTheme?)
                // Only an explicit canEditPhoneNumber == true selects the enabled style. A false
                // flag or a null theme uses the disabled style, and a null theme ends in a null
                // style.
                val textFieldTheme = if (theme?.canEditPhoneNumber == true) {
                    theme?.textFieldTheme?.enabled
                } else {
                    theme?.textFieldTheme?.disabled
                }

                // The chosen style's corner radius is scaled by 1.5 and truncated to Int before
                // the container draws it. For example, 8 becomes 12 and 5 becomes 7; a missing
                // radius becomes 0. A null style gives a null border.
                FieldContainers.container(
                    textFieldTheme?.backgroundColor,
                    textFieldTheme?.borderStyle?.copy(
                        cornerRadius = textFieldTheme.borderStyle?.cornerRadius?.let { (it * 1.5f).toInt() }
                            ?: 0,
                    ),
                    textFieldTheme?.padding,
                    ComposableLambdas.remember(
                        443967533,
                        ComposableContent(extra as PhoneNumberView?, 12),
                        composer,
                    ),
                    composer,
                    3648,
                )
            }
            Unit
        }

        8 -> { // phoneNumberInput
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                // config must be a non-null AccountDetailsState, and its phoneNumber is the
                // field's value.
                val phoneNumber = (config as AccountDetailsState).phoneNumber
                // When extra or its textFieldTheme is null, scaledTextFieldTheme is null and the
                // field gets no theme at all. A state whose border style is missing keeps a null
                // border, since copy is reached only through safe calls.
                val theme = (extra as AccountDetailsTheme?)

                // corner radius of both field states is scaled by 1.5
                val scaledTextFieldTheme = theme?.textFieldTheme?.let { base ->
                    base.copy(
                        enabled = theme.textFieldTheme?.enabled?.copy(
                            borderStyle = theme.textFieldTheme?.enabled?.borderStyle?.copy(
                                cornerRadius = theme.textFieldTheme?.enabled?.borderStyle?.cornerRadius?.let { (it * 1.5f).toInt() }
                                    ?: 0,
                            ),
                        ),
                        disabled = theme.textFieldTheme?.disabled?.copy(
                            borderStyle = theme.textFieldTheme?.disabled?.borderStyle?.copy(
                                cornerRadius = theme.textFieldTheme?.disabled?.borderStyle?.cornerRadius?.let { (it * 1.5f).toInt() }
                                    ?: 0,
                            ),
                        ),
                    )
                }

                // The value-change handler is IgnoreStringAction, so this field shows the number
                // with no callback hooked up to update it.
                TextFields.OutlinedTextField(
                    null, null, false, false, false, null, null, null, null, phoneNumber, scaledTextFieldTheme,
                    null, null, IgnoreStringAction, 0, null, null, composer, 384, 3080, 121339,
                )
            }
            Unit
        }

        9 -> { // productCardModifier
            // p1 is the incoming Modifier; the branch either extends it or, for a vertical
            // DefaultCard, hands it back unchanged.
            var modifier = p1 as Modifier
            val composer = p2 as ActiveComposer
            composer.startGroup(1645359486)
            // Any orientation other than VERTICAL takes the else branch, including a null config.
            if ((config as ProductCardOrientation?) == ProductCardOrientation.VERTICAL) {
                val layout = extra as CardLayout?
                if (layout is ScreenWidthCard) {
                    modifier = androidx.compose.foundation.layout.c_2.r(
                        modifier,
                        (composer.consume(LocalConfiguration) as Configuration).screenWidthDp - 50,
                    )
                } else if (layout !is DefaultCard) {
                    // For a vertical card, any layout other than ScreenWidthCard or DefaultCard
                    // throws, and a null extra counts as other, so it throws too.
                    throw NoBranchMatchedException(0)
                }
            } else {
                modifier = androidx.compose.foundation.layout.c_2.h(modifier, 100, 0.0f, 2)
            }
            composer.end(false)
            modifier
        }

        10 -> { // addresses back button
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 28)
                // extra is passed on as a plain Fragment, with no cast to a specific screen type.
                val modifier1 = ClickModifiers.onClick(modifier, AddressesActions(extra as Fragment?, 0))
                // Unlike the orders button, the painter here gets 6 as its last argument.
                val painter = Painters.painter(R.drawable.ic_close, composer, 6)
                val textColor = (config as AddressesTheme?)
                    ?.navigationBar
                    ?.backButton
                    ?.textStyle
                    ?.textColor ?: "#FFFFFF"
                TintedIcons.icon(
                    painter, null, modifier1, ColorHelpers.toColor(VennWidgets.parseColor(-16777216, textColor)),
                    composer, 56, 0,
                )
            }
            Unit
        }

        11 -> { // store locator clickable box
            // There is no change-flag check here, and p3 is never read, so this content is emitted
            // on every call.
            val modifier = androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 48)
            val model = config as StoreLocatorViewModel?
            val focus = extra as InputFocus?
            StoreSearchBox.render(
                androidx.compose.foundation.a_2.e(modifier, false, null, ClickActions(19, model, focus), 7),
                p2 as ActiveComposer,
                0,
            )

            Unit
        }

        12 -> { // navigation icon button
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                // The button's click goes through BackAction index 3 on the NavController in
                // config, while the icon drawn inside comes from a remembered ComposableContent
                // (index 21) built on the navigation bar theme.
                val action = BackAction(config as NavController?, 3)
                val navigationBarTheme = extra as NavigationBarTheme?
                IconButtons.iconButton(
                    action, null, false, null,
                    ComposableLambdas.remember(2040248132, ComposableContent(navigationBarTheme, 21), composer),
                    composer, 24576, 14,
                )
            }
            Unit
        }

        13 -> { // renderTitle
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f)
                val theme = extra as NavigationBarTheme?
                val title = theme?.title ?: DefaultLabels.title
                // toInt truncates a fractional kerning, so 1.8 becomes 1. A missing kerning gives
                // 0.
                val kerning = theme?.title?.textStyle?.textKerning?.toInt() ?: 0
                Labels.textLabel(
                    modifier, null, 0, 0, config as String?, title, null, null, null, null, kerning, null, false,
                    null, composer, 262150, 0, 15310,
                )
            }
            Unit
        }

        14 -> { // font span
            // This branch is not composable: p1 is the span style, p2 and p3 are the start and end
            // offsets, and config is the Spannable that gets changed.
            val fontSpecs = p1 as FontSpanStyle
            val start = (p2 as Number).toInt()
            val end = (p3 as Number).toInt()
            val fontFamily = fontSpecs.fontFamily
            // Missing style fields get defaults before resolution: weight FontWeightValue.normal,
            // style 0 and synthesis 1.
            val fontWeight = fontSpecs.fontWeight ?: FontWeightValue.normal
            val fontStyle = fontSpecs.fontStyle?.value ?: 0
            val fontSynthesis = fontSpecs.fontSynthesis?.value ?: 1
            val fonts = (extra as HtmlFontContext).paragraph as ParagraphFonts
            val result = (fonts.resolver as TypefaceResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
            // A ResolvedTypeface gives its typeface directly. Any other result is wrapped together
            // with the previous lastResolved and stored as the new lastResolved, so the
            // paragraph's fonts object is changed on this path.
            val typeface = if (result !is ResolvedTypeface) {
                val holder = io.sentry.android.sqlite.a_2(result, fonts.lastResolved)
                fonts.lastResolved = holder
                holder.c as Typeface
            } else {
                result.typeface as Typeface
            }
            (config as Spannable).setSpan(FontSpan(typeface, 1), start, end, 33)
            Unit
        }

        15 -> { // filter content
            val values = p1 as PaddingValues
            val composer = p2 as ActiveComposer
            var changed = (p3 as Number).toInt()
            // Same p1 change handling as branch 4, here applied to the PaddingValues.
            if ((changed and 0xe) == 0) {
                changed = changed or (if (composer.changed(values)) 4 else 2)
            }
            if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                // The filter state is read from the observable in extra during composition. A null
                // state is passed straight to FilterContent.
                val value = (extra as ObservableValue).value as FilterState?
                val sheet = config as FilterBottomSheet
                val model = sheet.viewModel
                // Group and value clicks go to methods on the sheet's view model. Both refs are
                // built anew on every run of this branch.
                val onGroupClicked = GroupClickRef(1, model, FilterViewModel::class.java, "onGroupClicked", "onGroupClicked(Lcom/dorravex/android/ui/filters/presentation/FilterGroupState;)V", 0, 9)
                val model1 = sheet.viewModel
                FilterContent.render(
                    value,
                    values,
                    onGroupClicked,
                    ValueClickRef(2, model1, FilterViewModel::class.java, "onFilterValueClicked", "onFilterValueClicked(Lcom/dorravex/android/ui/filters/presentation/FilterGroupState;Lcom/dorravex/android/ui/filters/presentation/FilterGroupValueState;)V", 0, 24),
                    FilterSheetLambda(sheet, 0),
                    FilterSheetLambda(sheet, 1),
                    FilterSheetLambda(sheet, 2),
                    composer,
                    ((changed shl 3) and 0x70) or 8,
                )
            }
            Unit
        }

        // This matches filter content, except apply, clear and dismiss go straight to view model
        // methods instead of FilterSheetLambda on the host.
        16 -> { // plpFilterBottomSheet
            val values = p1 as PaddingValues
            val composer = p2 as ActiveComposer
            var changed = (p3 as Number).toInt()
            if ((changed and 0xe) == 0) {
                changed = changed or (if (composer.changed(values)) 4 else 2)
            }
            if ((changed and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val value = (extra as ObservableValue).value as FilterState?
                val dialog = config as FilterScreenFragment
                val onGroupClicked = GroupClickRef(1, dialog.viewModel, FilterViewModel::class.java, "onGroupClicked", "onGroupClicked(Lcom/dorravex/android/ui/filters/presentation/FilterGroupState;)V", 0, 10)
                val onValueClicked = ValueClickRef(2, dialog.viewModel, FilterViewModel::class.java, "onFilterValueClicked", "onFilterValueClicked(Lcom/dorravex/android/ui/filters/presentation/FilterGroupState;Lcom/dorravex/android/ui/filters/presentation/FilterGroupValueState;)V", 0, 25)
                val onApplyClicked = NoArgMethodRef(0, dialog.viewModel, FilterViewModel::class.java, "onApplyClicked", "onApplyClicked()V", 0, 24)
                val onClearClicked = NoArgMethodRef(0, dialog.viewModel, FilterViewModel::class.java, "onClearClicked", "onClearClicked()V", 0, 25)
                val model = dialog.viewModel
                FilterContent.render(
                    value,
                    values,
                    onGroupClicked,
                    onValueClicked,
                    onApplyClicked,
                    onClearClicked,
                    NoArgMethodRef(0, model, FilterViewModel::class.java, "onFiltersDismiss", "onFiltersDismiss()V", 0, 26),
                    composer,
                    ((changed shl 3) and 0x70) or 8,
                )
            }
            Unit
        }

        17 -> { // product list loading
            // Not composable: p1 is the list's UUID, p2 its product-list stream and p3 an optional
            // title. config is the HomeViewModel and extra the LoadParams, which may be null.
            val uuid = p1 as String
            val productListFlow = p2 as Stream
            val title = p3 as String?
            val homeViewModel = config as HomeViewModel
            // The basket repository must be a BasketItemMapper; its total item quantity is the
            // second input to the combination.
            val updates = (homeViewModel.basketRepository as BasketItemMapper).totalItemQuantity
            val readOnlyState = ReadOnlyStream(homeViewModel.state)
            val combiner = ProductListCombiner(homeViewModel, extra as LoadParams?, uuid, title, null)
            // ProductListCombiner receives the latest values of the product list, basket quantity
            // and read-only home state together.
            val combined = CombinedStream(arrayOf<Stream>(productListFlow, updates, readOnlyState), combiner)
            // The combined stream is moved to IoDispatcher and passed through distinctValues
            // before a CatchingStream wraps it with ErrorHandler.
            val stream = Streams.distinctValues(Streams.onDispatcher(combined, IoDispatcher.instance))
            // The collection is launched in the view model's scope, so it ends when that scope is
            // cancelled. Each call starts another launch, so calling again for the same UUID adds
            // a second collector.
            Streams.launchIn(CatchingStream(stream, ErrorHandler(3, null, 3)), homeViewModel.viewModelScope)
            Unit
        }

        18 -> { // blogBackImage
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 28)
                val modifier1 = ClickModifiers.onClick(modifier, BlogActions(extra as BlogListFragment?, 0))
                val painter = Painters.painter(R.drawable.ic_close, composer, 6)
                val textColor = (config as BlogTheme?)
                    ?.navigationBar
                    ?.title
                    ?.textStyle
                    ?.textColor
                val color = ColorHelpers.toColor(VennWidgets.parseColor(-16777216, textColor))
                // BlendModeColorFilter exists only from Android API 29, so older devices get an
                // equivalent PorterDuffColorFilter made from the same color and mode value.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    BlendFilterFactory.instance.create(color, 5)
                } else {
                    PorterDuffColorFilter(ColorHelpers.toArgb(color), ColorHelpers.toPorterDuffMode(5))
                }
                // The image gets both the color and the platform filter wrapped in
                // BlendColorFilter.
                VennWidgets.image(
                    painter, null, modifier1, null, null, 0.0f, BlendColorFilter(color, 5, filter), composer, 56, 56,
                )
            }
            Unit
        }

        19 -> { // blogTitleText
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val theme = config as BlogTheme?
                val text = theme?.navigationBar?.title?.text
                    ?: ((extra as ObservableValue).value as BlogListState).category
                Labels.label(
                    null, null, 0, 0, text, theme?.navigationBar?.title, null, null, null, null, false, 0, null,
                    false, null, composer, 262144, 0, 32719,
                )
            }
            Unit
        }

        // Index 20 navigates back through Navigator. The else branch below reaches the login
        // screen through LoginActions.
        20 -> renderLoginBackButton(p1, p2, p3)
        21 -> renderNotificationsContent(p1, p2, p3)
        else -> {
            // Default branch for 22 and any other unmatched index: draws the login close icon, and
            // tapping it runs LoginActions on the LoginFragment in extra.
            val intValue = (p3 as Number).toInt()
            val composer = p2 as ActiveComposer
            if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                composer.skipGroup()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 28)
                val modifier1 = ClickModifiers.onClick(modifier, LoginActions(extra as LoginFragment?, 0))
                val painter = Painters.painter(R.drawable.ic_close, composer, 6)
                val textColor = (config as LoginTheme?)
                    ?.navigationBar
                    ?.backButton
                    ?.textStyle
                    ?.textColor
                TintedIcons.icon(
                    painter, null, modifier1, ColorHelpers.toColor(VennWidgets.parseColor(-16777216, textColor)),
                    composer, 56, 0,
                )
            }
            Unit
        }
    }

    /**
     * Branch 20: the login close icon, tapped to run NavigatorActions index 13 on the Navigator in
     * extra. Unlike the default branch it goes through the Navigator and never touches a
     * LoginFragment. A null LoginTheme or color leaves parseColor to use its fallback integer.
     */
    private fun renderLoginBackButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val intValue = (p3 as Number).toInt()
        val composer = p2 as ActiveComposer
        if ((intValue and 0x51) == 16 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            val modifier = ClickModifiers.onClick(
                androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 28),
                NavigatorActions(extra as Navigator?, 13),
            )
            val painter = Painters.painter(R.drawable.ic_close, composer, 6)
            val textColor = (config as LoginTheme?)?.navigationBar?.backButton?.textStyle?.textColor
            TintedIcons.icon(
                painter, null, modifier, ColorHelpers.toColor(VennWidgets.parseColor(-16777216, textColor)),
                composer, 56, 0,
            )
        }
        return Unit
    }

    /**
     * Branch 21: lays out the notifications screen in a column padded by p1 and filled with the
     * theme's background. Inside it, the loginRedirect in the fragment's config selects the
     * redirect screen, or, with no redirect, the PushPermissions setting selects either the native
     * screen or the one that asks for permission. Skipping uses the same p1 change handling as
     * branch 4.
     */
    private fun renderNotificationsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val values = p1 as PaddingValues
        val composer = p2 as ActiveComposer
        val intValue = (p3 as Number).toInt()
        val changed = if ((intValue and 0xe) == 0) {
            intValue or (if (composer.changed(values)) 4 else 2)
        } else {
            intValue
        }
        if ((changed and 0x5b) == 18 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            // Padding from the PaddingValues in p1 is applied first, and the hex background is
            // laid on top of that modifier.
            val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, values)
            val backgroundColor = (config as NotificationsTheme?)?.backgroundColor?.color
            val modifier1 = BackgroundModifiers.hexBackground(modifier, backgroundColor, ColorHelpers.rectangleShape)
            val horizontalAlignment = Alignments.start
            // The column measure policy puts children at the top and aligns them to the start.
            val policy = ColumnPolicies.columnPolicy(Arrangements.top, horizontalAlignment, composer, 48)
            // column layout node, emitted by hand
            val keyHash = composer.compoundKeyHash
            // Key hash, locals and materialized modifier are gathered before startNode, because
            // the node updates below write them into the node.
            val locals = composer.localValues()
            val modifier2 = ModifierMaterializer.materialize(composer, modifier1)
            val factory = NodeUpdaters.factory
            composer.startNode()
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and just updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.update(composer, policy, NodeUpdaters.setPolicy)
            ComposeOps.update(composer, locals, NodeUpdaters.setLocals)
            val keyHashSetter = NodeUpdaters.setKeyHash
            // The key hash is written when inserting, or when the remembered value differs from
            // the current hash, so an unchanged node is not written again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            ComposeOps.update(composer, modifier2, NodeUpdaters.setModifier)
            val delegate = extra as NotificationsFragment
            // The redirect comes from the fragment's own VennConfig, while the PushPermissions
            // style below comes from the config provided through VennConfigLocal.
            val redirect = (delegate.vennConfig as VennConfig).current().loginRedirect
            val theme = config as NotificationsTheme?
            if (redirect == null) {
                composer.startGroup(995778306)
                val saved = (composer.consume(VennConfigLocal.local) as VennConfig).current()
                    .screenConfigurations[ScreenConfigurations.PushPermissions] as VennStyles?
                if (saved == VennStyles.NATIVE) {
                    composer.startGroup(-799155654)
                    VennWidgets.nativeNotifications(
                        theme,
                        delegate.uiState(),
                        NoArgMethodRef(0, delegate, NotificationsFragment::class.java, "navigateToDestination", "navigateToDestination()V", 0, 27),
                        composer,
                        72,
                    )
                    composer.end(false)
                } else {
                    composer.startGroup(996351961)
                    val state = delegate.uiState()
                    // This path alone also gets a PermissionCallback on the fragment, index 1,
                    // next to the navigation callback.
                    val onNavigate = NoArgMethodRef(0, delegate, NotificationsFragment::class.java, "navigateToDestination", "navigateToDestination()V", 0, 28)
                    VennWidgets.notificationsWithPermission(
                        theme,
                        state,
                        PermissionCallback(delegate, 1),
                        onNavigate,
                        composer,
                        72,
                    )
                    composer.end(false)
                }
                composer.end(false)
            } else {
                composer.startGroup(997212304)
                // With a login redirect set, neither permission screen is drawn; the redirect
                // screen gets the same state and a navigate callback.
                VennWidgets.redirectNotifications(
                    theme,
                    delegate.uiState(),
                    NoArgMethodRef(0, delegate, NotificationsFragment::class.java, "navigateToDestination", "navigateToDestination()V", 0, 29),
                    composer,
                    72,
                )
                composer.end(false)
            }
            // Ends the node opened by startNode. It is the only end(true) here, and it must come
            // after all the content groups inside the column are closed.
            composer.end(true)
        }
        return Unit
    }
}
