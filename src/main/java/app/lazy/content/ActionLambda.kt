/*
 * Runs one of many small callbacks from a single invoke, picking the branch by id and casting the
 * two captured values to the types that branch needs. The branches handle OTP multipass login
 * results, lazy list items, layout placement, state writes, size-transition specs, disposal
 * handles, navigation options, page link actions, market lookup and selection, outline drawing,
 * and moving a lifecycle observer. Every cast is unchecked at construction, so a caller that pairs
 * an id with the wrong first, second or input types fails with a ClassCastException only when
 * invoked. Most branches return Unit, while others return a DisposeHandle, an EffectResult, an
 * AnimationSpec or a String.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.lazy.content

import app.ui.lambda.ProductActionPayload
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import animatedcontent.LayoutState
import animatedcontent.OffsetCalculator
import animatedcontent.SizeModifier
import animatedcontent.TransitionScope
import app.lazylist.IndexedItemLambda as ListItemProvider
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import com.dorravex.model.vlayout.VReviewCards
import com.dorravex.model.vlayout.VSingleVariationSelector
import com.dorravex.presentation.settings.MarketsConfigViewModel
import common.Utils
import composable.ComposableLambda
import coroutines.Builders
import coroutines.CoroutineStart
import drawscope.DrawScope
import app.prefs.SwitchState
import extensions.DestinationHierarchy
import graphics.BorderHolder
import graphics.ColorHolder
import graphics.ContentHolder
import graphics.ModifierHolder
import graphics.OutlineShape
import instagramfeed.InstagramFeedFragment
import interaction.FlowHolder
import interaction.FlowListener
import app.ui.bars.LayoutMeasurable
import app.ui.bars.LayoutScope
import layouts.LayoutBlock
import layouts.LayoutParams
import lazylist.LazyListContent
import lazylist.LazyListScope
import app.navigation.ProductActionHandler
import markets.MarketEntry
import markets.MarketsState
import navcompose.NavSavedState
import navigation.AnimBuilder
import navigation.AnimOptions
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.PopUpToOptions
import node.NodeDrawScope
import page.BasketActionJob
import page.PageFragment
import K3.c_2 as ItemCount
import app.lazylist.ComposeItemLambda
import app.lazylist.EmptyLazyContent
import app.lazylist.IndexedItemLambda
import app.lazylist.LoyaltyState.Loaded
import runtime.MutableState
import runtime.State
import runtime.StateHolder
import scheduling.IoDispatcher
import scopes.ContextScope
import storefront.ApiError
import storefront.ApiResult
import storefront.ApiSuccess
import storefront.CustomerResponse
import storefront.GraphQlData
import transition.AnimatedScope
import transition.AnimationSpec
import transition.AnimationSpecs
import transition.DeferredAnimation
import transition.DisposeHandle
import transition.EffectResult
import transition.InfiniteAnimationState
import transition.InfiniteTransitionState
import transition.ScopeContext
import transition.TransitionAnimationState
import transition.TransitionJob
import unit.IntOffsets
import unit.IntSizeValue
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * One-argument function shared by several call sites: [id] selects the behaviour,
 * [first] and [second] hold the values captured by that call site.
 */
class ActionLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Fixes id 11, so the selector and callback reach the branch that calls back only when restock
     * notifications are enabled.
     */
    constructor(selector: VSingleVariationSelector, function: Function1<ProductState, Unit>) : this(11, selector, function)
    /**
     * Fixes id 8, so the holder and callback reach the branch that writes an Int into the holder
     * and then reports it.
     */
    constructor(holder: StateHolder, function: Function1<Int, Unit>) : this(8, holder, function)

    /**
     * Reads input according to the branch; any id without its own branch falls through to the
     * final else and builds a DisposeHandle.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // Handles the multipass token request for the OTP screen; second must be the
            // MultipassTokenDescription that the customer fetch needs.
            0 -> {
                val result = input as ApiResult
                val model = first as OtpViewModel
                val uiState = model.uiState
                if (result is ApiSuccess) {
                    if (result.response.errors.isNotEmpty()) {
                        // Compare-and-set retry: the state is read, copied with isLoading false
                        // and swapped in only if nothing changed it meanwhile, otherwise it is
                        // re-read, so a concurrent update is never overwritten; a non-OtpState
                        // value throws.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, (value as OtpState).copy(isLoading = false))) {
                                break
                            }
                        }
                        // The loading flag is cleared before the emitter is launched, and the
                        // emitter gets the whole result so it can report its errors.
                        Builders.launch(model.viewModelScope, null, null, LoginErrorEmitter(null, result, model), 3)
                    } else {
                        // A success with no top-level errors but no
                        // customerAccessTokenCreateWithMultipass payload does nothing, so
                        // isLoading keeps its current value on that path.
                        val data = result.response.data as GraphQlData?
                        if ((data?.get("customerAccessTokenCreateWithMultipass") as CustomerResponse?) != null) {
                            if (data != null) {
                                val payload = data.get("customerAccessTokenCreateWithMultipass") as CustomerResponse?
                                if (payload != null) {
                                    // Any customer user error counts as a failure: loading is
                                    // cleared the same way and the payload goes to the error
                                    // emitter.
                                    if ((payload.get("customerUserErrors") as List<*>).size > 0) {
                                        while (true) {
                                            val value = uiState.value
                                            if (uiState.compareAndSet(value, (value as OtpState).copy(isLoading = false))) {
                                                break
                                            }
                                        }
                                        Builders.launch(
                                            model.viewModelScope,
                                            null,
                                            null,
                                            CustomerErrorsEmitter(model, payload, null),
                                            3
                                        )
                                    } else {
                                        // Only a payload with zero user errors starts the customer
                                        // fetch on IoDispatcher, and isLoading is not reset in
                                        // this branch.
                                        Builders.launch(
                                            model.viewModelScope,
                                            IoDispatcher.INSTANCE,
                                            null,
                                            CustomerFetchCoroutine(model, payload, second as MultipassTokenDescription, null),
                                            2
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else if (result is ApiError) {
                    // An ApiError gets the same loading reset and then a failure emitter; a result
                    // that is neither ApiSuccess nor ApiError changes nothing.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, (value as OtpState).copy(isLoading = false))) {
                            break
                        }
                    }
                    Builders.launch(model.viewModelScope, null, null, LoginFailureEmitter(null, result, model), 3)
                }
                Unit
            }

            // Delivers input to the observer only while the pending flag is true, and clears it in
            // the same atomic step, so one pending mark lets exactly one value through and later
            // values are dropped until it is set again.
            1 -> {
                if ((first as SwitchState).pending.compareAndSet(true, false)) {
                    (second as Observer<Any?>).onChanged(input)
                }
                Unit
            }

            // Lists loyalty transactions with one item per entry; a null or empty list shows the
            // single empty-content item instead.
            2 -> {
                val scope = input as LazyListScope
                val loyalty = first as Loaded
                val transactions = loyalty.data.transactions
                if (!transactions.isNullOrEmpty()) {
                    val items = loyalty.data.transactions
                    if (items != null) {
                        (scope as LazyListContent).items(
                            items.size,
                            null,
                            IndexedItemLambda(items, 0),
                            ComposableLambda(
                                -632812321,
                                ComposeItemLambda(0, items, second as TransactionsTheme),
                                true
                            )
                        )
                    }
                } else {
                    LazyListScope.item(scope, EmptyLazyContent.content)
                }
                Unit
            }

            // Places the measurable at offset zero with a layer block built from the captured
            // LayoutParams.
            3 -> {
                val scope = input as LayoutScope
                val block = LayoutBlock(second as LayoutParams, 0)
                LayoutScope.placeRelativeWithLayer(scope, first as LayoutMeasurable, 0, 0, block, 4)
                Unit
            }

            // Calls the two-argument callback with the option's name first and the chosen value
            // second.
            4 -> {
                val value = input as String
                (first as Function2<Any?, Any?, Any?>).invoke((second as OptionsSelectorItem).optionName, value)
                Unit
            }

            // Adds one item per element of the captured list, each drawn with the carousel
            // configuration.
            5 -> {
                val scope = input as LazyListScope
                val items = first as ArrayList<*>
                (scope as LazyListContent).items(
                    items.size,
                    null,
                    ListItemProvider(items, 0),
                    ComposableLambda(
                        -632812321,
                        ComposeItemLambda(1, items, second as VProductTagCarousel),
                        true
                    )
                )
                Unit
            }

            // The count is zero when the product or its related products are null, so no items are
            // added.
            6 -> {
                val scope = input as LazyListScope
                val state = first as ProductState
                val count = state.product?.relatedProducts?.size ?: 0
                LazyListScope.items(
                    scope,
                    count,
                    null,
                    ComposableLambda(
                        -646214138,
                        ComposeItemLambda(2, state, second as VRelatedProductsSelector),
                        true
                    ),
                    6
                )
                Unit
            }

            // Requires a non-null review response, since the !! throws otherwise; it adds one item
            // per review.
            7 -> {
                val scope = input as LazyListScope
                val response = first as JudgeMeResponse?
                val count = response!!.reviews.size
                LazyListScope.items(
                    scope,
                    count,
                    null,
                    ComposableLambda(
                        1987019869,
                        ComposeItemLambda(3, second as VReviewCards, response),
                        true
                    ),
                    6
                )
                Unit
            }

            // Writes the new value first and then passes the holder's value read back, not the raw
            // input, so the callback sees whatever the holder stores after the write.
            8 -> {
                val newValue = (input as Number).toInt()
                val holder = first as StateHolder
                holder.value = newValue
                (second as Function1<Any?, Any?>).invoke(holder.value)
                Unit
            }

            // Same placement at zero offset as id 3, but the layer block comes from the
            // ModifierHolder.
            9 -> {
                val scope = input as LayoutScope
                val layerBlock = (second as ModifierHolder).layerBlock
                LayoutScope.placeRelativeWithLayer(scope, first as LayoutMeasurable, 0, 0, layerBlock, 4)
                Unit
            }

            // Same placement at zero offset, with the layer block taken from the ContentHolder.
            10 -> {
                val scope = input as LayoutScope
                val layerBlock = (second as ContentHolder).layerBlock
                LayoutScope.placeRelativeWithLayer(scope, first as LayoutMeasurable, 0, 0, layerBlock, 4)
                Unit
            }

            // Calls back only when options exist and enableRestockNotifications is exactly true;
            // null options or false suppress the call.
            11 -> {
                val state = input as ProductState
                if ((first as VSingleVariationSelector).options?.enableRestockNotifications == true) {
                    (second as Function1<Any?, Any?>).invoke(state)
                }
                Unit
            }

            // Places the measurable at the zero position shifted by its apparentToRealOffset, on
            // the captured zIndex; for example, an offset of (3, 5) places it at (3, 5).
            12 -> {
                val scope = input as LayoutScope
                val zIndex = (second as OffsetCalculator).zIndex.floatValue
                val measurable = first as LayoutMeasurable
                val position = Utils.packInts(0, 0)
                // Called before placeAt so the scope handles the measurable before it is
                // positioned.
                LayoutScope.handlePlacement(scope, measurable)
                measurable.placeAt(IntOffsets.plus(position, measurable.apparentToRealOffset), zIndex, null)
                Unit
            }

            // Chooses the size animation for a transition segment from the sizes recorded for its
            // initial and target states.
            13 -> {
                val segment = input as ScopeContext
                val target = first as TransitionScope
                val enterKey = segment.initialState
                val sizes = target.targetSizes
                val initialHolder = sizes[enterKey] as State?
                var targetSize = 0L
                // A state with no recorded size counts as packed 0L, so a segment from an
                // unmeasured state animates from zero size.
                val initialSize = if (initialHolder != null) (initialHolder.value as IntSizeValue).packedValue else 0L
                val targetHolder = sizes[segment.targetState] as State?
                if (targetHolder != null) {
                    targetSize = (targetHolder.value as IntSizeValue).packedValue
                }
                val layoutState = (second as SizeModifier).sizeTransform.value as LayoutState?
                if (layoutState != null) {
                    // The factory receives the initial and target sizes; when it gives null, or
                    // when no LayoutState is set, the default spring below is used.
                    val transitionSpec = layoutState.specFactory.invoke(
                        IntSizeValue(initialSize),
                        IntSizeValue(targetSize)
                    ) as AnimationSpec?
                    if (transitionSpec != null) {
                        // Returns straight from invoke with the factory's spec, which skips the
                        // fallback.
                        return transitionSpec
                    }
                }
                AnimationSpecs.spring(null, 7, 0.0f)
            }

            // The item count is zero when the count holder is null, so the feed shows no items.
            14 -> {
                val scope = input as LazyListScope
                val itemCount = first as ItemCount?
                LazyListScope.items(
                    scope,
                    itemCount?.itemCount ?: 0,
                    null,
                    ComposableLambda(
                        209337707,
                        ComposeItemLambda(4, second as InstagramFeedFragment, itemCount),
                        true
                    ),
                    6
                )
                Unit
            }

            // Stores the text and sets the flag to true on each call, even when the text is
            // unchanged.
            15 -> {
                val text = input as String
                (first as MutableState).value = text
                (second as MutableState).value = true
                Unit
            }

            // Registers the animation with the infinite transition and asks for a refresh; the
            // returned handle keeps both so the animation can be removed later.
            16 -> {
                val transition = first as InfiniteTransitionState
                val animation = second as InfiniteAnimationState
                transition.animations.add(animation)
                transition.refreshNeeded.value = true
                DisposeHandle(0, transition, animation)
            }

            // Launches the TransitionJob in the captured scope with UNDISPATCHED start and returns
            // an EffectResult straight away.
            17 -> {
                val start = CoroutineStart.UNDISPATCHED
                val job = TransitionJob(second as AnimatedScope, null)
                Builders.launch(first as ContextScope, null, start, job, 1)
                EffectResult(0)
            }

            // Adds the child scope to the parent's children; the handle keeps both for later
            // removal.
            18 -> {
                val animatedScope = first as AnimatedScope
                val child = second as AnimatedScope
                animatedScope.children.add(child)
                DisposeHandle(1, animatedScope, child)
            }

            // Registers nothing now; it only builds a handle for the scope and the deferred
            // animation.
            19 -> {
                DisposeHandle(2, first as AnimatedScope, second as DeferredAnimation)
            }

            // Adds the animation state to the scope's list and returns a handle that keeps both.
            20 -> {
                val animatedScope = first as AnimatedScope
                val animation = second as TransitionAnimationState
                animatedScope.animations.add(animation)
                DisposeHandle(3, animatedScope, animation)
            }

            // Builds navigation options: enter and exit start at -1 and end as whatever the anim
            // builder sets.
            21 -> {
                val navOptions = input as NavOptionsBuilder
                val animBuilder = AnimBuilder.anim
                val animOptions = AnimOptions()
                animOptions.enter = -1
                animOptions.exit = -1
                animBuilder.invoke(animOptions)
                val options = navOptions.builder
                options.enterAnim = animOptions.enter
                options.exitAnim = animOptions.exit
                val destination = first as NavDestination?
                if (destination is NavGraph) {
                    val it = DestinationHierarchy.of(destination).iterator()
                    do {
                        val controller = second as NavController
                        if (!it.hasNext()) {
                            // Uses the start destination of the controller's own graph, not of the
                            // captured destination.
                            val startId = NavGraph.findStartDestination(controller.graph).id
                            val popUpToBuilder = AnimBuilder.popUpTo
                            navOptions.popUpToId = startId
                            // inclusive is reset to false before the popUpTo builder runs, then
                            // both inclusive and saveState are copied from the options it filled
                            // in.
                            navOptions.inclusive = false
                            val popUpTo = PopUpToOptions()
                            popUpToBuilder.invoke(popUpTo)
                            navOptions.inclusive = popUpTo.inclusive
                            navOptions.saveState = popUpTo.saveState
                            break
                        }
                    } while (it.next() != controller.currentDestination?.parent)
                }
                Unit
            }

            // Routes a page link: with no product on the page every config, null included, goes to
            // the generic link opener.
            22 -> {
                val config = input as LinkConfig?
                val content = second as MutableState
                val productState = (content.value as PageContent).displayData.productState
                val fragment = first as PageFragment
                // The product state is read from the captured content state at call time, so it
                // reflects the latest page content.
                if (productState == null) {
                    Utils.openLink(fragment.linkHandler, config)
                } else if (config?.type != LinkConfigType.AddToBasket &&
                    config?.type != LinkConfigType.BuyNow
                ) {
                    val product = (content.value as PageContent).displayData.productState
                    if (product != null) {
                        // Sharing replaces the URL with a share URL built from the product URL in
                        // the view model's own page content, and then passes the product along.
                        if (config?.type == LinkConfigType.ShareProduct) {
                            val handler = fragment.linkHandler
                            val model = fragment.viewModel
                            val productUrl =
                                (model.pageContent.value as PageContent).displayData.productState?.productUrl
                            val shareConfig = config!!.copy(url = model.linkBuilder.shareUrl(productUrl))
                            (handler as ProductActionHandler).handle(shareConfig, ProductActionPayload(product))
                        } else {
                            val handler = fragment.linkHandler
                            (handler as ProductActionHandler).handle(config, ProductActionPayload(product))
                        }
                    }
                } else {
                    // AddToBasket and BuyNow on a product page skip the link handler and start a
                    // basket job on the view model; the config is not passed to it.
                    val model = fragment.viewModel
                    Builders.launch(model.viewModelScope, null, null, BasketActionJob(model, null, null, null, null), 3)
                }
                Unit
            }

            // Finds a display name for a country code: the first market with an equal code wins,
            // and its displayName is used when present.
            23 -> {
                val countryCode = input as String
                val locale = second as Locale
                val model = first as MarketsConfigViewModel
                var match: Any? = null
                for (item in (model.state.value as MarketsState).markets) {
                    if ((item as MarketEntry).countryCode == countryCode) {
                        match = item
                        break
                    }
                }
                // A matching market whose displayName is null also takes the locale fallback
                // below.
                val marketEntry = match as MarketEntry?
                if (marketEntry != null) {
                    val name = marketEntry.displayName
                    if (name != null) {
                        return name
                    }
                }
                // Falls back to Locale.getDisplayCountry, which formats in the captured
                // locale. For example, with an English locale, "DE" gives "Germany".
                Locale(locale.language, countryCode).getDisplayCountry(locale)
            }

            // Applies a market picked by country code or display name, whichever matches first.
            24 -> {
                val displayString = input as String
                val model = first as MarketsConfigViewModel
                val marketEntry = (model.state.value as MarketsState).markets.firstOrNull {
                    it.countryCode == displayString || it.displayName == displayString
                }
                // A market with several languages prefers its default language when one is set.
                val language = marketEntry?.let {
                    // Examples: languages [de, en] with default en gives en; [fr] with default de
                    // gives fr; an empty list gives null, and the elvis then also gives null.
                    if (it.languages.size > 1 && it.defaultLanguage.isNotEmpty()) {
                        it.defaultLanguage
                    } else {
                        it.languages.firstOrNull()
                    }
                } ?: marketEntry?.languages?.firstOrNull()
                // Compare-and-set retry that rebuilds the selection from the freshest state each
                // time, so it is never written over a stale copy.
                while (true) {
                    val mutableStateFlow = model.mutableState
                    val value = mutableStateFlow.value
                    val current = value as MarketsState
                    val selected = current.selected
                    // A null language falls back to the model's default language.
                    val languages = listOf(language ?: model.defaultLanguage)
                    // With no matching market, currency and country code become empty while the
                    // market id stays that of the current selection.
                    val currency = marketEntry?.currency ?: ""
                    val code = marketEntry?.countryCode ?: ""
                    val marketId = marketEntry?.id ?: current.selected.id
                    if (mutableStateFlow.compareAndSet(
                            value,
                            current.copy(selected = selected.copy(marketId, code, currency, languages))
                        )
                    ) {
                        break
                    }
                }
                Unit
            }

            25 -> {
                // Draws the node's own content first, then the outline path over it in the
                // captured color.
                val drawScope = input as NodeDrawScope
                drawScope.drawContent()
                DrawScope.drawPath(drawScope, (first as OutlineShape).path, second as ColorHolder, 0.0f, null, 60)
                Unit
            }

            26 -> {
                // Same order as id 25, but the path comes from the BorderHolder.
                val drawScope = input as NodeDrawScope
                drawScope.drawContent()
                DrawScope.drawPath(drawScope, first as BorderHolder, second as ColorHolder, 0.0f, null, 60)
                Unit
            }

            // Emits the listener without suspending; the result of tryEmit is not checked.
            27 -> {
                (first as FlowHolder).tryEmit(second as FlowListener)
                Unit
            }

            // Moves the controller's lifecycle observer to the new owner; the same owner is a
            // no-op.
            28 -> {
                val controller = first as NavController
                val owner = second as LifecycleOwner
                if (owner != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previousOwner != null) {
                        // The observer is removed from the previous owner before it is added to
                        // the new one, so along this path it is never attached to both.
                        previousOwner.lifecycle?.removeObserver(observer)
                    }
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                EffectResult(1)
            }

            else -> {
                // Every id not matched above, including out-of-range ones, returns a handle built
                // from the state and the saved navigation state.
                DisposeHandle(5, first as State, second as NavSavedState)
            }
        }
    }
}
