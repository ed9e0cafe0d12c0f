package app.lazylist

import com.dorravex.android.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import animation.ContentScope
import audio.AudioPdpFragment
import app.ui.compose4.BrandsFragment
import brands.BrandsTopBar
import brands.ToggleAction
import callbacks.FragmentAction
import callbacks.PlaceableAction
import shop.ShopFragment
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.CategoryStyle
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.AppointmentTheme as BookingTheme
import com.dorravex.model.theme.booking.AppointmentTheme as ConciergeTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import composable.ComposableLambda
import lambdas.ComposableLambdas
import config.VennConfig
import content.ThemedContent
import displaymode.DisplayMode
import effects.ScopeHolders
import gestures.DragController
import gestures.DragStopped
import gestures.VelocityListener
import geometry.PointerOffset
import graphics.ColorConverter
import graphics.Colors
import images.RemoteImageCalls
import itemcontent.ItemContents
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import scaling.ContentScales
import layout.LayoutPolicy
import layout.LayoutResult
import layout.Layouts
import layout.MeasurableItem
import app.ui.bars.SubcomposeScope
import columns.Arrangements
import layoutprimitives.Boxes
import layoutprimitives.ColumnPolicies
import layoutprimitives.ColumnWeights
import layoutprimitives.ConstraintsScope
import layoutprimitives.RowArrangement
import layout.SpacerKt
import lazylayout.CachedItem
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.LayoutScope
import lazylayout.SaveableScope
import lambdas.IconContent
import lambdas.PairContent
import links.LinkAction
import locals.ConfigLocals
import locals.ThemeLocals
import material.IconButtons
import app.material.ScaffoldLayout
import material.Texts
import measuring.SizedContent
import backgrounds.BackgroundModifiers
import modules.ModuleRenderer
import navbar.NavigationBars
import navbar.UiHelpers
import navcompose.ComposableDestination
import navcompose.DestinationHost
import navigation.BackStackEntry
import node.NodeSetters
import nodeutil.CompositeKeys
import paging.HintHolder
import paging.LoadDirection
import paging.ViewportHint
import pointer.PointerChange
import app.prefs.PreferenceStore
import app.product.ui2.ModularProductHost
import app.product.ui2.ProductFragment
import app.lazylist.LoyaltyState
import app.lazylist.LoyaltyState.Loaded
import transactions.TransactionsFragment
import product.ProductStateEffect
import progress.ProgressIndicators
import res.Painters
import runtime.Effects
import runtime.currentCompositeKeyHash
import runtime.MutableValue
import runtime.ScopeHolder
import scaffold.AppScaffold
import screencontent.ScreenContent
import screens.BookingContent
import screens.BookingFragment
import screens.BookingSlots
import screens.ConciergeAction
import concierge.ConciergeFragment
import screens.SplashCondition
import scroll.Scrolling
import selection.Choice
import selection.ChoiceValue
import settings.SettingsActions
import settings.SettingsFragment
import splash.SplashHandle
import splash.impl
import splashconditions.KeepCondition
import splashscreen.SplashScreenImpl
import staggeredgrid.GridSlots
import staggeredgrid.GridState
import subscription.KeyedDisposeAction
import app.subscription.SubscriptionManagementFragment
import app.lambda.FieldPadding
import textinput.KeyboardTypes
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifiers
import unit.Direction
import unit.ScreenDensity
import unit.SizeConstraints
import unit.*
import updates.UpdateContent
import updates.UpdateFragment

/**
 * Two-argument lambda shared by several screens; [selector] picks which body runs,
 * [primary] and [secondary] are the values it captured.
 */
