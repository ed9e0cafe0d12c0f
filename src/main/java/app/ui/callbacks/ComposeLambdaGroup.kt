/*
 * Packs many composable bodies and one scaffold measure pass into a single two-argument function.
 * Each instance stores a kind tag, one int and six untyped slots, and invoke casts the slots back
 * to the types its branch needs. Most kinds forward their slots to one composable, along with the
 * composer from the first argument. Kinds 17, 19 and 18 form the scaffold path: 17 calls
 * scaffoldLayout, and 19 measures each bar slot and then builds a kind 18 instance that pads the
 * body from the measured heights. Kind 20 and the fallback branch compose a sheet header inside a
 * constraint layout.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks

import com.dorravex.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.orders.OrderLineItems
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.ui.wishlist.WishlistViewModel

import actions.ActionLambda
import optionsheet.OptionSheetConstraints as ActionSheetConstraints
import optionsheet.OptionSheetState as ActionSheetState
import address.AddressViews
import addressbook.AddressBook
import categories.CategoryCells
import categories.CategoryRows
import categories.CategoryClickHandler
import app.order.OrderState
import common.EventHandler
import components.CommonComponents
import composable.ComposableBlock
import constraint.ConstraintScope
import content.ContentAnimations
import core.PointsFormatter
import core.ScreenHandler
import editing.EditHandler
import fab.FabSlot
import filters.FilterSheet
import currency.CurrencyFormatter
import gallery.GalleryViews
import com.dorravex.model.theme.base.ImageTheme
import input.InputAction
import input.InputState
import insets.InsetsPadding
import insets.Padding
import insets.ScreenInsets
import insets.bottom
import insets.left
import insets.right
import loyalty.LoyaltySummaryViews
import material.ContentInsets
import measure.MeasureResults
import measure.MeasureTarget
import measure.PlacedItem
import app.ui.bars.SubcomposeScope
import media.MediaActions
import media.MediaState
import navigation.NavigationActions
import navigation.Navigator
import optionsheet.OptionSheetConstraints
import optionsheet.OptionSheetState
import options.OptionHandler
import orders.OrderItemViews
import app.storepassword.PasswordState
import pdp.ProductModules
import player.PlayerState
import product.GalleryPage
import product.ProductGalleryState
import product.ProductSection
import resources.Strings
import runtime.ComposerImpl
import runtime.ComposerValues
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.ValueState
import runtime.end
import scaffold.ScaffoldLayouts
import scaffold.ScaffoldPlacement
import scaffold.ScaffoldSlot
import scaffold.subcompose
import auth.error.LoyaltyService
import com.dorravex.android.ui.storepassword.StorePasswordViewModel
import services.ServiceProvider
import app.products.ProductStates
import start.StartScreens
import startactions.StartAction
import store.StoreState
import storepassword.StorePasswordViews
import subscription.SubscriptionViews
import labels.Labels
import transition.TransitionModel
import ui.AlignmentSpec
import ui.BaseModifier
import unit.Direction
import unit.SizeConstraints
import unit.copy
import unit.maxHeight
import unit.maxWidth
import unit.roundToPx
import unit.toDp
import variants.VariantActions
import variants.VariantState
import variants.VariantViews
import visibility.EnterSpec
import visibility.ExitSpec
import wishlist.WishlistScreens
import wrappers.ContentWrapper

// Composable lambdas and the scaffold measure policy grouped into one class;
// kind selects which body invoke runs.
class ComposeLambdaGroup private constructor(
    val kind: Int,
    val update: Int,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val field4: Any?,
    val field5: Any?,
    val field6: Any?
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 17. The FAB position goes into update rather than changed flags. topBar,
     * content, snackbar and fab fill field1 to field4, contentInsets sits in field5 and bottomBar
     * in field6, which is the order scaffoldLayout takes them in the kind 17 branch.
     */
    constructor(
        fabPosition: Int,
        topBar: Function2<*, *, *>,
        content: ComposableBlock,
        snackbar: Function2<*, *, *>,
        fab: Function2<*, *, *>,
        contentInsets: ContentInsets,
        bottomBar: Function2<*, *, *>
    ) : this(17, fabPosition, topBar, content, snackbar, fab, contentInsets, bottomBar)

    /**
     * Builds kind 4 with a permuted slot layout: modifier in field1, transition in field2, enter,
     * exit and content in field3 to field5, and the visible predicate in field6. The kind 4 branch
     * reads them back in this same arrangement, so the constructor and that branch must agree.
     */
    constructor(
        transition: TransitionModel,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterSpec,
        exit: ExitSpec,
        content: Function3<*, *, *, *>,
        changed: Int
    ) : this(4, changed, modifier, transition, enter, exit, content, visible)

    /**
     * Builds kind 0. The arguments land in field1 to field6 in declaration order, which is also
     * the order loyaltyPointsSummary receives them in.
     */
    constructor(
        modifier: Modifier,
        summary: VLoyaltyPointsSummary,
        response: LoyaltySummaryResponse,
        formatter: PointsFormatter,
        service: LoyaltyService,
        content: Function4<*, *, *, *, *>,
        changed: Int
    ) : this(0, changed, modifier, summary, response, formatter, service, content)

    /**
     * Builds kind 2 with the arguments in declaration order, matching the parameter order of
     * subscriptionSelector in the kind 2 branch.
     */
    constructor(
        state: ProductState,
        variationState: ProductVariationState,
        theme: SubscriptionSelectorTheme,
        selection: ValueState,
        labelTheme: LabelTheme,
        onSelect: Function1<*, *>,
        changed: Int
    ) : this(2, changed, state, variationState, theme, selection, labelTheme, onSelect)

    /**
     * Builds kind 8. onBack ends up in field6, where the branch casts it back to a no-argument
     * function returning Unit.
     */
    constructor(
        viewModel: WishlistViewModel,
        storeState: StoreState,
        navigator: Navigator,
        screenHandler: ScreenHandler,
        services: ServiceProvider,
        onBack: Function0<*>,
        changed: Int
    ) : this(8, changed, viewModel, storeState, navigator, screenHandler, services, onBack)

    /**
     * Lets the caller choose the kind. modifier always lands in field1, callback in field5 and
     * handler in field6, so the chosen kind's branch must expect a Modifier first and accept those
     * two values in its last two slots.
     */
    constructor(
        second: Any?,
        modifier: Modifier,
        third: Any?,
        fourth: Any?,
        callback: Function1<*, *>,
        handler: EventHandler,
        changed: Int,
        kind: Int
    ) : this(kind, changed, modifier, second, third, fourth, callback, handler)

    /**
     * Puts an int into update instead of changed flags, and content into field6. Kind 19 uses this
     * form for kind 18: insets, scope and the top bar placeables fill field1 to field3,
     * topBarHeight becomes update, and the bottom bar placeables and height fill field4 and
     * field5, exactly the slots kind 18 reads.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        value: Int,
        fourth: Any?,
        fifth: Any?,
        content: ComposableBlock,
        kind: Int
    ) : this(kind, value, first, second, third, fourth, fifth, content)

    /**
     * Fully positional form: six values go into field1 to field6 unchanged. The caller alone must
     * match the slot types that the chosen kind's branch casts to.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        changed: Int,
        kind: Int
    ) : this(kind, changed, first, second, third, fourth, fifth, sixth)

    /**
     * Builds the sheet header kinds. signal, layoutScope, onHelpersChanged and style fill field1
     * to field4, the composer is kept in field5 and onDismiss in field6, where the branch casts it
     * to the sheet state type.
     */
    constructor(
        signal: MutableValue,
        layoutScope: ConstraintScope,
        onHelpersChanged: Function0<*>,
        style: BottomSheetStyle,
        changed: Int,
        composer: Composer,
        onDismiss: kotlin.jvm.internal.r_2,
        kind: Int
    ) : this(kind, changed, signal, layoutScope, onHelpersChanged, style, composer, onDismiss)

    /**
     * For every kind except 19, first is the composer and second is the caller's changed flags.
     * For 19, first is the subcompose scope and second holds the size constraints, and that branch
     * returns the measure result instead of Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // No range check is made on kind: any value outside 0 to 21, including negatives, falls
        // through to the final else branch and renders a sheet header.
        when (kind) {
            0 -> {
                val composer = first as Composer
                // The stored flags are passed through RuntimeHelpers.updateChangedFlags with bit 0
                // set; for example, a stored update of 0x30 is passed on as 0x31. Every plain
                // forwarding branch repeats this pattern.
                LoyaltySummaryViews.loyaltyPointsSummary(
                    field1 as Modifier,
                    field2 as VLoyaltyPointsSummary,
                    field3 as LoyaltySummaryResponse,
                    field4 as PointsFormatter,
                    field5 as LoyaltyService,
                    field6 as Function4<Any?, Any?, Any?, Any?, Unit>,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            1 -> {
                val composer = first as Composer
                ProductModules.productModule(
                    field1 as ModuleConfig,
                    field2 as ProductState,
                    field3 as ProductVariationState,
                    field4 as Customer,
                    field5 as ProductStates,
                    field6 as NavigationActions,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            2 -> {
                val composer = first as Composer
                SubscriptionViews.subscriptionSelector(
                    field1 as ProductState,
                    field2 as ProductVariationState,
                    field3 as SubscriptionSelectorTheme,
                    field4 as ValueState,
                    field5 as LabelTheme,
                    field6 as Function1<Any?, Unit>,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            // Unlike the kind 4 constructor's layout, this branch expects the Modifier in field1
            // and the transition in field2 and passes the transition first. It can only be built
            // through the generic constructors, so callers must place values to match these casts.
            3 -> {
                val composer = first as Composer
                ContentAnimations.animatedContent(
                    field2 as TransitionModel,
                    field1 as Modifier,
                    field3 as Function1<Any?, Any?>,
                    field4 as AlignmentSpec,
                    field5 as Function1<Any?, Any?>,
                    field6 as ComposableBlock,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            4 -> {
                val composer = first as Composer
                // Passes the transition, then the visible predicate from field6, then modifier,
                // enter, exit and content. The call order differs from the slot order that the
                // kind 4 constructor sets.
                androidx.compose.animation.a_2.e(
                    field2 as TransitionModel,
                    field6 as Function1<Any?, Boolean>,
                    field1 as Modifier,
                    field3 as EnterSpec,
                    field4 as ExitSpec,
                    field5 as Function3<Any?, Composer, Int, Unit>,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            5 -> {
                val composer = first as Composer
                // field4 to field6 are all InputAction, so their order at construction alone
                // decides which parameter each one reaches; the casts cannot detect a swap.
                StorePasswordViews.storePasswordScreen(
                    field1 as PasswordState,
                    field2 as StorePasswordViewModel,
                    field3 as StorePasswordTheme,
                    field4 as InputAction,
                    field5 as InputAction,
                    field6 as InputAction,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            6 -> {
                val composer = first as Composer
                images.ProductImages.productImage(
                    field1 as ProductState,
                    field2 as ImagePreferenceContext,
                    field3 as ProductStates,
                    field4 as NavigationActions,
                    field5 as MediaState,
                    field6 as ImageTheme,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            7 -> {
                val composer = first as Composer
                // field3 and field5 are both cast to GalleryPage and go to separate parameters, so
                // a swap at construction passes every cast unnoticed.
                GalleryViews.gallery(
                    field1 as ProductGalleryState,
                    field2 as MediaState,
                    field3 as GalleryPage,
                    field4 as ImageTheme,
                    field5 as GalleryPage,
                    field6 as MediaActions,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            8 -> {
                val composer = first as Composer
                WishlistScreens.wishlistScreen(
                    field1 as WishlistViewModel,
                    field2 as StoreState,
                    field3 as Navigator,
                    field4 as ScreenHandler,
                    field5 as ServiceProvider,
                    field6 as Function0<Unit>,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            9 -> {
                val composer = first as Composer
                VariantViews.variantSelector(
                    field1 as ProductState,
                    field2 as ProductCellTheme,
                    field3 as VariationSelectorTrayTheme,
                    field4 as ProductStates,
                    field5 as NavigationActions,
                    field6 as Customer,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            10 -> {
                val composer = first as Composer
                VariantViews.productDetails(
                    field1 as ProductSection,
                    field2 as ModularProductViewModel,
                    field3 as LabelTheme,
                    field4 as ServiceProvider,
                    field5 as VariantState,
                    field6 as VariantActions,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            11 -> {
                val composer = first as Composer
                // field4 to field6 are all StartAction; their order at construction decides which
                // startScreen parameter receives each one.
                StartScreens.startScreen(
                    field1 as List<Any?>,
                    field2 as StartScreenTheme,
                    field3 as PlayerState,
                    field4 as StartAction,
                    field5 as StartAction,
                    field6 as StartAction,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            12 -> {
                val composer = first as Composer
                CategoryCells.categoryCell(
                    field1 as Modifier,
                    field2 as Category,
                    field3 as ListCellTheme,
                    field4 as ListTheme,
                    field5 as ListSeparatorTheme,
                    field6 as CategoryClickHandler,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            13 -> {
                val composer = first as Composer
                CategoryRows.categoryRow(
                    field1 as Modifier,
                    field2 as Category,
                    field3 as LabelTheme,
                    field4 as ListTheme,
                    field5 as ListSeparatorTheme,
                    field6 as CategoryClickHandler,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            14 -> {
                val composer = first as Composer
                CommonComponents.optionList(
                    field1 as Modifier,
                    field2 as InputState,
                    field3 as List<Any?>,
                    field4 as ListTheme,
                    field5 as OptionHandler,
                    field6 as LabelTheme,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            15 -> {
                val composer = first as Composer
                OrderItemViews.orderLineItem(
                    field1 as Modifier,
                    field2 as ProductState,
                    field3 as CurrencyFormatter,
                    field4 as OrderLineItems,
                    field5 as OrderState,
                    field6 as Navigator,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            16 -> {
                val composer = first as Composer
                AddressViews.addressItem(
                    field1 as AddressesTheme,
                    field2 as Address,
                    field3 as Customer,
                    field4 as AddressBook,
                    field5 as Function1<Any?, Unit>,
                    field6 as EditHandler,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            17 -> {
                val composer = first as Composer
                // Skips only when the low two bits of second equal 2 and the composer reports it
                // is skipping. For example, second 2 or 6 can skip, while 3 always composes.
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here update is the FAB position, not changed flags, and the call passes 0 as
                    // its own changed flags.
                    ScaffoldLayouts.scaffoldLayout(
                        update,
                        field1 as Function2<Composer, Int, Unit>,
                        field2 as ComposableBlock,
                        field3 as Function2<Composer, Int, Unit>,
                        field4 as Function2<Composer, Int, Unit>,
                        field5 as ContentInsets,
                        field6 as Function2<Composer, Int, Unit>,
                        composer,
                        0
                    )
                }
            }
            18 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Computes the body's padding from what kind 19 measured. The top and bottom
                    // values depend on whether the top and bottom bars produced any placeables.
                    val scope = field2 as SubcomposeScope
                    val insetsPadding = InsetsPadding(field1 as ScreenInsets, scope)
                    // With no top bar placeables, the top padding comes from the window insets.
                    // Otherwise update, the tallest top bar placeable in pixels, is converted with
                    // the scope's toDp.
                    val top =
                        if ((field3 as java.util.ArrayList<*>).isEmpty()) insetsPadding.top()
                        else scope.toDp(update)
                    val bottomBarHeight = field5 as Int?
                    val bottom =
                        if (!(field4 as java.util.ArrayList<*>).isEmpty() && bottomBarHeight != null) {
                            scope.toDp(bottomBarHeight)
                        } else {
                            insetsPadding.bottom()
                        }
                    // The start and end values come from insetsPadding combined with the scope's
                    // layout direction. The finished padding is handed to the body content with
                    // changed flags 0.
                    val paddingValues = Padding(
                        androidx.compose.foundation.layout.a_2.e(insetsPadding, scope.layoutDirection),
                        top,
                        androidx.compose.foundation.layout.a_2.d(insetsPadding, scope.layoutDirection),
                        bottom
                    )
                    (field6 as ComposableBlock).invoke(paddingValues, composer, 0)
                }
            }
            19 -> {
                // Measure pass for the scaffold. Slots are subcomposed in the order top bar,
                // snackbar, FAB, bottom bar, body. The body's padding needs the bar results, and
                // the snackbar offset needs the FAB and bottom bar results, so this order must
                // hold.
                val scope = first as SubcomposeScope
                val constraints = (second as SizeConstraints).value
                val layoutWidth = SizeConstraints.maxWidth(constraints)
                val layoutHeight = SizeConstraints.maxHeight(constraints)
                // looseConstraints is a copy of the incoming constraints with four zero arguments
                // and is the base for every slot's measurement. layoutWidth and layoutHeight, the
                // incoming maxima, size the whole layout.
                val looseConstraints = SizeConstraints.copy(constraints, 0, 0, 0, 0, 10)

                val topBarMeasurables = scope.subcompose(
                    ScaffoldSlot.TopBar,
                    field1 as Function2<Composer, Int, Unit>
                )
                val topBarPlaceables = topBarMeasurables.mapTo(ArrayList<PlacedItem>(topBarMeasurables.size)) {
                    (it as MeasureTarget).measure(looseConstraints)
                }
                // Tallest top bar placeable, or 0 when the slot emits nothing; kind 18 later uses
                // the placeable list, not this value, to decide whether top padding comes from the
                // insets.
                val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

                val insets = field4 as ScreenInsets
                val snackbarMeasurables = scope.subcompose(
                    ScaffoldSlot.Snackbar,
                    field2 as Function2<Composer, Int, Unit>
                )
                // Snackbar and FAB are both measured against looseConstraints together with the
                // negated sum of the left and right insets and the negated bottom inset.
                val snackbarPlaceables = snackbarMeasurables.mapTo(ArrayList<PlacedItem>(snackbarMeasurables.size)) {
                    (it as MeasureTarget).measure(
                        android.support.v4.media.session.b_2.P(
                            -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                            -insets.bottom(scope),
                            looseConstraints
                        )
                    )
                }
                val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0
                val snackbarWidth = snackbarPlaceables.maxOfOrNull { it.width } ?: 0

                val fabMeasurables = scope.subcompose(
                    ScaffoldSlot.Fab,
                    field3 as Function2<Composer, Int, Unit>
                )
                // mapNotNullTo drops placeables with zero width or height. A FAB slot that renders
                // nothing, or renders at zero size, therefore leaves fabPlaceables empty and
                // fabPlacement null.
                val fabPlaceables = fabMeasurables.mapNotNullTo(ArrayList<PlacedItem>(fabMeasurables.size)) {
                    val placeable = (it as MeasureTarget).measure(
                        android.support.v4.media.session.b_2.P(
                            -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                            -insets.bottom(scope),
                            looseConstraints
                        )
                    )
                    if (placeable.height == 0 || placeable.width == 0) null else placeable
                }

                val fabPosition = update
                // Worked example with layoutWidth 1080, fabWidth 150 and fabSpacing rounding to 42
                // px. Position 0 gives 42 in left-to-right and 888 in right-to-left. Positions 2
                // and 3 give 888 and 42. Any other value, say 1, gives (1080 - 150) / 2 = 465.
                val fabPlacement = if (!fabPlaceables.isEmpty()) {
                    val fabWidth = fabPlaceables.maxOf { it.width }
                    val fabHeight = fabPlaceables.maxOf { it.height }
                    // 0 anchors to the start edge, 2 and 3 to the end edge, anything else centres
                    val fabLeft = if (fabPosition == 0) {
                        if (scope.layoutDirection == Direction.Ltr) {
                            scope.roundToPx(ScaffoldLayouts.fabSpacing)
                        } else {
                            layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != Direction.Ltr) {
                        scope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                    }
                    FabSlot(fabLeft, fabHeight, 8)
                } else {
                    null
                }

                // The bottom bar lambda is wrapped in a ContentWrapper and a ComposableBlock
                // before subcomposition, while the other bar slots are passed straight through.
                val bottomBarMeasurables = scope.subcompose(
                    ScaffoldSlot.BottomBar,
                    ComposableBlock(
                        -2146438447,
                        ContentWrapper(field5 as Function2<Composer, Int, Unit>, 9),
                        true
                    )
                )
                val bottomBarPlaceables = bottomBarMeasurables.mapTo(ArrayList<PlacedItem>(bottomBarMeasurables.size)) {
                    (it as MeasureTarget).measure(looseConstraints)
                }
                // Stays null, not 0, when the bottom bar emits nothing. The offsets below use null
                // to fall back to other values.
                val bottomBarHeight: Int? = bottomBarPlaceables.maxOfOrNull { it.height }

                // Distance from the layout bottom to the FAB's top edge. With spacing 42, bottom
                // bar 168 and FAB 150 it is 42 + 168 + 150 = 360. Position 3, or a missing bottom
                // bar, ignores the bar and adds the bottom inset instead; with inset 63 that is 63
                // + 42 + 150 = 255.
                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.height
                    if (bottomBarHeight != null && fabPosition != 3) {
                        scope.roundToPx(ScaffoldLayouts.fabSpacing) + (bottomBarHeight + fabHeight)
                    } else {
                        insets.bottom(scope) + (scope.roundToPx(ScaffoldLayouts.fabSpacing) + fabHeight)
                    }
                } else {
                    null
                }

                // The snackbar sits above the first value present among the FAB offset, the bottom
                // bar height and the bottom inset. With snackbar height 144 that gives 144 + 360 =
                // 504 over a FAB and 144 + 168 = 312 over only a bottom bar. A zero-height
                // snackbar gives 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.bottom(scope))
                } else {
                    0
                }

                // The body is composed only after every bar is measured, because its kind 18
                // instance captures their placeables and heights.
                val bodyContent = ComposeLambdaGroup(
                    field4 as ScreenInsets,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    field6 as ComposableBlock,
                    18
                )
                val bodyMeasurables = scope.subcompose(
                    ScaffoldSlot.MainContent,
                    ComposableBlock(-1213360416, bodyContent, true)
                )
                val bodyPlaceables = bodyMeasurables.mapTo(ArrayList<PlacedItem>(bodyMeasurables.size)) {
                    (it as MeasureTarget).measure(looseConstraints)
                }
                // Placement is deferred to ScaffoldPlacement, which receives every placeable list
                // together with the computed offsets and sizes. This branch returns that layout
                // result directly and never reaches the final return.
                return MeasureResults.layout(
                    scope,
                    layoutWidth,
                    layoutHeight,
                    ScaffoldPlacement(
                        bodyPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlacement,
                        layoutWidth,
                        snackbarWidth,
                        field4 as ScreenInsets,
                        scope,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffsetFromBottom
                    )
                )
            }
            20 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (field1 as MutableValue).value = Unit
                    // field1 is written with Unit before the header is composed. The helper hash
                    // is captured before reset so that a change in the constraint helpers can be
                    // detected afterwards.
                    val state = field2 as ConstraintScope
                    val previousHelpersHashCode = state.helpersHashCode
                    state.reset()
                    val composerImpl = composer as ComposerImpl
                    // Groups started here must close in reverse order, with this outer group
                    // ending last, after the cancel group. The cancel group is started and ended
                    // even when no cancel style exists, so the group structure is the same on
                    // every composition.
                    composerImpl.startReplaceGroup(-478705924)
                    val refsScope = state.createRefs().scope as ConstraintScope
                    val titleRef = refsScope.createRef()
                    val cancelRef = refsScope.createRef()
                    val baseModifier = BaseModifier
                    val titleModifier = ConstraintScope.constrainAs(baseModifier, titleRef, OptionSheetConstraints.title)
                    val sheetStyle = field4 as BottomSheetStyle
                    val titleText = sheetStyle.title?.text
                    composerImpl.startReplaceGroup(1785681219)
                    // The title falls back to a string resource only when the style has no title
                    // text. The lookup sits in its own group, so the structure stays stable
                    // whichever path runs.
                    val title = titleText ?: Strings.stringRes(composerImpl, R.string.options_sheet_title)
                    composerImpl.end(false)
                    Labels.label(
                        titleModifier, null, 0, 0, title, sheetStyle.title, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 0, 32718
                    )
                    val cancel = sheetStyle.cancel
                    composerImpl.startReplaceGroup(1785686149)
                    if (cancel != null) {
                        val cancelModifier = ConstraintScope.constrainAs(baseModifier, cancelRef, OptionSheetConstraints.cancel)
                        composerImpl.startReplaceGroup(1283707884)
                        val dismiss = field6 as OptionSheetState
                        // Decides from bits 4 to 6 of update whether to rebuild the dismiss click
                        // lambda. A value of 0x20 in those bits forces a rebuild and 0x30 reuses
                        // the remembered lambda. With 0 or 0x40, the composer stored in field5
                        // decides by reporting whether dismiss changed.
                        val changed = ((update and 0x70) xor 0x30) > 32 && (field5 as ComposerImpl).changed(dismiss) ||
                            (update and 0x30) == 32
                        // The remembered value is Empty on first composition, so a lambda is
                        // always created then. Afterwards it is reused unless the test above says
                        // dismiss changed.
                        var onClick = composerImpl.rememberedValue()
                        if (changed || onClick === ComposerValues.Empty) {
                            onClick = ActionLambda(dismiss, 11)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        composerImpl.end(false)
                        val clickableModifier = CommonComponents.clickable(cancelModifier, onClick as Function0<Unit>)
                        val cancelText = sheetStyle.cancel?.text
                        composerImpl.startReplaceGroup(1785697304)
                        val cancelLabel = cancelText ?: Strings.stringRes(composerImpl, R.string.sheet_cancel)
                        composerImpl.end(false)
                        Labels.label(
                            clickableModifier, null, 0, 0, cancelLabel, sheetStyle.cancel, null, null, null, null,
                            false, 0, null, false, null, composerImpl, 262144, 0, 32718
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                    // field3 is scheduled through a side effect only when reset and composition
                    // leave a different helper hash, so an unchanged layout does not trigger it.
                    if (state.helpersHashCode != previousHelpersHashCode) {
                        RuntimeHelpers.sideEffect(field3 as Function0<Unit>, composerImpl)
                    }
                }
            }
            21 -> {
                // Calls content on the FilterSheet instance held in field2. It passes the modifier
                // from field1, the MutableValue from field3 and three callbacks from field4 to
                // field6.
                val composer = first as Composer
                (field2 as FilterSheet).content(
                    field1 as Modifier,
                    field3 as MutableValue,
                    field4 as Function1<Any?, Unit>,
                    field5 as Function1<Any?, Unit>,
                    field6 as Function1<Any?, Unit>,
                    composer,
                    RuntimeHelpers.updateChangedFlags(update or 1)
                )
            }
            else -> {
                // Same header as kind 20. ActionSheetConstraints and ActionSheetState are import
                // aliases of the same optionsheet types that kind 20 uses, so the two branches
                // differ only in their group keys and in the ActionLambda tag, 27 here against 11
                // there.
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (field1 as MutableValue).value = Unit
                    val state = field2 as ConstraintScope
                    val previousHelpersHashCode = state.helpersHashCode
                    state.reset()
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1020986407)
                    val refsScope = state.createRefs().scope as ConstraintScope
                    val titleRef = refsScope.createRef()
                    val cancelRef = refsScope.createRef()
                    val baseModifier = BaseModifier
                    val titleModifier = ConstraintScope.constrainAs(baseModifier, titleRef, ActionSheetConstraints.title)
                    val sheetStyle = field4 as BottomSheetStyle
                    val titleText = sheetStyle.title?.text
                    composerImpl.startReplaceGroup(-1352530248)
                    val title = titleText ?: Strings.stringRes(composerImpl, R.string.options_sheet_title)
                    composerImpl.end(false)
                    Labels.label(
                        titleModifier, null, 0, 0, title, sheetStyle.title, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 0, 32718
                    )
                    val cancel = sheetStyle.cancel
                    composerImpl.startReplaceGroup(-1352525318)
                    if (cancel != null) {
                        val cancelModifier = ConstraintScope.constrainAs(baseModifier, cancelRef, ActionSheetConstraints.cancel)
                        composerImpl.startReplaceGroup(1162780129)
                        val dismiss = field6 as ActionSheetState
                        val changed = ((update and 0x70) xor 0x30) > 32 && (field5 as ComposerImpl).changed(dismiss) ||
                            (update and 0x30) == 32
                        var onClick = composerImpl.rememberedValue()
                        if (changed || onClick === ComposerValues.Empty) {
                            onClick = ActionLambda(dismiss, 27)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        composerImpl.end(false)
                        val clickableModifier = CommonComponents.clickable(cancelModifier, onClick as Function0<Unit>)
                        val cancelText = sheetStyle.cancel?.text
                        composerImpl.startReplaceGroup(-1352514163)
                        val cancelLabel = cancelText ?: Strings.stringRes(composerImpl, R.string.sheet_cancel)
                        composerImpl.end(false)
                        Labels.label(
                            clickableModifier, null, 0, 0, cancelLabel, sheetStyle.cancel, null, null, null, null,
                            false, 0, null, false, null, composerImpl, 262144, 0, 32718
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                    if (state.helpersHashCode != previousHelpersHashCode) {
                        RuntimeHelpers.sideEffect(field3 as Function0<Unit>, composerImpl)
                    }
                }
            }
        }
        // Reached by every branch except 19, which returns its measure result from inside the
        // when.
        return Unit
    }

    companion object
}
