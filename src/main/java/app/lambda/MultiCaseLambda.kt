/*
 * Bundles many small callbacks behind one function object: `invoke` picks a branch by `caseIndex`
 * and casts `first`, `second` and `third` to the types that branch needs. The branches cover
 * text-edit commands, link styling, lazy-list content, layout placement, drawer semantics, layer
 * animation, network retries, store-locator actions, back handling, basket quantities, view
 * masking, constraint linking, state registries, view drawing, link navigation and login results.
 * The captured values are fixed at construction, so a wrong index or argument order only shows up
 * later as a `ClassCastException` inside `invoke`. Most branches return `Unit`; some return a
 * `Boolean` or a handle object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.compose.ui.platform.AndroidComposeView

import animation.NavDestinationRef
import animation.NavEffectResult
import backhandling.BackCallback
import backpress.BackDispatcher
import basket.BasketUpdates
import basketviews.BasketItemFullView
import basketviews.BasketItemView
import blog.BlogPostClickHandler
import callbacks.FailureCallback
import app.ui.callbacks.ListItemProvider
import carousel.ButtonCarouselData
import composables.ComposableLambda
import constraints.ConstraintBlock
import constraints.DimensionSpec
import constraints.HorizontalLine
import constraints.LayoutRef
import constraints.VerticalLine
import coroutinebuilders.ScopeLauncher
import kotlinx.coroutines.CoroutineScope
import disposal.RegistryDisposer
import drawing.DrawingScope
import effects.CallbackRemover
import app.ui.compose4.ListItemRenderer
import filters.FilterSelection
import filterstack.FilterRemoveHandler
import flows.StateFlowHolder
import basket.row.Dismisser
import gestures.DragOrientation
import gqlmodel.GraphQlMap
import graphics.CanvasConversions
import graphics.ColorValue
import graphics.LayerScope
import graphql.ApiError
import graphql.ApiResult
import graphql.ApiSuccess
import graphql.CustomerResponse
import graphql.TokenCreateResult
import homelinks.CarouselState
import homelinks.HomepageScrollTask
import interop.ViewFactoryHolder
import interop.ViewHolder
import kotlin.Lazy
import app.lazylist.IndexedItemLambda
import lazylist.LazyItemsScope
import lazylist.LazyItemsScopeImpl
import layout.MeasureContext
import layout.PlaceScope
import layout.PlacedItem
import linking.LinkNavigator
import listcells.ListFooterContent
import listing.ItemList
import app.ui.compose3.ListItemContent
import logging.LogSettings
import loginflow.GraphQlErrorsTask
import loginflow.LoginFailureTask
import app.login.LoginRegisterState
import app.login.SubmitLoginRequest
import loginflow.UserErrorsTask
import logoutput.LogPrinter
import maps.MarkerRef
import material.DraggableLayoutState
import material.DrawerPosition
import material.DrawerSheetState
import material.SpacingTokens
import mathutil.Rounding
import app.navigation.NavigationHandler
import network.EventBatch
import network.NetworkError
import nodes.NodeRef
import observers.StateObserver
import orders.OrderClickHandler
import orders.PagingFooterContent
import paging.ItemCount
import richtext.AnnotatedRange
import richtext.LinkItem
import saveable.RegistryEntry
import saveable.StateRegistryHolder
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsSetters
import sheetactions.SheetActionLambda
import state.MutableValueState
import support.AnchorLinker
import support.CommandProcessor
import support.EventFlusher
import textinput.InputSession
import textutil.Messages
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.VButtonCarousel

import kotlin.jvm.internal.Intrinsics

/**
 * Single function object whose behaviour is selected by [caseIndex]; each case casts the
 * captured values [first], [second] and [third] to the types it works with.
 */
class MultiCaseLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any> {

    /**
     * Fixes the case to 17, the lazy-list branch that renders `list` with `theme` and hands each
     * item to `function`.
     */
    constructor(list: List<*>, theme: ListCellTheme, function: Function1<*, *>) : this(list, theme, function, 17)