@OptIn(InternalComposeApi::class)
class ComposeLambda(
    @JvmField val selector: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Column sizing for the three-column staggered grid; the grid state is not kept.
    constructor(padding: PaddingValues, gridState: GridState, arrangement: RowArrangement) :
        this(24, padding, arrangement)

    /**
     * Selectors 0 through 28 each have a body, and any other value runs the splash body at the
     * end. The return type depends on the body: composable bodies return `Unit`, selector 5
     * returns a Boolean, selectors 4, 19 and 22 return a measure result, and selector 24 returns
     * `GridSlots`.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (selector) {
        0 -> {
            val composer = arg1 as Composer
            // The body is skipped only when the flags masked with 0xb equal 2 and the composer
            // reports that it may skip. For example, flags 6 give 6 and 0xb = 2, so that call is
            // skipped while skipping, but flags 3 give 3 and the body runs. The other composable
            // bodies use the same check, apart from 18, 21 and 23, which mask with 3.
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Builds the loyalty navigation bar. `secondary` must be the loyalty fragment,
                // which supplies the button linker and, through `ThemedContent`, the bar's start
                // slot.
                val button = secondary as LoyaltyFragment
                val buttonLinker = button.buttonLinker
                val startSlot = ComposableLambdas.create(981356308, ThemedContent(button, 2), composer)
                // `primary` may be null, so the bar and its title slot both get a possibly missing
                // navigation bar theme.
                val appointments = primary as NavigationBarTheme?
                val icon0 = ComposableLambdas.create(-1849260078, NavigationTitleContent(appointments, 0), composer)
                // The start slot and the title slot are remembered composable lambdas created with
                // `ComposableLambdas.create`, so their identity is stable across recompositions
                // with the same keys.
                NavigationBars.bar(null, appointments, buttonLinker, startSlot, null, icon0, composer, 200256, 17)
            }
            Unit
        }
        1 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Modifiers.empty
                // `primary` is the loyalty screen state. The state is checked first against the
                // `loading` and `error` objects by equality, then tested as `Loaded`. Null or any
                // other value falls through to the final, empty branch.
                val purchaseResult = primary as LoyaltyState?
                val center = Alignments.center
                if (purchaseResult == LoyaltyLoadState.loading) {
                    // Each state branch opens a replace group with its own key. When the state
                    // moves from loading to loaded, the composer drops the old subtree instead of
                    // trying to reuse its slots.
                    composer.startReplaceGroup(-20621807)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = Boxes.measurePolicy(center, false)
                    val hash = composer.currentCompositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifiers.materialize(composer, fill)
                    val factory = NodeSetters.constructor
                    // Emits the box layout node.
                    composer.startReusableNode()
                    // A new layout node is created only while the composer is inserting. On
                    // recomposition, the existing node is reused, and the setters below update
                    // only the values that changed.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNodeValue(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Effects.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is pushed to the node on first insertion, or when the
                    // remembered hash differs from the current one. Otherwise that write is
                    // skipped.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.update(hash, composer, hash, setCompositeKeyHash)
                    }
                    Effects.setNodeValue(composer, modifier, NodeSetters.setModifier)
                    // The circular indicator takes its colour from `loadingIndicatorColor` in the
                    // theme config, which is read from the composition local.
                    ProgressIndicators.circular(
                        null,
                        (composer.consume(ThemeLocals.themeConfig) as ThemeConfig).loadingIndicatorColor.color,
                        composer,
                        0,
                        1,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (purchaseResult == LoyaltyLoadState.error) {
                    // The error state builds the same full-size centred box as the loading state,
                    // but shows a fixed text instead of a spinner.
                    composer.startReplaceGroup(-20141183)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = Boxes.measurePolicy(center, false)
                    val hash = composer.currentCompositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifiers.materialize(composer, fill)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNodeValue(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    Effects.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.update(hash, composer, hash, setCompositeKeyHash)
                    }
                    Effects.setNodeValue(composer, modifier, NodeSetters.setModifier)
                    Texts.text(
                        "Something went wrong", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (purchaseResult is Loaded) {
                    composer.startReplaceGroup(-19562413)
                    val configLocal = ConfigLocals.vennConfig
                    // Loyalty pages come from the app config, which is read through a composition
                    // local. A null list means no tier page can be chosen, and the fallback text
                    // below is shown.
                    val loyaltyPages = (composer.consume(configLocal) as VennConfig).config().loyaltyPages
                    composer.startReplaceGroup(692104030)
                    val loyaltyPage: List<ModuleConfig>?
                    if (loyaltyPages == null) {
                        loyaltyPage = null
                    } else {
                        // The tier's index is shifted by the configured starting tier before
                        // indexing the pages. For example, tier index 3 with a starting tier index
                        // of 1 selects `loyaltyPages[2]`. A missing `loyaltyInfo` counts as a
                        // starting tier index of 0.
                        val tierIndex = purchaseResult.tier.tierIndex
                        val loyaltyInfo = (composer.consume(configLocal) as VennConfig).config().loyaltyInfo
                        val startingTierIndex = loyaltyInfo?.startingTierIndex ?: 0
                        loyaltyPage = loyaltyPages[tierIndex - startingTierIndex]
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(692115756)
                    // `rendered` stays null unless a page list was found and its column was
                    // emitted. The check after the group uses it to decide whether to show the
                    // fallback text.
                    var rendered: Unit? = null
                    if (loyaltyPage != null) {
                        // The column fills the available width, factor 1.0, and scrolls vertically
                        // with a remembered scroll state that starts at offset 0.
                        val modifier = Scrolling.verticalScroll(
                            androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                            Scrolling.rememberScrollState(0, composer, 0, 1),
                            false,
                            14,
                        )
                        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                        val hash = composer.currentCompositeKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposedModifiers.materialize(composer, modifier)
                        val factory = NodeSetters.constructor
                        // Emits the scrolling column that holds the tier's modules.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Effects.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                        Effects.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != hash) {
                            CompositeKeys.update(hash, composer, hash, setCompositeKeyHash)
                        }
                        Effects.setNodeValue(composer, materialized, NodeSetters.setModifier)
                        composer.startReplaceGroup(-1508319729)
                        // Each module config in the tier's page is rendered in order. Every module
                        // receives the same loaded state, `pageData` and `details`, plus the
                        // fragment's formatting, caching and event helpers.
                        for (config in loyaltyPage) {
                            val loaded = purchaseResult as Loaded
                            val pageData = loaded.pageData
                            val fragment = secondary as LoyaltyFragment
                            val typeFace = fragment.typeFace
                            val localeProvider = fragment.localeProvider
                            val moduleEvents = fragment.moduleEvents()
                            val media3Cache = fragment.media3Cache
                            val localeSharedPreferences = fragment.localeSharedPreferences
                            val currencyHandler = fragment.currencyHandler
                            val localFormat = fragment.localFormat
                            val vennSharedPreferences = fragment.vennSharedPreferences
                            // The customer is read from the fragment's preference store once per
                            // module, so each module sees the value the store holds at that
                            // moment.
                            val customer = (vennSharedPreferences as PreferenceStore).customer()
                            // Passes the module config and page data, together with a fixed set of
                            // shared click, selection and scroll handlers. Only two callbacks are
                            // bound to this fragment: `FragmentAction(fragment, 2)` and
                            // `LoyaltyNavigation(fragment, 0)`.
                            ModuleRenderer.render(
                                config, 0, pageData, loaded.details, loaded, typeFace, moduleEvents, media3Cache,
                                localeSharedPreferences, localeProvider, currencyHandler, localFormat, customer,
                                ModuleCallbacks.onProductClick, ModuleCallbacks.onCategoryClick,
                                ModuleCallbacks.onBrandClick, ModuleCallbacks.onCollectionClick,
                                ModuleHandlers.onVideoClick, ModuleShareHandler.instance,
                                FragmentAction(fragment, 2), LoyaltyNavigation(fragment, 0),
                                ModuleCallbacks.onWishlistClick, ModuleSelectionHandlers.onAddToBag,
                                ModuleHandlers.onQuickView, ModuleSelectionHandlers.onSizeSelected,
                                ModuleCallbacks.onBannerClick, ModuleCallbacks.onLinkClick,
                                ModuleCallbacks.onStoryClick, ModuleCallbacks.onLookClick, ModuleCallbacks.onBlogClick,
                                ModuleSelectionHandlers.onFilterChanged, ModuleSelectionHandlers.onSortChanged,
                                ModuleSelectionHandlers.onPageChanged, ModuleCallbacks.onStoreClick,
                                ModuleCallbacks.onEventClick, ModuleCallbacks.onOfferClick,
                                ModuleCallbacks.onRewardClick, ModuleHandlers.onScrolled,
                                composer, 1227133448, 115043912, 920350128, 14380470, 2,
                            )
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                        rendered = Unit
                    }
                    composer.endReplaceGroup()

                    // Reached when the config has no loyalty pages, or the selected entry is null.
                    // In those cases no column was emitted, and a plain "error" text is shown
                    // instead.
                    if (rendered == null) {
                        Texts.text(
                            "error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    // Unknown or null states still open and close a group with their own key. This
                    // keeps the group structure consistent when the state later changes to one of
                    // the known values.
                    composer.startReplaceGroup(-14786274)
                    composer.endReplaceGroup()
                }
            }
            Unit
        }
        2 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Builds the transactions navigation bar. The theme may be null, in which case
                // both the bar theme and the title slot's theme are null.
                val tx = primary as TransactionsTheme?
                val navigationBar = tx?.navigationBar
                val transactionsFragment = secondary as TransactionsFragment
                val buttonLinker = transactionsFragment.buttonLinker
                // The start slot is bound to the transactions fragment and the title slot to the
                // theme. Both are remembered lambdas with fixed keys.
                NavigationBars.bar(
                    null,
                    navigationBar,
                    buttonLinker,
                    ComposableLambdas.create(71390741, ThemedContent(transactionsFragment, 3), composer),
                    null,
                    ComposableLambdas.create(-1537439789, ThemedContent(tx, 4), composer),
                    composer,
                    200256,
                    17,
                )
            }
            Unit
        }
        3 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val themeConfigLocal = ThemeLocals.themeConfig
                // The brands theme is read from the theme config local on every run of this body.
                val brandsTheme = (composer.consume(themeConfigLocal) as ThemeConfig).brandsTheme
                // On first composition the slot holds `Composer.Empty`, and a scope holder
                // wrapping a new coroutine scope is created. Later runs cast the remembered value
                // to `ScopeHolder` and use its scope.
                val remembered = composer.rememberedValue()
                val coroutineScope = (
                    if (remembered === Composer.Empty) {
                        ScopeHolders.create(Effects.createCoroutineScope(kotlin.coroutines.j_2.a, composer), composer)
                    } else {
                        remembered
                    }
                    as ScopeHolder
                    ).scope
                // `primary` is the brands fragment and `secondary` the selection state. Both are
                // shared by the scaffold content and the top bar, so a selection made in one is
                // seen by the other.
                val brand = primary as BrandsFragment
                val selectedState = secondary as MutableValue
                // The scaffold gets the brands content as its body slot and `BrandsTopBar` as its
                // top-bar slot. The coroutine scope goes only to the top bar.
                ScaffoldLayout.scaffold(
                    SpacerKt.scaffoldModifier(), null,
                    ComposableLambdas.create(228226930, ScreenContent(brand, brandsTheme, selectedState, 2), composer),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.create(
                        -1950274261,
                        BrandsTopBar(brand, selectedState, brandsTheme, coroutineScope, 0),
                        composer,
                    ),
                    composer, 384, 12582912, 131066,
                )
            }
            Unit
        }
        4 -> {
            // A measure block: `arg1` is the subcompose scope and `arg2` holds packed constraints.
            // `primary` is the content whose width is measured, and `secondary` is the content
            // that is then laid out with that width.
            val measurable = arg1 as SubcomposeScope
            val constraints = (arg2 as SizeConstraints).value

            // Measures the reference view unconstrained and hands its width to the content.
            val rootWidth = measurable.toDp(
                (measurable.subcompose("viewToMeasure", primary as ComposableLambda)[0] as MeasurableItem)
                    .measure(android.support.v4.media.session.b_2.c(0, 0, 15)).width,
            )
            // The measured width, converted to dp, is paired with the real content. That content
            // can then size itself relative to the reference view.
            val constrainedContent = SizedContent(secondary as ComposableLambda, rootWidth)

            // The content is subcomposed under a separate slot id from "viewToMeasure", so the two
            // subcompositions do not share nodes. The content is measured with the incoming
            // constraints, not the reference view's.
            val contentPlaceable =
                (measurable.subcompose("content", ComposableLambda(247522231, constrainedContent, true))[0] as MeasurableItem)
                    .measure(constraints)

            // The layout takes the content placeable's size, and `PlaceableAction` places that
            // placeable. The reference view is measured but never placed.
            Layouts.layout(measurable, contentPlaceable.width, contentPlaceable.height, PlaceableAction(contentPlaceable, 1))
        }
        5 -> {
            // An equality predicate: it is true only when the first argument equals the captured
            // `primary` and the second equals `secondary`. For example, two nulls match only when
            // both captured values are null.
            val first = arg1 as Choice?
            val second = arg2 as Choice?
            first == (primary as ChoiceValue?) && second == (secondary as ChoiceValue?)
        }
        6 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Builds the update screen scaffold. The update fragment drives the body slot, and
                // the top-bar slot gets both the fragment and the mutable value held in
                // `secondary`.
                val update = primary as UpdateFragment
                ScaffoldLayout.scaffold(
                    null, null,
                    ComposableLambdas.create(554607198, UpdateContent(update, 0), composer),
                    null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.create(-433097339, PairContent(12, update, secondary as MutableValue), composer),
                    composer, 384, 12582912, 131067,
                )
            }
            Unit
        }
        7 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Shows the story background for the given product state. A null image URL is
                // passed as an empty string, not skipped.
                val storyViewModel = primary as StoryViewModel
                val backgroundUrl = storyViewModel.imageUrl(secondary as ProductState)
                RemoteImageCalls.image(null, backgroundUrl ?: "", null, false, null, false, null, null, composer, 0, 253)
            }
            Unit
        }
        8 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // `primary` is the settings fragment. Nothing is emitted unless its display mode
                // is `NORMAL`, so other modes leave this slot empty.
                val viewModel = primary as SettingsFragment

                if (viewModel.displayMode.value == DisplayMode.NORMAL) {
                    val settings = secondary as SettingsTheme
                    val navigationBar = settings.navigationBar
                    val buttonLinker = viewModel.buttonLinker
                    composer.startReplaceGroup(1319512779)
                    // Only a bar without leading items gets the settings back icon.
                    var navIcon: ComposableLambda? = null
                    val currentBar = settings.navigationBar
                    if (currentBar != null) {
                        val options = currentBar.options
                        if (options != null) {
                            val leading = options.leading
                            // The back icon is added only when the bar's options have a leading
                            // list that exists and is empty. A missing bar, missing options or a
                            // null leading list all leave `navIcon` null.
                            if (leading != null && leading.isEmpty()) {
                                navIcon = ComposableLambdas.create(-648836443, PairContent(13, settings, viewModel), composer)
                            }
                        }
                    }
                    composer.endReplaceGroup()
                    // The bar gets the optional icon, the shared `SettingsActions.actions` and a
                    // title slot themed from the settings theme.
                    NavigationBars.barWithActions(
                        null,
                        navigationBar,
                        buttonLinker,
                        false,
                        null,
                        navIcon,
                        SettingsActions.actions,
                        ComposableLambdas.create(1205049502, ThemedContent(settings, 15), composer),
                        composer,
                        14156352,
                        25,
                    )
                }
            }
            Unit
        }
        9 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Forwards to the destination host's content with the back stack entry from
                // `secondary`, passing a fixed flags value of 8.
                val bridge = primary as DestinationHost
                bridge.content.invoke(secondary as BackStackEntry, composer, 8)
            }
            Unit
        }
        10 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The entry's destination must be a `ComposableDestination`. Its content receives
                // the animation content scope from `secondary` and the entry itself.
                val bridge = primary as BackStackEntry
                val config = bridge.destination as ComposableDestination

                config.content.invoke(secondary as ContentScope, bridge, composer, 72)
            }
            Unit
        }
        11 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Collects the product view model's state flow as composable state, so each new
                // product state recomposes this body.
                val host = primary as ProductFragment
                val state = Effects.collectAsState(host.viewModel().productState, composer)

                // The effect is keyed on the current state's `refreshKey`, and
                // `ProductStateEffect` receives the state and the fragment. The cast requires
                // every emitted state to be a `ModularProductHost`.
                Effects.launchedEffect(
                    composer,
                    (state.value as ModularProductHost).refreshKey,
                    ProductStateEffect(state, host, null),
                )

                val vennConfig = host.vennConfig
                val resourceProvider = host.resourceProvider
                // Wraps the product screen in the app theme built from the fragment's config and
                // resource provider. The screen content gets the fragment, the collected state and
                // the host `ComposeView` from `secondary`.
                theming.Themes.provide(
                    vennConfig,
                    resourceProvider,
                    false,
                    ComposableLambdas.create(
                        -341102771,
                        ScreenContent(host, state, secondary as ComposeView, 7),
                        composer,
                    ),
                    composer,
                    3144,
                    4,
                )
            }
            Unit
        }
        12 -> {
            // Routes one viewport hint: `arg1` is the prepend holder, `arg2` the append holder,
            // and `primary` the load direction.
            val prependHint = arg1 as HintHolder
            val appendHint = arg2 as HintHolder
            val hint = secondary as ViewportHint?

            if (primary as LoadDirection? == LoadDirection.PREPEND) {
                // Only `PREPEND` updates the prepend holder. Any other direction, including null,
                // goes to the append holder. A null hint clears the holder's stored hint without
                // offering anything to its updates.
                prependHint.hint = hint
                if (hint != null) {
                    prependHint.updates.offer(hint)
                }
            } else {
                appendHint.hint = hint
                if (hint != null) {
                    appendHint.updates.offer(hint)
                }
            }
            Unit
        }
        13 -> {
            val composer = arg1 as Composer

            // After the skip check, the body runs only when the field's input type matches 7 for
            // `KeyboardTypes.matches`. Any other field gets no trailing icon.
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (KeyboardTypes.matches((primary as FieldPadding).inputType, 7)) {
                val loadingState = secondary as MutableValue

                // `secondary` holds a Boolean. `true` shows the `ic_password_toggle_on` drawable
                // and `false` shows `ic_password_toggle_off`, each inside its own replace group.
                val loadingIcon =
                    if (loadingState.value as Boolean) {
                        composer.startReplaceGroup(-1703409462)
                        val painter = Painters.painter(R.drawable.ic_password_toggle_on, composer, 0)
                        composer.endReplaceGroup()
                        painter
                    } else {
                        composer.startReplaceGroup(-1703290546)
                        val painter = Painters.painter(R.drawable.ic_password_toggle_off, composer, 0)
                        composer.endReplaceGroup()
                        painter
                    }

                // The click action is created once, on first composition, and then read back from
                // the slot. It is not keyed, so later runs keep the `ToggleAction` bound to the
                // first `loadingState` seen.
                composer.startReplaceGroup(360702182)
                var toggle = composer.rememberedValue()
                if (toggle === Composer.Empty) {
                    toggle = ToggleAction(loadingState, 7)
                    composer.updateRememberedValue(toggle)
                }
                val onClick = toggle as () -> Any?
                composer.endReplaceGroup()
                // The icon button uses the remembered toggle as its click handler and shows the
                // chosen painter through `IconContent`.
                IconButtons.iconButton(
                    onClick,
                    null,
                    false,
                    null,
                    ComposableLambdas.create(2009363194, IconContent(loadingIcon, 12), composer),
                    composer,
                    24582,
                    14,
                )
            }
            Unit
        }
        14 -> {
            // A gesture callback: both arguments are read as floats and passed to the velocity
            // listener. The first is then stored in the captured `FloatRef`, so the caller can
            // read the last value after the callback returns.
            val delayMs = (arg1 as Number).toFloat()
            val speed = (arg2 as Number).toFloat()

            (primary as VelocityListener)
                .onDelta(delayMs, speed)
            (secondary as Ref.FloatRef).element = delayMs
            Unit
        }
        15 -> {
            // Records the pointer change into the velocity recorder held in `primary`, which may
            // be null. It then offers a `DragStopped` event carrying the packed offset.
            val rowHostView = arg1 as PointerChange
            val constraints = (arg2 as PointerOffset).packedValue
            // When the drag controller has no event channel, the safe call skips the offer, and
            // only the pointer tracking takes place.
            UiHelpers.trackPointer(primary as VelocityRecorder?, rowHostView)
            (secondary as DragController)
                .events
                ?.offer(DragStopped(constraints))
            Unit
        }
        16 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same as the story background, but the image URL comes from the audio product
                // page's view model. A null URL becomes an empty string.
                val audioPdpViewModel = primary as AudioPdpFragment
                val backgroundUrl = audioPdpViewModel.viewModel().imageUrl(secondary as ProductState)
                RemoteImageCalls.image(null, backgroundUrl ?: "", null, false, null, false, null, null, composer, 0, 253)
            }
            Unit
        }
        17 -> {
            // A category click: `arg1` is the tapped category and `arg2` the grid size.
            // `secondary` holds the current category list that is passed along with it.
            val item = arg1 as Category
            val categoryGridSize = (arg2 as Number).toInt()
            val empty = item.children.isEmpty()
            val list =
                secondary as MutableValue
            val categoriesFragment = primary as ShopFragment

            // Both outcomes of the empty-children test make the same `open` call. Categories with
            // and without children therefore take the same navigation path.
            when (empty) {
                true -> categoriesFragment.navigator().open(item, list.value as List<Category>, categoryGridSize)
                else -> categoriesFragment.navigator().open(item, list.value as List<Category>, categoryGridSize)
            }
            Unit
        }
        18 -> {
            val composer = arg1 as Composer
            // Runs the captured column content inside the `ConstraintsScope` built by selector 19.
            // Flags are masked with 3 here; for example, flags 2 give 2 and 3 = 2, so the body is
            // skipped while skipping.
            if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnScope = secondary as ConstraintsScope
                (primary as ComposableLambda)
                    .invoke(columnScope, composer, 0)
            }
            Unit
        }
        19 -> {
            val measurable = arg1 as SubcomposeScope
            val constraints = (arg2 as SizeConstraints).value
            // Builds a scope from the subcompose scope and these constraints, so the content can
            // read the incoming constraints while it composes.
            val columnScope =
                ConstraintsScope(measurable, constraints)
            // Subcomposes the content under the `Unit` slot id, wrapped in a selector 18 instance.
            // The policy in `primary` then measures the resulting measurables with the same
            // constraints, and its result is the return value.
            val columnMeasurables =
                measurable.subcompose(
                    Unit,
                    ComposableLambda(
                        -1945019079,
                        ComposeLambda(18, secondary as ComposableLambda, columnScope),
                        true,
                    ),
                )
            (primary as LayoutPolicy).measure(measurable, columnMeasurables, constraints)
        }
        20 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Builds the subscription management bar. The nullable theme feeds both the bar
                // and its centre title slot, and the fragment supplies the button linker.
                val subscriptionInfo = primary as SubscriptionManagementTheme?
                val navigationBar = subscriptionInfo?.navigationBar
                val buttonLinker = (secondary as SubscriptionManagementFragment).buttonLinker
                val centerSlot = ComposableLambdas.create(-893099050, ThemedContent(subscriptionInfo, 25), composer)

                NavigationBars.barWithTitle(
                    null,
                    navigationBar,
                    buttonLinker,
                    false,
                    null,
                    null,
                    centerSlot,
                    composer,
                    1573440,
                    57,
                )
            }
            Unit
        }
        21 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Composes one lazy list item. `primary` is the item content factory, and
                // `secondary` is the cached entry holding the item's last known index and its key.
                val indexedItem = primary as ItemContentFactory
                val lazyListProvider = indexedItem.itemProvider.invoke() as ItemProvider
                val keyArgs = secondary as CachedItem
                // The cached index is checked first. It is reused only when it is below the
                // current item count and the provider's key at that index still equals the cached
                // key.
                var resolvedIndex = keyArgs.index
                val itemCount = lazyListProvider.itemCount
                val itemKey = keyArgs.key

                // The cached index is stale when the key moved; look it up again.
                if (resolvedIndex >= itemCount || lazyListProvider.keyAt(resolvedIndex) != itemKey) {
                    // Otherwise the key is looked up again. For example, cached index 5 with 4
                    // items triggers a lookup. A lookup result of -1 leaves the cached index
                    // unchanged, and only a found index is written back.
                    resolvedIndex = lazyListProvider.indexOf(itemKey)
                    if (resolvedIndex != -1) {
                        keyArgs.index = resolvedIndex
                    }
                }

                // Only a found index composes the item, under its own replace group. An item whose
                // key has disappeared gets an empty group with a different key.
                if (resolvedIndex != -1) {
                    composer.startReplaceGroup(-660479623)
                    ItemContents.skippableItem(
                        lazyListProvider,
                        indexedItem.saveableHolder,
                        resolvedIndex,
                        keyArgs.key,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-660272047)
                    composer.endReplaceGroup()
                }

                // The dispose action is rebuilt whenever a different cached item instance is
                // passed, so the action always refers to the current entry.
                val changed = composer.changedInstance(keyArgs)
                var disposeEffect = composer.rememberedValue()
                if (changed || disposeEffect === Composer.Empty) {
                    disposeEffect = KeyedDisposeAction(keyArgs, 8)
                    composer.updateRememberedValue(disposeEffect)
                }
                // The disposable effect is keyed on the item key, so a change of key disposes the
                // old effect before a new one starts.
                Effects.disposableEffect(itemKey, disposeEffect as (Any?) -> Any?, composer)
            }
            Unit
        }
        22 -> {
            val measurable = arg1 as SubcomposeScope
            val constraints = (arg2 as SizeConstraints).value
            // A measure block: the item content factory and subcompose scope are combined into a
            // `LayoutScope`. The constraints are rewrapped, and the measure lambda in `secondary`
            // is called with both; its result must be a `LayoutResult`.
            val layoutScope = LayoutScope(primary as ItemContentFactory, measurable)
            val wrappedConstraints = SizeConstraints(constraints)

            (secondary as (Any?, Any?) -> Any?)
                .invoke(layoutScope, wrappedConstraints)
                as LayoutResult
        }
        23 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The value obtained from `b_2.Z(composer)` is stored in the scope's state holder
                // before the content runs. The content composed below therefore sees the value
                // from this composition.
                val itemUtils = android.support.v4.media.session.b_2.Z(composer)
                val saveableScope = primary as SaveableScope
                saveableScope.stateHolder.value = itemUtils
                (secondary as ComposableLambda)
                    .invoke(saveableScope, composer, 0)
            }
            Unit
        }
        24 -> {
            val density = arg1 as ScreenDensity
            val maxWidth = (arg2 as SizeConstraints).value

            // An unbounded maximum width cannot be split into columns, so it is rejected with an
            // exception that names the staggered grid.
            if (SizeConstraints.maxWidth(maxWidth) == Int.MAX_VALUE) {
                throw IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.")
            }

            val layoutDirection = Direction.Ltr
            val padding = primary as PaddingValues

            // Padding is resolved for left-to-right layout only. The start and end values are
            // added, and their pixel size is subtracted from the maximum width to give the usable
            // width.
            val startPadding = androidx.compose.foundation.layout.a_2.e(padding, layoutDirection)
            val contentPadding = androidx.compose.foundation.layout.a_2.d(padding, layoutDirection) + startPadding

            val usableSize =
                SizeConstraints.maxWidth(maxWidth) -
                    density.roundToPx(contentPadding)

            val arrangement = secondary as RowArrangement

            // Three columns share the width left after the two gaps between them.
            val columnsWidth = usableSize - density.roundToPx(arrangement.spacing()) * 2
            // Integer division splits the width, and the first `remainder` columns get one extra
            // pixel. For example, 100 px gives item size 33 and remainder 1, so the sizes are 34,
            // 33 and 33.
            val itemSize = columnsWidth / 3
            val remainder = columnsWidth % 3

            val sizes =
                IntArray(3) { index ->
                    if (itemSize < 0) {
                        0
                    } else {
                        (if (index < remainder) 1 else 0) + itemSize
                    }
                }

            // Starts as three zeros. The arrangement writes each column's start offset into it,
            // within the usable width.
            val positions = IntArray(3)

            arrangement
                .arrange(
                    density,
                    usableSize,
                    sizes,
                    layoutDirection,
                    positions,
                )

            // Returns the column offsets and widths as the grid's slot layout. Index i of both
            // arrays describes column i.
            GridSlots(positions, sizes)
        }
        25 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Modifiers.empty
                // Shows a category's image, either as a themed thumbnail or as a banner. `primary`
                // is the list cell theme, which may be null, and `secondary` is the category.
                val customImageTheme = primary as ListCellTheme?
                val themeImage = customImageTheme?.image
                val category = secondary as Category

                // When the theme defines an image, the thumbnail path is used. Otherwise the
                // banner path is taken, which depends on the app's category style.
                if (themeImage != null) {
                    composer.startReplaceGroup(-661877693)
                    val categoryImage = category.image
                    if (categoryImage != null) {
                        composer.startReplaceGroup(394294465)
                        // A category image with an empty URL emits nothing, and the enclosing
                        // groups still close.
                        if (categoryImage.url.length > 0) {
                            var imageStyleModifier: Modifier =
                                androidx.compose.foundation.a_2.b(
                                    modifierRoot,
                                    Colors.imageBackground,
                                    ColorConverter.rectangleShape,
                                )

                            // The themed width is applied to the placeholder box through two
                            // modifier calls, the second with 1f. With no themed width, the box
                            // keeps only the background.
                            val widthTheme =
                                customImageTheme?.image?.width

                            if (widthTheme != null) {
                                val sizedModifier =
                                    androidx.compose.foundation.layout.c_2
                                        .r(
                                            androidx.compose.foundation.layout.c_2.f(
                                                imageStyleModifier,
                                                widthTheme.toFloat(),
                                            ),
                                            1f,
                                        )
                                if (sizedModifier != null) {
                                    imageStyleModifier = sizedModifier
                                }
                            }

                            // The box is a background-coloured placeholder emitted before the
                            // image.
                            Boxes.box(imageStyleModifier, composer, 0)

                            val resolvedWidth =
                                customImageTheme?.image?.width

                            // The image modifier also uses the themed width, passing it to both
                            // calls, so the image is sized by that width in both places. With no
                            // width, the plain modifier is used.
                            val imageModifier: Modifier =
                                if (resolvedWidth != null) {
                                    val widthValue =
                                        resolvedWidth.toFloat()

                                    androidx.compose.foundation.layout.c_2
                                        .f(
                                            androidx.compose.foundation.layout.c_2.r(
                                                modifierRoot,
                                                widthValue,
                                            ),
                                            widthValue,
                                        ) ?: modifierRoot
                                } else {
                                    modifierRoot
                                }

                            // Loads the category image with the thumbnail content scale into the
                            // sized modifier.
                            RemoteImageCalls.sizedImage(
                                imageModifier,
                                categoryImage.url,
                                false,
                                ContentScales.thumbnail,
                                null,
                                composer,
                                27648,
                                4,
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(394332423)
                    // A banner is shown only when the configured category style is `BannerImage`
                    // and the category has an image. The config read happens inside its own
                    // replace group.
                    val shouldShowImage =
                        (composer.consume(ConfigLocals.vennConfig) as VennConfig).config()
                            .categoryStyle == CategoryStyle.BannerImage &&
                            category.image != null
                    composer.endReplaceGroup()

                    if (shouldShowImage) {
                        composer.startReplaceGroup(-660476152)
                        val bannerModifier =
                            androidx.compose.foundation.layout.c_2.d(
                                modifierRoot,
                                1f,
                            )
                        val bannerUrl = category.image?.url

                        // The banner fills the width, factor 1f, and uses the banner content
                        // scale. The URL stays nullable here because it is read again from the
                        // category.
                        RemoteImageCalls.bannerImage(
                            bannerModifier,
                            bannerUrl,
                            null,
                            null,
                            false,
                            false,
                            ContentScales.banner,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            1575942,
                            0,
                            8116,
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            Unit
        }
        26 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Builds the booking bar. The nullable theme supplies the bar theme and the title
                // slot, and the booking fragment supplies the linker and the start slot.
                val bookingTheme = primary as BookingTheme?
                val navBarTheme =
                    bookingTheme?.navigationBarTheme
                val bookingFragment = secondary as BookingFragment
                val buttonLinker = bookingFragment.buttonLinker

                // Uses the shared `BookingSlots.bookingActions` as the end slot, between the start
                // slot and the title.
                NavigationBars.bar(
                    null,
                    navBarTheme,
                    buttonLinker,
                    ComposableLambdas.create(-1575038868, BookingContent(bookingFragment, 0), composer),
                    BookingSlots.bookingActions,
                    ComposableLambdas.create(-856210194, ThemedContent(bookingTheme, 27), composer),
                    composer,
                    224832,
                    1,
                )
            }
            Unit
        }
        27 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val appointmentTheme = primary as AppointmentTheme?
                val navigationBarTheme = appointmentTheme?.navigationBarTheme
                val bookingFragment = secondary as BookingFragment
                val buttonLinker = bookingFragment.buttonLinker

                // The appointment bar uses the title variant with the appointment actions. Its
                // start and title slots are bound to the same booking fragment and nullable theme
                // as the booking bar.
                NavigationBars.barWithTitle(
                    null,
                    navigationBarTheme,
                    buttonLinker,
                    false,
                    ComposableLambdas.create(-280186404, BookingContent(bookingFragment, 1), composer),
                    BookingSlots.appointmentActions,
                    ComposableLambdas.create(-1140878950, ThemedContent(appointmentTheme, 28), composer),
                    composer,
                    1794624,
                    9,
                )
            }
            Unit
        }
        28 -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = Modifiers.empty
                val fill = androidx.compose.foundation.layout.c_2.c
                // Builds the concierge screen: a full-size column with the theme's background
                // colour and padding of 32, whose children are centred horizontally.
                val appointmentTheme = primary as ConciergeTheme?
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    BackgroundModifiers.background(fill, appointmentTheme?.backgroundColor, ColorConverter.rectangleShape),
                    32f,
                )
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 54)
                val hash = composer.currentCompositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                // Emits the outer concierge column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Effects.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Effects.setNodeValue(composer, localMap, setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    CompositeKeys.update(hash, composer, hash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Effects.setNodeValue(composer, materialized, setModifier)

                // The header image is drawn only when the theme has one. A null URL inside it is
                // passed as an empty string together with the header image object.
                val headerImage = appointmentTheme?.headerImage
                composer.startReplaceGroup(-778664272)
                if (headerImage != null) {
                    val url = headerImage.url
                    RemoteImageCalls.image(null, url ?: "", headerImage, false, null, false, null, null, composer, 512, 249)
                }
                composer.endReplaceGroup()
                // The weighted spacers before and after the links share the leftover height 0.5 to
                // 0.5, so the link column sits between the header and the close button.
                SpacerKt.spacer(composer, ColumnWeights.weight(modifierRoot, 0.5f))

                // The inner column spaces its children 24 apart and reuses the node factory and
                // setters taken for the outer column.
                val linksPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(24f), Alignments.start, composer, 6)
                val linksHash = composer.currentCompositeKeyHash
                val linksLocalMap = composer.currentCompositionLocalMap
                val linksModifier = ComposedModifiers.materialize(composer, modifierRoot)
                // Emits the inner column with the link buttons.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, linksPolicy, setMeasurePolicy)
                Effects.setNodeValue(composer, linksLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != linksHash) {
                    CompositeKeys.update(linksHash, composer, linksHash, setCompositeKeyHash)
                }
                Effects.setNodeValue(composer, linksModifier, setModifier)
                composer.startReplaceGroup(-1059418909)

                // The link list, the customer and the click actions all come from the concierge
                // fragment in `secondary`.
                val concierge = secondary as ConciergeFragment
                val configItems = concierge.vennConfig
                val conciergeLinks = (configItems as VennConfig).config().conciergeLinks

                // Links that need a tag are shown only to customers carrying that tag.
                val visibleLinks = ArrayList<LinkConfig>()
                for (link in conciergeLinks) {
                    val sharedPreferences = concierge.vennSharedPreferences
                    val customer = (sharedPreferences as PreferenceStore).customer()
                    val tags = customer?.tags
                    // A link is kept when the customer's tags contain its required tag, or when
                    // the required tag is null or of length zero. For example, a link tagged "vip"
                    // is skipped for a customer without that tag, or with no customer at all.
                    if (tags == null || !tags.contains(link.requiredTag)) {
                        val requiredTag = link.requiredTag
                        if (requiredTag != null && requiredTag.length != 0) {
                            continue
                        }
                    }
                    visibleLinks.add(link)
                }

                // Each visible link becomes a clickable label. A null title shows as an empty
                // string, and the label is styled with the theme's buttons.
                for (item in visibleLinks) {
                    val title = item.title
                    val label = title ?: ""
                    val buttons = appointmentTheme?.buttons
                    // `LinkAction` is bound to the concierge fragment and the link, so a click
                    // acts on the link config it was built from.
                    UiHelpers.label(
                        androidx.compose.foundation.a_2.e(modifierRoot, false, null, LinkAction(25, concierge, item), 7),
                        null, 0, 0, label, buttons, null, null, null, null, false, 0, null, false, null,
                        composer, 262144, 0, 32718,
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()

                // The close button is optional. When the theme has one, it uses the button's text
                // or falls back to "Close", and its click goes to `ConciergeAction` on the
                // fragment.
                SpacerKt.spacer(composer, ColumnWeights.weight(modifierRoot, 0.5f))

                val closeButton = appointmentTheme?.closeButton
                composer.startReplaceGroup(-778623780)
                if (closeButton != null) {
                    val text = closeButton.text
                    UiHelpers.label(
                        androidx.compose.foundation.a_2.e(modifierRoot, false, null, ConciergeAction(concierge, 0), 7),
                        null, 0, 0, text ?: "Close", closeButton, null, null, null, null, false, 0, null, false, null,
                        composer, 262144, 6, 31694,
                    )
                }
                composer.endReplaceGroup()
                // Closes the outer column opened at the top of this body. The inner column was
                // closed before the second spacer, so the nodes nest correctly.
                composer.endNode()
            }
            Unit
        }
        else -> {
            val composer = arg1 as Composer
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The default body drives the splash activity. It collects the view model's state
                // and builds the keep-on-screen condition from it.
                val viewModel = primary as SplashActivity
                val viewModelObserver =
                    Effects.collectAsState(viewModel.viewModel.state, composer)
                val mediaSession =
                    viewModel.viewModel.vennConfig
                composer.startReplaceGroup(19282320)
                // The condition is rebuilt when the collected state object changes. Otherwise the
                // remembered condition is reused, and it is handed to the splash screen on every
                // run of this body.
                val changed = composer.changed(viewModelObserver)
                var self = composer.rememberedValue()
                if (changed || self === Composer.Empty) {
                    self = SplashCondition(viewModelObserver)
                    composer.updateRememberedValue(self)
                }
                composer.endReplaceGroup()
                // Keeps the system splash screen up while the condition holds.
                ((secondary as SplashHandle).impl as SplashScreenImpl)
                    .setKeepOnScreenCondition(self as KeepCondition)

                // The app scaffold shows the main content, bound to the activity, the app config
                // and the collected state. The splash condition is in place before this content is
                // composed.
                AppScaffold.content(
                    null,
                    null,
                    null,
                    ComposableLambdas.create(
                        1658502869,
                        ScreenContent(viewModel, mediaSession, viewModelObserver, 17),
                        composer,
                    ),
                    composer,
                    3072,
                    7,
                )
            }
            Unit
        }
    }
}