    /**
     * Fixes the case to 18, the branch that lists the options of the first expanded filter and
     * hands selections to the two-argument `function`.
     */
    constructor(list: List<*>, theme: FiltersTheme, function: Function2<*, *, *>) : this(list, theme, function, 18)

    /**
     * Dispatches on `caseIndex`: cases 0 to 26 are explicit, and every other index, negative ones
     * included, falls through to the constraint branch at the end. `p1` is cast per case, so
     * passing the wrong argument type fails at the cast.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // Case 0 applies a batch of edit commands and reports the resulting value.
                val commands = p1 as List<*>
                // The input session may be null; in that case only the state update is skipped.
                val session = (this.third as kotlin.jvm.internal.I_2).a as InputSession?
                val newValue = (this.first as CommandProcessor).applyCommands(commands)
                // The session is updated before the callback runs, so the callback sees a value
                // that has already been pushed to the session.
                session?.updateState(null, newValue)
                (this.second as ValueChangeCallback).invoke(newValue)
                // The value callback runs whether or not a session exists.
                Unit
            }

            1 -> {
                // Case 1 adds the link style for the current interaction state to the annotated
                // text builder.
                val scope = p1 as StyleScope
                val range = this.second as AnnotatedRange
                val link = range.item as LinkItem
                val baseStyle = link.styles()?.style
                // Interaction flags are read as a bit mask: 1 selects the focused style, 2 the
                // hovered style and 4 the pressed style. For example, 6 fetches the hovered and
                // pressed styles but leaves the focused one null.
                val flags = (this.third as LinkStateHolder).interactionFlags
                // Merge the base style with the styles of every active interaction state
                var focusedStyle =
                    if ((flags.intValue() and 1) != 0) {
                        link.styles()?.focusedStyle
                    } else {
                        null
                    }
                // Each stage merges onto the previous stage's result, so pressed overrides
                // hovered, hovered overrides focused, and focused overrides the base style.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle =
                    if ((flags.intValue() and 2) != 0) {
                        link.styles()?.hoveredStyle
                    } else {
                        null
                    }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle =
                    if ((flags.intValue() and 4) != 0) {
                        link.styles()?.pressedStyle
                    } else {
                        null
                    }
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.merge(pressedStyle)
                }
                // A style is added only when the final merged value is non-null, and it spans the
                // range's start to end offsets.
                if (pressedStyle != null) {
                    scope.builder.addStyle(pressedStyle, range.start, range.end)
                }
                Unit
            }

            // Case 2 renders an order list with content variant 9 and then adds footer variant 0.
            2 -> {
                val scope = p1 as LazyItemsScope
                val items = this.first as ItemCount?
                if (items != null) {
                    // The row count is read once from `itemCount()` when the list is built.
                    val count = items.itemCount()
                    val theme = this.second as OrdersTheme
                    val clickHandler = this.third as OrderClickHandler
                    val content = ListItemContent(items, theme, clickHandler, 9)
                    LazyItemsScope.items(scope, count, null, ComposableLambda(396973088, content, true), 6)
                }
                // The footer is added even when the item source is null, so an empty or unloaded
                // list still gets a footer.
                val footer = PagingFooterContent(items, 0)
                LazyItemsScope.item(scope, ComposableLambda(539727804, footer, true))
                Unit
            }

            // Case 3 matches case 2 except that it uses content variant 10 and footer variant 1.
            3 -> {
                val scope = p1 as LazyItemsScope
                val items = this.first as ItemCount?
                if (items != null) {
                    val count = items.itemCount()
                    val theme = this.second as OrdersTheme
                    val clickHandler = this.third as OrderClickHandler
                    val content = ListItemContent(items, theme, clickHandler, 10)
                    LazyItemsScope.items(scope, count, null, ComposableLambda(948876802, content, true), 6)
                }
                val footer = PagingFooterContent(items, 1)
                LazyItemsScope.item(scope, ComposableLambda(1959080094, footer, true))
                Unit
            }

            // Case 4 adds one lazy item per carousel button, with no key provider.
            4 -> {
                val scope = p1 as LazyItemsScope
                val buttons = (this.first as ButtonCarouselData).buttons
                val size = buttons.size
                // This indexed lambda is passed as the content-type argument of `addItems`, not as
                // a key.
                val contentTypeProvider = IndexedItemLambda(buttons, 19)
                val navigationHandler = this.third as NavigationHandler
                val carousel = this.second as VButtonCarousel
                // Button clicks are routed through the captured navigation handler.
                val content = ListItemContent(buttons, carousel, navigationHandler, 11)
                val composable = ComposableLambda(-632812321, content, true)
                (scope as LazyItemsScopeImpl).addItems(size, null, contentTypeProvider, composable)
                Unit
            }

            // Case 5 places a leading item at the origin and then places the second item to its
            // right, raised by half its own height.
            5 -> {
                val scope = p1 as PlaceScope
                val placed = this.first as PlacedItem
                val width = placed.width
                val threshold = SpacingTokens.threshold
                val measureContext = this.second as MeasureContext
                // Wide spacing is used only when the placed width is more than twice the rounded
                // threshold. For example, with a threshold of 40 px, a width of 100 px gets wide
                // spacing and a width of 80 px gets narrow spacing.
                val spacing =
                    if (width > measureContext.roundToPx(threshold) * 2) {
                        SpacingTokens.wideSpacing
                    } else {
                        SpacingTokens.narrowSpacing
                    }
                val leading = this.third as PlacedItem
                // The leading item sits at (0, 0), so it sets the x baseline for the second item.
                PlaceScope.placeAt(scope, leading, 0, 0)
                val leadingWidth = leading.width
                // x is the rounded spacing plus the leading width, and y is minus half the height
                // using integer division. For example, spacing 8, leading width 48 and height 31
                // give x = 56 and y = -15.
                PlaceScope.placeAt(scope, placed, measureContext.roundToPx(spacing) + leadingWidth, -placed.height / 2)
                Unit
            }

            6 -> {
                val scope = p1 as PlaceScope
                val lookingAhead = (this.first as MeasureContext).isLookingAhead()
                val layoutState = this.second as DraggableLayoutState
                // Case 6 offsets the draggable content along its orientation. During look-ahead it
                // uses the anchor position of the current value; otherwise it uses the live
                // offset, which `requireOffset` must already have.
                val offset =
                    if (lookingAhead) {
                        layoutState.dragState
                            .anchors()
                            .positionOf(layoutState.dragState.currentValue.getValue())
                    } else {
                        layoutState.dragState.requireOffset()
                    }
                val orientation = layoutState.orientation
                // Only the axis that matches the orientation gets the offset, and the other axis
                // stays at 0.
                val offsetX = if (orientation == DragOrientation.Horizontal) offset else 0f
                val offsetY = if (orientation == DragOrientation.Vertical) offset else 0f
                // Both offsets are rounded to whole pixels before placement.
                val x = Rounding.roundToInt(offsetX)
                val y = Rounding.roundToInt(offsetY)
                PlaceScope.placeWithOffset(scope, this.third as PlacedItem, x, y)
                Unit
            }

            7 -> {
                val config = p1 as SemanticsConfig
                // Case 7 always sets the pane title on the semantics configuration.
                SemanticsKeys.paneTitle.assign(config, this.first as String)
                val sheetState = this.second as DrawerSheetState
                // A dismiss action is added only when the drawer's target value is `Open`, so a
                // closing or closed drawer exposes no dismiss action.
                if ((sheetState.anchoredState.targetValue.getValue() as DrawerPosition) == DrawerPosition.Open) {
                    val scope = this.third as CoroutineScope
                    SemanticsSetters.setDismissAction(config, SheetActionLambda(29, sheetState, scope))
                }
                Unit
            }

            8 -> {
                val layer = p1 as LayerScope
                val scaleAnimation = this.second as NavDestinationRef
                // Case 8 applies the same animated value to both scale axes, so the layer always
                // scales uniformly.
                layer.setScaleX((scaleAnimation.animatedValue.getValue() as Number).toFloat())
                layer.setScaleY((scaleAnimation.animatedValue.getValue() as Number).toFloat())
                // Alpha comes from the third animated value, independent of scale.
                layer.setAlpha(((this.third as NavDestinationRef).animatedValue.getValue() as Number).toFloat())
                // The shadow color is read from the mutable state on every invocation, so later
                // state changes show up on the next layer update.
                layer.setShadowColor(((this.first as MutableValueState).getValue() as ColorValue).value)
                Unit
            }

            9 -> {
                // Case 9 handles a failed event upload: it logs the error, notifies the failure
                // callback, and then either retries or finishes the batch.
                val error = p1 as NetworkError
                var errMessage = error.message
                // A null message is replaced so that the log call always gets a string.
                if (errMessage == null) {
                    errMessage = "Unknown error"
                }
                // The error is logged only when the configured log level is at most 6.
                if (LogSettings.level <= 6) {
                    LogPrinter.logError(Intrinsics.m("Network", "OmetriaSDK "), errMessage)
                }
                (this.first as FailureCallback).invoke()
                // The failure callback runs before the retry decision, whichever way that decision
                // goes.
                val flusher = this.second as EventFlusher
                // 429 is retried together with the configured status code range
                val retry = ((flusher.serverErrorCodes as IntRange) + 429).contains(error.statusCode)
                val events = (this.third as EventBatch).events
                // Adding 429 to the range gives a list of the range's codes plus 429. For example,
                // with a range of 500..599, a 503 or a 429 is retried and a 404 is finished.
                if (retry) {
                    EventFlusher.retryEvents(flusher, events)
                } else {
                    // Non-retried events are finished with `false`.
                    flusher.finishEvents(events, false)
                }
                Unit
            }

            10 -> {
                // Case 10 selects the store tied to this marker and records the clicked marker in
                // the state.
                val marker = p1 as MarkerRef
                (this.first as StoreLocatorViewModel).selectStore(this.second as StoreLocationResponse)
                (this.third as MutableValueState).setValue(marker)
                // The click branch returns `false` instead of `Unit`.
                false
            }

            11 -> {
                // Case 11 runs the dismisser before searching, then searches with the current
                // query state, which may be null.
                Dismisser.dismiss(this.first as Dismisser)
                val query = (this.third as MutableValueState).getValue() as String?
                (this.second as StoreLocatorViewModel).search(query)
                Unit
            }

            12 -> {
                // Case 12 registers a back callback tied to the given lifecycle owner.
                val dispatcher = this.first as BackDispatcher
                val owner = this.second as androidx.lifecycle.B_2
                val callback = this.third as BackCallback
                dispatcher.addCallback(owner, callback)
                // Returns a `CallbackRemover` built around the same callback, so this branch's
                // result is an object rather than `Unit`.
                CallbackRemover(callback, 10)
            }

            13 -> {
                // Case 13 sends a quantity change for a product variation through the compact
                // basket view's repository. The numeric argument is truncated to `Int`.
                val quantity = (p1 as Number).toInt()
                // The two nulls and the trailing 120 are passed through unchanged to
                // `updateQuantity`.
                BasketUpdates.updateQuantity(
                    (this.first as BasketItemView).basketRepository,
                    (this.second as Product).id,
                    (this.third as ProductVariationConfig).variationId,
                    quantity,
                    null,
                    null,
                    120,
                )
                Unit
            }

            14 -> {
                // Case 14 performs the same update as case 13, through the full basket view's
                // repository.
                val quantity = (p1 as Number).toInt()
                BasketUpdates.updateQuantity(
                    (this.first as BasketItemFullView).basketRepository,
                    (this.second as Product).id,
                    (this.third as ProductVariationConfig).variationId,
                    quantity,
                    null,
                    null,
                    120,
                )
                Unit
            }

            15 -> {
                // Case 15 paints masking shapes for one view-hierarchy node onto the captured
                // canvas and returns a `Boolean`.
                val node = p1 as io.sentry.android.replay.viewhierarchy.d_2
                // Only visible nodes with a size are masked
                if (node.d && node.a > 0 && node.b > 0) {
                    // A node with no global rect ends the branch with `false`; every other path
                    // returns `true`, even when nothing is drawn.
                    val globalRect = node.e ?: return false
                    val recorder = this.first as io.sentry.android.replay.o_2
                    // The shapes and fill color depend on the node's type. One node type gets a
                    // single rect filled with a sampled color, another gets line rects filled with
                    // a text color, and any other type gets its global rect with the default
                    // color.
                    val rectsAndColor =
                        if (node is io.sentry.android.replay.viewhierarchy.b_2) {
                            // Samples the bitmap area under the node down to a single pixel.
                            val rects = kotlin.collections.C_2.c(globalRect)
                            // The rect is mapped through the recorder's matrix and rounded, so the
                            // bitmap is sampled in the matrix's coordinate space rather than in
                            // global coordinates.
                            val rect = Rect(globalRect)
                            val scaledRect = RectF(rect)
                            ((recorder.k as Lazy).getValue() as Matrix).mapRect(scaledRect)
                            scaledRect.round(rect)
                            val pixelCanvas = (recorder.j as Lazy).getValue() as Canvas
                            // The whole mapped area is drawn into a 1×1 destination, which
                            // squeezes the region into a single pixel.
                            pixelCanvas.drawBitmap(this.second as Bitmap, rect, Rect(0, 0, 1, 1), null)
                            // That pixel's value becomes the fill color for the node's rect.
                            val pixelColor = ((recorder.i as Lazy).getValue() as Bitmap).getPixel(0, 0)
                            Pair(rects, pixelColor)
                        } else if (node is io.sentry.android.replay.viewhierarchy.c_2) {
                            val textLayout = node.g
                            // This default is kept when neither the layout nor the node supplies a
                            // color.
                            var dominantColor = -16777216
                            // The layout's color is preferred, and the node's own field is the
                            // fallback.
                            val textColor = textLayout?.g() ?: node.h
                            if (textColor != null) {
                                dominantColor = textColor
                            }
                            // Without a layout, the node falls back to a single rect covering its
                            // global bounds.
                            val lineRects =
                                if (textLayout == null) {
                                    kotlin.collections.C_2.c(globalRect)
                                } else {
                                    // One rect per text line, offset by the node's padding.
                                    val rects = ArrayList<Rect>()
                                    val lineCount = textLayout.f()
                                    // Builds one rect per line index, from 0 up to the count the
                                    // layout reports.
                                    for (line in 0 until lineCount) {
                                        val left = textLayout.d(line, textLayout.e(line)).toInt()
                                        val ellipsisCount = textLayout.i(line)
                                        val visibleEnd = textLayout.h(line)
                                        // When the line ends in an ellipsis, the right edge is
                                        // taken at the visible end minus the ellipsis count plus
                                        // 1. Otherwise it is taken exactly at the visible end.
                                        var right =
                                            textLayout
                                                .d(line, visibleEnd - ellipsisCount + (if (ellipsisCount > 0) 1 else 0))
                                                .toInt()
                                        // A right edge of 0 on a non-empty line falls back to the
                                        // position before the visible end, plus 1.
                                        if (right == 0 && visibleEnd > 0) {
                                            right = textLayout.d(line, visibleEnd - 1).toInt() + 1
                                        }
                                        val top = textLayout.c(line)
                                        val bottom = textLayout.l(line)
                                        val lineRect = Rect()
                                        // Line coordinates are relative, so the global origin and
                                        // the node's offsets are added. For example, a global left
                                        // of 100, an offset of 8 and a line left of 4 give 112,
                                        // and a line right of 54 then gives 162.
                                        lineRect.left = globalRect.left + node.i + left
                                        lineRect.right = right - left + lineRect.left
                                        // Top and bottom are shifted the same way, which keeps the
                                        // line height equal to bottom minus top.
                                        lineRect.top = globalRect.top + node.j + top
                                        lineRect.bottom = bottom - top + lineRect.top
                                        rects.add(lineRect)
                                    }
                                    rects
                                }
                            Pair(lineRects, dominantColor)
                        } else {
                            // Other node types are covered by one rect in the default color.
                            Pair(kotlin.collections.C_2.c(globalRect), -16777216)
                        }
                    val rects = rectsAndColor.first
                    // The chosen color is written into the shared paint before any rect is drawn,
                    // so every rect for this node uses one color.
                    val intValue = (rectsAndColor.second as Number).toInt()
                    ((recorder.h as Lazy).getValue() as Paint).color = intValue
                    // Draws the collected bounds onto the overlay canvas.
                    for (rect in rects as List<Rect>) {
                        // Each rect is drawn with 10-pixel corner radii.
                        val bounds = RectF(rect)
                        val paint = (recorder.h as Lazy).getValue() as Paint
                        (this.third as Canvas).drawRoundRect(bounds, 10.0f, 10.0f, paint)
                    }
                }
                true
            }

            16 -> {
                val block = p1 as ConstraintBlock
                // Case 16 pins the block's top to a horizontal line with zero margin, and its
                // start and end to two vertical lines.
                CommandProcessor.linkTo(block.top, this.first as HorizontalLine, 0f, 6)
                val startLine = this.second as VerticalLine
                AnchorLinker.linkTo(block.start, startLine)
                val endLine = this.third as VerticalLine
                AnchorLinker.linkTo(block.end, endLine)
                // A width of "spread" makes the block fill the space between its start and end
                // links.
                block.setWidth(DimensionSpec("spread"))
                Unit
            }

            // Case 17 uses two indexed lambdas built on the same list, which are passed as the
            // second and third arguments of `addItems`, followed by a themed footer item.
            17 -> {
                val scope = p1 as LazyItemsScope
                val list = this.first as List<*>
                val size = list.size
                val indexedListRenderer = IndexedItemLambda(list, 23)
                val indexedListRendererOwner = IndexedItemLambda(list, 24)
                val onItemClick = this.third as Function1<*, *>
                val listTheme = this.second as ListCellTheme
                // Each cell gets the list, the theme and the click callback, so clicks are routed
                // through the constructor's `function`.
                val listCellRenderer = ListItemContent(list, listTheme, onItemClick)
                val listCellRendererOwner = ComposableLambda(-632812321, listCellRenderer, true)
                val scopeImpl = scope as LazyItemsScopeImpl
                scopeImpl
                    .addItems(
                        size,
                        indexedListRenderer,
                        indexedListRendererOwner,
                        listCellRendererOwner,
                    )
                // The footer is added after the list cells, so it always comes last, even when the
                // list is empty.
                val footer = ListFooterContent(listTheme, 1)
                LazyItemsScope.item(scopeImpl, ComposableLambda(1842222857, footer, true))
                Unit
            }

            // Case 18 renders the options of the first expanded filter only; later expanded
            // filters are ignored.
            18 -> {
                val scope = p1 as LazyItemsScope
                for (filterItem in (this.first as List<FilterSelection>)) {
                    if (filterItem.isExpanded) {
                        val options = filterItem.options
                        val size = options.size
                        val keyProvider = IndexedItemLambda(options, 25)
                        val onSelect = this.third as Function2<*, *, *>
                        val filtersTheme = this.second as FiltersTheme
                        val row = ListItemRenderer(filtersTheme, options, onSelect, filterItem)
                        LazyItemsScope.items(scope, size, keyProvider, ComposableLambda(1529642056, row, true), 4)
                        // Returns from `invoke` itself, which is what stops the search after the
                        // first match.
                        return Unit
                    }
                }
                // When no filter is expanded, including when the list is empty, this branch throws
                // instead of rendering nothing.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            // Case 19 lists the active filters, with keys from a `ListItemProvider` built on the
            // same list.
            19 -> {
                val scope = p1 as LazyItemsScope
                val filters = this.first as ArrayList<*>
                val size = filters.size
                val keyProvider = ListItemProvider(filters, 6)
                val onRemove = this.third as FilterRemoveHandler
                val theme = this.second as ActiveFiltersStackTheme
                // Remove actions go through the captured handler for each filter row.
                val content = ListItemContent(theme, filters, onRemove, 14)
                LazyItemsScope.items(scope, size, keyProvider, ComposableLambda(-553053508, content, true), 4)
                Unit
            }

            // Case 20 wraps the third value's mutable state in an observer and registers that
            // observer on the first value, with the second value as owner.
            20 -> {
                val observableLifecycleObserver = StateObserver(this.third as MutableValueState, 5)
                val liveData: androidx.lifecycle.J_2 = this.first as androidx.lifecycle.L_2
                liveData.e(this.second as androidx.lifecycle.B_2, observableLifecycleObserver)
                // Returns a result that holds both the observed object and the observer, so the
                // registration can be looked up again.
                NavEffectResult(15, liveData, observableLifecycleObserver)
            }

            21 -> {
                // Case 21 registers a state registry entry under a key that must be unique.
                val holder = this.first as StateRegistryHolder
                val key = this.second
                // A duplicate key throws before anything changes, so the existing registration and
                // any saved state stay intact.
                if (holder.registries.containsKey(key)) {
                    throw IllegalArgumentException(Messages.format(key, "Key ", " was used multiple times ").toString())
                }
                // The saved state for this key is dropped just before the new entry is stored.
                holder.savedStates.remove(key)
                val map = holder.registries
                val registry = this.third as RegistryEntry
                map.put(key, registry)
                // Returns a disposer bound to this entry, holder and key.
                RegistryDisposer(registry, holder, key)
            }

            22 -> {
                // Case 22 draws an embedded view into the current drawing scope's canvas.
                val canvas = (p1 as DrawingScope).drawContext().canvas()
                val viewHolder: ViewHolder = this.first as ViewFactoryHolder
                // Nothing is drawn while the view's visibility is 8 (`View.GONE`).
                if (viewHolder.view.visibility != 8) {
                    // `isDrawing` stays true only during the nested draw and is reset afterwards,
                    // even if no owner is attached.
                    viewHolder.isDrawing = true
                    val composeView: AndroidComposeView? = (this.second as NodeRef).owner
                    // The view is drawn only when the node has an owner.
                    if (composeView != null) {
                        // The scope's canvas is converted to a platform canvas before the view
                        // draws into it.
                        val nativeCanvas = CanvasConversions.nativeCanvas(canvas)
                        composeView.androidViewsHandler
                        (this.third as ViewFactoryHolder).draw(nativeCanvas)
                    }
                    viewHolder.isDrawing = false
                }
                Unit
            }

            23 -> {
                // Case 23 routes a link tap. A link config of null or any non-homepage type goes
                // to the carousel's navigator.
                val linkConfig = p1 as LinkConfig?
                if (linkConfig?.type == LinkConfigType.Homepage) {
                    val itemList = this.third as ItemList
                    // A homepage link instead starts a scroll task in the captured coroutine
                    // scope, with access to the item list.
                    val scrollTask = HomepageScrollTask(linkConfig, itemList, null)
                    ScopeLauncher.launch(this.first as CoroutineScope, null, null, scrollTask, 3)
                } else {
                    LinkNavigator.open((this.second as CarouselState).navigator(), linkConfig)
                }
                Unit
            }

            // Case 24 renders blog posts from a plain list, with no keys.
            24 -> {
                val scope = p1 as LazyItemsScope
                val posts = this.first as List<*>
                val size = posts.size
                val theme = this.second as BlogTheme
                val clickHandler = this.third as BlogPostClickHandler
                val content = ListItemContent(theme, posts, clickHandler, 15)
                LazyItemsScope.items(scope, size, null, ComposableLambda(-490536462, content, true), 6)
                Unit
            }

            // Case 25 matches case 24 but takes its row count from a paged source and uses content
            // variant 16.
            25 -> {
                val scope = p1 as LazyItemsScope
                val posts = this.first as ItemCount
                val count = posts.itemCount()
                val theme = this.second as BlogTheme
                val clickHandler = this.third as BlogPostClickHandler
                val content = ListItemContent(theme, posts, clickHandler, 16)
                LazyItemsScope.items(scope, count, null, ComposableLambda(-1148237610, content, true), 6)
                Unit
            }

            // Case 26 handles a login API result. Any other result type, apart from success and
            // error, does nothing.
            26 -> {
                val result = p1 as ApiResult
                val model = this.first as LoginViewModel
                if (result is ApiSuccess) {
                    // A success that carries GraphQL errors launches the error task and stops
                    // there.
                    if (!(result.response.errors as ArrayList<*>).isEmpty()) {
                        ScopeLauncher.launch(
                            androidx.lifecycle.e0.j(model),
                            null,
                            null,
                            GraphQlErrorsTask(null, result, model),
                            3,
                        )
                    } else {
                        // The token-create payload must be present; without it, no task is
                        // launched and the UI state is not touched.
                        val data = result.response.data as GraphQlMap?
                        val customerData = data as CustomerResponse?
                        if ((customerData?.get("customerAccessTokenCreate") as TokenCreateResult?) != null) {
                            val response = data as CustomerResponse?
                            if (response != null) {
                                val tokenResult = response.get("customerAccessTokenCreate") as TokenCreateResult?
                                if (tokenResult != null) {
                                    // Any customer user errors launch the user-error task instead
                                    // of the login request.
                                    if ((tokenResult.get("customerUserErrors") as List<*>).size > 0) {
                                        ScopeLauncher.launch(
                                            androidx.lifecycle.e0.j(model),
                                            null,
                                            null,
                                            UserErrorsTask(model, tokenResult, null),
                                            3,
                                        )
                                    } else {
                                        val scope = androidx.lifecycle.e0.j(model)
                                        // The email and password captured at construction are
                                        // forwarded into the login request.
                                        val email = this.second as String?
                                        val password = this.third as String?
                                        ScopeLauncher.launch(
                                            scope,
                                            null,
                                            null,
                                            SubmitLoginRequest(model, email, password, tokenResult, null),
                                            3,
                                        )
                                    }
                                    // The UI state reset runs in both the user-error path and the
                                    // submit path, right after the launch call.
                                    val uiState: StateFlowHolder = model.uiState
                                    // Retries until the state update is applied atomically
                                    while (true) {
                                        val value = uiState.getValue()
                                        val updated =
                                            LoginRegisterState.copyState(
                                                value as LoginRegisterState,
                                                false,
                                                false,
                                                null,
                                                null,
                                                null,
                                                30,
                                            )
                                        // If another writer changed the state between the read and
                                        // this point, the loop reads the state again and rebuilds
                                        // the copy from the newer value.
                                        if (uiState.compareAndSet(value, updated)) {
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (result is ApiError) {
                    // An API error launches the failure task with the result and the view model.
                    ScopeLauncher.launch(
                        androidx.lifecycle.e0.j(model),
                        null,
                        null,
                        LoginFailureTask(null, result, model),
                        3,
                    )
                }
                Unit
            }

            else -> {
                // Any other index links top and end the same way as case 16, but links start to
                // the end of a layout reference instead of a vertical line.
                val block = p1 as ConstraintBlock
                CommandProcessor.linkTo(block.top, this.first as HorizontalLine, 0f, 6)
                val reference = this.second as LayoutRef
                AnchorLinker.linkTo(block.start, reference.end)
                val endLine = this.third as VerticalLine
                AnchorLinker.linkTo(block.end, endLine)
                // The "spread" width fills the space between the reference's end and the end line.
                block.setWidth(DimensionSpec("spread"))
                Unit
            }
        }
    }
}
