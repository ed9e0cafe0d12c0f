/*
 * Implements one single-argument function object that serves as many unrelated callbacks across
 * the Compose UI. The opcode fixed at construction picks which branch of invoke runs, and that
 * branch casts first, second and third back to the types it needs. The branches cover
 * drag-and-drop hit search, focus search filtering, lazy list and grid item registration, child
 * placement for offset and padding nodes, graphics-layer and transform-origin values, OTP signup
 * results, add-to-basket and restock actions, label positioning and text field drawing. Each call
 * site must put its values in the slot order its branch reads them, because a mismatch only shows
 * up as a ClassCastException when invoke runs. Five secondary constructors fix the opcode for
 * their branch, and every other branch is built through the primary constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import android.content.Context
import android.view.DragEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.foundation.layout.PaddingValuesModifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.viewModelScope
import app.basket.AddToBasketViewUtil
import app.basket.message.AddedToBasket
import app.basket.message.SellingPlanRequired
import app.lazy.content.OtpApiErrorAction
import app.lazy.content.OtpErrorAction
import app.lazy.content.SignupSuccessEmitter
import app.lazylist.IndexedItemLambda
import app.navigation.Router as MainRouter
import app.navigation.Router
import app.prefs.ShopifySharedPreferences
import app.product.ui2.FetchBatchCont
import app.product.ui2.ProductFragment
import app.product.ui2.ShowToastAction
import app.restock.AddRestockNotificationTask
import app.restock.NotificationAddedCallback
import app.restock.RestockFragment
import restockview.RestockState
import app.search.SmartSearchComposables
import app.search.SmartSearchUiState
import app.support.AppHelpers
import app.ui.compose3.ListItemContent
import app.ui.scroll.LayoutChangeListener
import app.ui.scroll.ScrollOnDateChangeTask
import app.ui.util2.AppUtils
import api.ApiError
import api.ApiResult
import api.ApiSuccess
import com.shopify.buy3.Storefront.Customer
import api.CustomerResponse
import api.customerPayload
import com.shopify.graphql.support.ID
import app.ui.compose3.BlogController
import app.ui.compose3.BlogState
import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.PositionModel
import com.dorravex.model.theme.base.StartPoint
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.NotificationBehavior
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import productcarousel.ActionDispatcher
import Jg.a
import X0.b
import timber.log.Timber
import y1.*

/**
 * Single-argument lambda shared by several call sites; [opcode] selects which body runs
 * and [first], [second] and [third] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val opcode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    // Builds the focus-search filter for opcode 3. The node the search starts from yields false,
    // reaching the owner's root throws, and every other node is decided by onFound.
    constructor(target: FocusTargetNode, owner: FocusOwnerImpl, onFound: Function1<*, *>) :
        this(target, owner, onFound, 3)

    // Builds the placement block for opcode 22. It places every measured item except the sticking
    // one, then places the sticking one last. It stores invalidator in the third slot so that
    // placement reads it.
    constructor(items: ArrayList<*>, stickingItem: LazyListMeasuredItem?, flag: Boolean, invalidator: MutableState<*>) :
        this(items, stickingItem, invalidator, 22)

    // Builds the loyalty rewards list block for opcode 5. It adds one lazy item per reward and
    // passes the carousel and content to each item's ListItemContent.
    constructor(rewards: List<*>, carousel: VLoyaltyRewardsCarousel, content: Function4<*, *, *, *, *>) :
        this(rewards, carousel, content, 5)

    // Builds the category grid block for opcode 4. The entry's value must be a List, because its
    // size sets the number of grid cells.
    constructor(entry: Map.Entry<*, *>, grid: VCategoryGrid, onClick: Function1<*, *>) :
        this(entry, grid, onClick, 4)

    // Builds the submit action for opcode 6. The text state goes in first, onDone in second and
    // the keyboard controller, which may be null, in third.
    constructor(text: MutableState<*>, onDone: Function1<*, *>, keyboardController: SoftwareKeyboardController?) :
        this(text, onDone, keyboardController, 6)

    // Every branch casts p1 and the captured slots to its own types, so a wrong argument type
    // throws rather than being ignored. Most branches return Unit. Opcodes 0, 3, 10 and 25 return
    // a traversal action, a Boolean, a TransformOrigin and an IntOffset. Opcodes 8, 11, 13 and 23
    // return whatever their delegate call returns.
    override fun invoke(p1: Any?): Any?
    {
        // Any opcode outside 0..28, including negative values, falls through to the text-field
        // drawing branch at the end.
        when (this.opcode) {

            // Visitor for a descendant traversal during drag and drop. It stops at the first node
            // that is in the manager's collection b and for which B.e_2.t holds against a position
            // built from the drag event's x and y. It records that node in the ObjectRef held in
            // first.
            0 -> {
                val node = p1 as TraversableNode
                // The cast assumes every node this traversal visits is a DragAndDropNode. Any
                // other kind throws ClassCastException.
                val candidate = node as DragAndDropNode
                val manager = (this.second as DragAndDropNode).requireOwner().dragAndDropManager as X0.n0_2
                // Nodes missing from the manager's collection are skipped, but the traversal still
                // goes on into the rest of the tree.
                if (manager.b.contains(candidate)) {
                    val dragEvent: DragEvent = (this.third as DragAndDropEvent).dragEvent
                    if (B.e_2.t(candidate, V5.f_2.d(dragEvent.x, dragEvent.y))) {
                        (this.first as Ref.ObjectRef<Any?>).element = node
                        // CancelTraversal stops the walk, so the first matching node wins. The
                        // caller reads the match from the ObjectRef.
                        return TraverseDescendantsAction.CancelTraversal
                    }
                }
                // When no node matches, the ObjectRef keeps whatever element it held before the
                // traversal.
                return TraverseDescendantsAction.ContinueTraversal
            }
            // Handles the result of the OTP signup request for the view model held in first. The
            // user info in second and the list in third are only used on the success path.
            1 -> {
                val newState = p1 as ApiResult
                val model = this.first as OtpViewModel
                val uiState = model.uiState

                // A success that carries a customer stores its id and email and then hands off to
                // SignupSuccessEmitter. A success without a customer is handled the same way as an
                // error.
                if (newState is ApiSuccess) {
                    // The safe calls send a missing response, payload or customer to the else
                    // branch instead of throwing.
                    val response = newState.response.data as CustomerResponse?
                    val customerObject = response?.customerPayload()?.get("customer") as Customer?

                    if (customerObject != null) {
                        // The id must be a ID, or this cast throws. It is decoded through
                        // AppUtils before it is stored.
                        val rawId = (customerObject.get("id") as ID).toString()
                        val customerId = AppUtils.decodeId(rawId)

                        Timber.i("Saving new customer $customerId to the preferences and platform")
                        val sharedPreferences: ShopifySharedPreferences = model.shopifySharedPreferences
                        // The customerId and username preference writes are issued before the
                        // launch below, so they come before SignupSuccessEmitter starts.
                        AppHelpers.putString(sharedPreferences.preferences, "customerId", customerId)
                        // The cast accepts null, so a response without an email does not throw
                        // here.
                        AppHelpers.putString(sharedPreferences.preferences, "username", customerObject.get("email") as String?)

                        val userInfo = this.second as OtpUserInfo
                        val list = this.third as List<*>
                        // The launch runs in viewModelScope on Dispatchers.IO, so the work is
                        // cancelled if the view model is cleared.
                        model.viewModelScope.launch(
                            Dispatchers.IO,
                            block = SignupSuccessEmitter(model, customerObject, userInfo, list, null)
                        )
                    } else {
                        // The loading flag is cleared before the error action is launched.
                        uiState.update { it.copy(isLoading = false) }

                        // This launch uses the scope's default dispatcher, while the other two
                        // launches in this branch use IO.
                        model.viewModelScope.launch(block = OtpErrorAction(null, newState, model))
                    }

                } else if (newState is ApiError) {
                    // Clears loading the same way as the missing-customer path, but this error
                    // action runs on Dispatchers.IO.
                    uiState.update { it.copy(isLoading = false) }

                    model.viewModelScope.launch(Dispatchers.IO, block = OtpApiErrorAction(null, newState, model))
                }
                // If newState is neither ApiSuccess nor ApiError, the branch changes no state.
                return Unit
            }
            // Adds one lazy list item per blog post. The post count is read from the state when
            // this block runs, and that count sets how many items are registered.
            2 -> {
                val scope = p1 as LazyListScope
                val postsState = this.first as MutableState<BlogState>
                val size = postsState.value.posts.size
                val theme = this.second as BlogTheme
                val callbacks = this.third as BlogController
                val itemContent = ListItemContent(theme, callbacks, postsState, 0)
                // composableLambdaInstance wraps the shared ListItemContent under a fixed key with
                // tracking on. The cast gives it the item-content type that items expects.
                scope.items(
                    size,
                    itemContent = composableLambdaInstance(-965362602, true, itemContent)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            3 -> {
                val node = p1 as FocusTargetNode
                // The node the search started from is rejected with false, and onFound is not
                // called for it.
                return if (node == this.first as FocusTargetNode) {
                    false
                } else {
                    // Reaching the owner's root focus node throws IllegalStateException instead of
                    // consulting onFound.
                    if (node == (this.second as FocusOwnerImpl).rootFocusNode) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (this.third as Function1<Any?, Any?>).invoke(node) as Boolean
                }
            }
            // Adds one grid cell per element of the entry's value list. An entry with an empty
            // list adds no cells.
            4 -> {
                val scope = p1 as LazyGridScope
                val entry = this.first as Map.Entry<*, *>
                val size = (entry.value as List<*>).size
                val grid = this.second as VCategoryGrid
                val onClick = this.third as Function1<*, *>
                val itemContent = ListItemContent(entry, grid, onClick)
                scope.items(
                    size,
                    itemContent = composableLambdaInstance(-1829739010, true, itemContent)
                        as @Composable LazyGridItemScope.(Int) -> Unit
                )
                return Unit
            }
            // Adds one item per reward, with no keys and a content type from IndexedItemLambda.
            // With a null key, the lazy list uses each item's position as its identity.
            5 -> {
                val scope = p1 as LazyListScope
                val list = this.first as List<*>
                val size = list.size
                val contentType = IndexedItemLambda(list, 1)
                val content = this.third as Function4<*, *, *, *, *>
                val carousel = this.second as VLoyaltyRewardsCarousel
                val itemContent = ListItemContent(list, carousel, content)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            // Calls onDone and hides the keyboard only when the text is non-empty. An empty string
            // does nothing, and the keyboard stays up.
            6 -> {
                val text = this.first as MutableState<String>
                // A null keyboard controller skips hide, but onDone still runs.
                if ((text.value as CharSequence).length > 0) {
                    (this.second as Function1<Any?, Any?>).invoke(text.value)
                    (this.third as SoftwareKeyboardController?)?.hide()
                }
                return Unit
            }
            // Configures the scope from the y1.b_2 reference held in first and ends by passing
            // y1.j_2("spread") to b.
            7 -> {
                val scope = p1 as y1.a_2
                val reference = this.first as y1.b_2
                s4.c_2.A(scope.e, reference.f, 0.0f, 6)
                // Picks which y1.b_2 supplies e. It uses the one in third when the cell options
                // enable add-to-basket, otherwise the reference in first.
                val linkTarget: y1.d_2 = if ((this.second as ProductCellOptions).isAddToBasketEnabled) {
                    (this.third as y1.b_2).e
                } else {
                    reference.e
                }
                s4.e_2.C(scope.f, linkTarget)
                s4.e_2.C(scope.d, reference.c)
                scope.b(y1.j_2("spread"))
                return Unit
            }
            // Disposable-effect start for the list in first. Its return value from G.e_2 serves as
            // the effect's result.
            8 -> {
                // The cast only checks the receiver type, and nothing reads it afterwards.
                p1 as DisposableEffectScope
                val list = this.first as SnapshotStateList<Any?>
                val owner = this.third as G.p_2
                return G.e_2(list, this.second, owner)
            }
            // Sets layer properties from optional states, using identity values when a state is
            // null. A null alphaState gives alpha 1, a null scaleState gives scale 1 and a null
            // originState gives the centre.
            9 -> {
                val layer = p1 as GraphicsLayerScope
                val alphaState = this.first as State<Float>?
                layer.alpha = if (alphaState != null) alphaState.value else 1.0f
                val scaleState = this.second as State<Float>?
                layer.scaleX = if (scaleState != null) scaleState.value else 1.0f
                // One state drives both axes, so the scale is always uniform.
                layer.scaleY = if (scaleState != null) scaleState.value else 1.0f
                val originState = this.third as State<TransformOrigin>?
                layer.transformOrigin = if (originState != null) originState.value else TransformOrigin.Center
                return Unit
            }
            // Chooses the transform origin for an enter/exit animation state. Visible uses the
            // origin held in first, and PreEnter and PostExit produce null.
            10 -> {
                val enter = this.second as EnterTransition
                val exit = this.third as ExitTransition
                val origin: TransformOrigin? = when (p1 as EnterExitState) {
                    EnterExitState.PreEnter -> {
                        (enter as EnterTransitionImpl).data
                        (exit as ExitTransitionImpl).data
                        null
                    }
                    EnterExitState.Visible -> this.first as TransformOrigin?
                    EnterExitState.PostExit -> {
                        (exit as ExitTransitionImpl).data
                        (enter as EnterTransitionImpl).data
                        null
                    }
                }
                // Null becomes TransformOrigin.Center. That covers the pre-enter and post-exit
                // states and also a Visible state with no origin in first.
                return origin ?: TransformOrigin.Center
            }
            // Disposable-effect start that adds the entry in second to the list in first. It then
            // returns G.e_2's result, built from the third value, the entry and the list.
            11 -> {
                p1 as DisposableEffectScope
                val entry = this.second as H3.m
                val list = this.first as SnapshotStateList<Any?>
                list.add(entry)
                return G.e_2(this.third as I3.n_2, entry, list)
            }
            // Primary product action. An out-of-stock product is ignored unless it is a preview. A
            // preview either subscribes to restock or opens the product. A non-preview first
            // checks the selling plan, then adds to basket, subscribes to restock or opens the
            // options screen, depending on the selection.
            12 -> {
                val state = p1 as ProductState
                // For example, out of stock and not a preview does nothing at all, while out of
                // stock in preview still continues.
                if (!state.isOutOfStock || state.isPreview) {
                    val preview = state.isPreview
                    val view = this.first as ComposeView
                    val uiState = this.third as MutableState<FetchBatchCont>
                    val fragment = this.second as ProductFragment
                    if (preview) {
                        val notificationBehavior = uiState.value.theme?.notificationOptions?.notificationBehavior
                        if (notificationBehavior == NotificationBehavior.NOTIFY_ME) {
                            val selectedVariation = uiState.value.selection.selectedVariation
                            // subscribed stays null when no variation is selected, which sends the
                            // user to the product page instead.
                            var subscribed: Unit? = null
                            if (selectedVariation != null) {
                                // The preview path passes ShowToastAction with 0, and the
                                // non-preview restock path below passes 1.
                                fragment.viewModel.subscribeToRestock(state.id, selectedVariation.id, ShowToastAction(view, 0))
                                subscribed = Unit
                            }
                            if (subscribed == null) {
                                val router: Router = fragment.router
                                (router as MainRouter).openProduct(state.id)
                            }
                        } else {
                            val router: Router = fragment.router
                            (router as MainRouter).openProduct(state.id)
                        }
                    } else {
                        // A subscription-only product shows SellingPlanRequired and stops, before
                        // any basket or restock call, when the selected variation has no selling
                        // plan or nothing is selected.
                        if (state.isSubscriptionOnly) {
                            val selectedVariation = uiState.value.selection.selectedVariation
                            if (selectedVariation?.selectedSellingPlan == null) {
                                val addToBasketViewUtil: AddToBasketViewUtil = fragment.addToBasketViewUtil
                                addToBasketViewUtil.show(SellingPlanRequired)
                                return Unit
                            }
                        }
                        if (uiState.value.selection.selectedVariation != null) {
                            val selectedVariation = uiState.value.selection.selectedVariation!!
                            // An out-of-stock selected variation subscribes to restock instead of
                            // adding to basket.
                            if (!selectedVariation.isInStock) {
                                val variation = uiState.value.selection.selectedVariation
                                if (variation != null) {
                                    fragment.viewModel.subscribeToRestock(state.id, variation.id, ShowToastAction(view, 1))
                                }
                            } else {
                                val model: ModularProductViewModel = fragment.viewModel
                                // The id added here is read from fragment.viewModel.uiState, while
                                // the stock check above used the state held in third.
                                val variation = fragment.viewModel.uiState.value.selection.selectedVariation
                                model.addToBasket(variation?.id)
                            }
                        } else {
                            val productState = uiState.value.details.productState
                            // Exactly one variation needs no choice, so it is added directly. A
                            // null productState compares as null, not 1, and falls through like
                            // zero or several variations.
                            if (productState?.variations?.size == 1) {
                                val model: ModularProductViewModel = fragment.viewModel
                                val variation = uiState.value.details.productState?.variations?.firstOrNull()
                                model.addToBasket(variation?.id)
                            } else {
                                val options = uiState.value.details.productState?.options
                                // All options count as chosen when the selector holds as many
                                // entries as the product has options, for example 2 and 2. Fewer
                                // selections, or a null options list, open the options screen.
                                if (options != null && options.size == uiState.value.selection.selectedOptionsSelector.size) {
                                    val model: ModularProductViewModel = fragment.viewModel
                                    val variation = fragment.viewModel.uiState.value.selection.selectedVariation
                                    model.addToBasket(variation?.id)
                                } else {
                                    val router: Router = fragment.router
                                    (router as MainRouter).openProductOptions(state.id)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // Forwards the destination and the two J3.I_2 values to s4.t_2.g on the instance held
            // in first and returns its result.
            13 -> {
                val destination = p1 as J3.m
                val extras = this.third as J3.I_2
                return s4.t_2.g(this.first as s4.t_2, destination, this.second as J3.I_2, extras)
            }
            // p1 is a possibly null Throwable and is not read. The pre-draw listener is removed
            // whatever value it has.
            14 -> {
                p1 as Throwable?
                val observer = this.second as ViewTreeObserver
                val listener = this.third as I4.k_2
                val resolver = this.first as Jg.f_2
                // A ViewTreeObserver that is no longer alive throws when listeners are removed
                // from it. In that case the listener is removed from resolver.a's current observer
                // instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.a.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                return Unit
            }
            // One step of a scroll animation. The delta is turned into scroll through node.o and
            // the scope logic, and the animation Job is cancelled when less than the full delta is
            // consumed.
            15 -> {
                val delta = (p1 as Number).toFloat()
                val node = this.first as K.H_2
                // direction is 1 when node.p is true and -1 otherwise. The delta is multiplied by
                // it on the way in and the consumed amount on the way out, so both are compared in
                // the caller's sign.
                val direction = if (node.p) 1.0f else -1.0f
                val adjustedDelta = direction * delta
                val logic = node.o
                val scrollOffset = logic.d(logic.g(adjustedDelta))
                val scopeLogic = (this.third as K.c1_2).a
                val consumed = logic.f(logic.d(K.f1_2.a(scopeLogic, scopeLogic.h, scrollOffset, 1))) * direction
                // Comparing absolute values works for both directions. For example, delta -10 with
                // consumed -4 cancels, while consuming the whole delta or more keeps the animation
                // running.
                if (abs(consumed) < abs(delta)) {
                    (this.second as Job).cancel(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                }
                return Unit
            }
            // Restock subscription for the chosen variation. It launches
            // AddRestockNotificationTask on Dispatchers.IO in the view model's scope, with a
            // callback built from the context and fragment.
            16 -> {
                val variation = p1 as ProductVariationState
                val fragment = this.first as RestockFragment
                val model: RestockViewModel = fragment.viewModel
                // The !! requires the restock state to already hold a product, otherwise this
                // throws NullPointerException.
                val product = (this.second as MutableState<RestockState>).value.product!!
                val productId = product.id
                val variationId = variation.id
                val context = this.third as Context
                val notificationAdded = NotificationAddedCallback(context, fragment, 0)
                model.viewModelScope.launch(
                    Dispatchers.IO,
                    block = AddRestockNotificationTask(model, productId, variationId, notificationAdded, null)
                )
                return Unit
            }
            // Places the child at the node's x and y Dp values, converted to pixels with the
            // measure scope's density. For example, 8.dp at density 2 gives 16 px.
            17 -> {
                val scope = p1 as Placeable.PlacementScope
                val node = this.first as OffsetNode
                val rtlAware = node.rtlAware
                val measureScope = this.third as MeasureScope
                val placeable = this.second as Placeable
                // Nesting both scopes gives access to place from the placement scope and to
                // roundToPx from the measure scope.
                with(scope) {
                    with(measureScope) {
                        // placeRelative mirrors the x position in right-to-left layouts, while
                        // place always measures from the left.
                        if (rtlAware) {
                            placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx())
                        } else {
                            placeable.place(node.x.roundToPx(), node.y.roundToPx())
                        }
                    }
                }
                return Unit
            }
            // Places the child at the pixel offset from the node's lambda, evaluated with the
            // measure scope held in second. The lambda runs during placement, so state it reads
            // triggers re-placement rather than re-measurement.
            18 -> {
                val scope = p1 as Placeable.PlacementScope
                val node = this.first as OffsetPxNode
                val offset: IntOffset = node.offset.invoke(this.second as MeasureScope)
                val rtlAware = node.rtlAware
                val placeable = this.third as Placeable
                with(scope) {
                    // With rtlAware, placeRelativeWithLayer mirrors x in right-to-left layouts.
                    // Both calls place the child with its own layer.
                    if (rtlAware) {
                        placeable.placeRelativeWithLayer(offset.x, offset.y)
                    } else {
                        placeable.placeWithLayer(offset.x, offset.y)
                    }
                }
                return Unit
            }
            // Places the child inside its padding at the start and top offsets, rounded to pixels.
            19 -> {
                val scope = p1 as Placeable.PlacementScope
                val node = this.first as PaddingNode
                val rtlAware = node.rtlAware
                val measureScope = this.third as MeasureScope
                val placeable = this.second as Placeable
                with(scope) {
                    with(measureScope) {
                        // With rtlAware, the start padding is applied from the right edge in
                        // right-to-left layouts. Without it, start is always taken from the left.
                        if (rtlAware) {
                            placeable.placeRelative(node.start.roundToPx(), node.top.roundToPx())
                        } else {
                            placeable.place(node.start.roundToPx(), node.top.roundToPx())
                        }
                    }
                }
                return Unit
            }
            // Places the child at the resolved left and top padding of a PaddingValues modifier.
            20 -> {
                val scope = p1 as Placeable.PlacementScope
                val node = this.third as PaddingValuesModifier
                val paddingValues = node.paddingValues
                val measureScope = this.second as MeasureScope
                // calculateLeftPadding resolves start and end for the layout direction, so the
                // plain place call below needs no mirroring.
                val x = with(measureScope) { paddingValues.calculateLeftPadding(measureScope.layoutDirection).roundToPx() }
                val y = with(measureScope) { node.paddingValues.calculateTopPadding().roundToPx() }
                with(scope) {
                    (this@SwitchLambda.first as Placeable).place(x, y)
                }
                return Unit
            }
            // Add-to-basket with no stock or option checks. A subscription-only product still
            // needs a selling plan. Otherwise the selected variation is added and AddedToBasket is
            // shown.
            21 -> {
                val state = p1 as ProductState
                val subscriptionOnly = state.isSubscriptionOnly
                val addToBasketViewUtil = this.second as AddToBasketViewUtil
                val uiState = this.first as FetchBatchCont
                if (subscriptionOnly) {
                    val selectedVariation = uiState.selection.selectedVariation
                    if (selectedVariation?.selectedSellingPlan == null) {
                        addToBasketViewUtil.show(SellingPlanRequired)
                        return Unit
                    }
                }
                // With no selected variation, nothing is added and no message is shown.
                if (uiState.selection.selectedVariation != null) {
                    val selectedVariation = uiState.selection.selectedVariation
                    (this.third as ModularProductViewModel).addToBasket(selectedVariation?.id)
                    addToBasketViewUtil.show(AddedToBasket)
                }
                return Unit
            }
            // Places the measured items of a list that may have one sticking item.
            22 -> {
                val scope = p1 as Placeable.PlacementScope
                val items = this.first as ArrayList<LazyListMeasuredItem>
                val size = items.size
                val stickingItem = this.second as LazyListMeasuredItem?
                for (index in 0 until size) {
                    val item = items[index]
                    // The identity check skips only that exact instance, so a null sticking item
                    // skips nothing.
                    if (item !== stickingItem) {
                        item.place(scope, false)
                    }
                }
                // Placing the sticking item after the others puts it above them, because later
                // placement draws over earlier siblings with the same z-index.
                stickingItem?.place(scope, false)
                // Reading the state ties the placement to it, so a change re-runs the placement.
                (this.third as MutableState<*>).value
                return Unit
            }
            // Effect start that adds a LayoutChangeListener, built with the coroutine scope and
            // requester, to the view's tree observer. It returns H.M_2(9, view, listener) as the
            // effect's result.
            23 -> {
                p1 as DisposableEffectScope
                val coroutineScope = this.second as CoroutineScope
                val requester = this.third as T.b_2
                val listener = LayoutChangeListener(0, coroutineScope, requester)
                val view = this.first as View
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return H.M_2(9, view, listener)
            }
            // Each date change launches a new ScrollOnDateChangeTask in the scope held in first.
            // The date in p1 is not passed on, and the task gets dateState instead.
            24 -> {
                p1 as LocalDate
                val scrollState = this.second as ScrollState
                val dateState = this.third as MutableState<*>
                val task = ScrollOnDateChangeTask(scrollState, dateState, null)
                (this.first as CoroutineScope).launch(block = task)
                return Unit
            }
            // Computes the label's offset in the container one axis at a time, from the start
            // point and multiplier, then clamps the result. For example, with a container width of
            // 300 and a label width of 100: TOP_LEFT with 0.5 gives 150, BOTTOM_RIGHT with 0.1
            // gives 170, CENTER gives 100 and EDGE gives 200.
            25 -> {
                p1 as Density
                val theme = this.first as LabelTheme
                // position must be non-null, because !! throws otherwise, and a null multiplier
                // counts as 0.
                val position: PositionModel = theme.position!!
                val containerSize = this.second as MutableState<IntSize>
                val containerWidth = containerSize.value.width
                val labelSize = this.third as MutableState<IntSize>
                val labelWidth = labelSize.value.width
                val xMultiplier = position.xMultiplier ?: 0.0
                val x = when (position.startPoint) {
                    // A null start point is treated like TOP_LEFT.
                    null, StartPoint.TOP_LEFT -> (containerWidth * xMultiplier).toInt()
                    // BOTTOM_RIGHT measures the multiplier back from the far edge, then subtracts
                    // the label size so the label's far edge lands there.
                    StartPoint.BOTTOM_RIGHT -> (containerWidth * (1 - xMultiplier)).toInt() - labelWidth
                    StartPoint.EDGE -> containerWidth - labelWidth
                    StartPoint.CENTER -> (containerWidth - labelWidth) / 2
                }
                // Clamping keeps the label inside the container. A label wider than the container
                // makes the maximum negative, and coerceIn then throws IllegalArgumentException.
                val xPosition = x.coerceIn(0, containerWidth - labelWidth)

                val position1: PositionModel = theme.position!!
                val containerHeight = containerSize.value.height
                val labelHeight = labelSize.value.height
                val yMultiplier = position1.yMultiplier ?: 0.0
                val y = when (position1.startPoint) {
                    null, StartPoint.TOP_LEFT -> (containerHeight * yMultiplier).toInt()
                    StartPoint.BOTTOM_RIGHT -> ((1 - yMultiplier) * containerHeight).toInt() - labelHeight
                    StartPoint.EDGE -> containerHeight - labelHeight
                    StartPoint.CENTER -> (containerHeight - labelHeight) / 2
                }
                // The same clamp applies vertically, so a label taller than the container throws
                // in the same way.
                return IntOffset(xPosition, y.coerceIn(0, containerHeight - labelHeight))
            }
            // Adds one item per search category. It adds an extra empty-state item only when the
            // response has a category list that is empty.
            26 -> {
                val scope = p1 as LazyListScope
                val searchState = this.first as SmartSearchUiState
                val data: SmartSearchDataResponse? = searchState.data
                val categories: List<Category> = data?.returnCategoryList() ?: emptyList()
                val size = categories.size
                val contentType = IndexedItemLambda(categories, 17)
                val dispatcher = this.third as ActionDispatcher
                val pageState = this.second as SmartSearchPageState
                val itemContent = ListItemContent(categories, pageState, dispatcher, 7)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                val latestData = searchState.data
                if (latestData != null) {
                    val latestCategories: List<Category>? = latestData.returnCategoryList()
                    // A null response or a null list also gives zero items above, but it does not
                    // add the empty-state item.
                    if (latestCategories != null && latestCategories.isEmpty()) {
                        scope.item(content = SmartSearchComposables.emptyCategoriesItem)
                    }
                }
                return Unit
            }
            // Adds one item per search suggestion and gives each item the router. It adds the
            // empty-searches item only for a non-null, empty suggestion list.
            27 -> {
                val scope = p1 as LazyListScope
                val searchState = this.first as SmartSearchUiState
                val data: SmartSearchDataResponse? = searchState.data
                val suggestions: List<String> = data?.returnSearchList() ?: emptyList()
                val size = suggestions.size
                val contentType = IndexedItemLambda(suggestions, 18)
                val router = this.third as Router
                val pageState = this.second as SmartSearchPageState
                val itemContent = ListItemContent(suggestions, pageState, router, 8)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                val latestData = searchState.data
                if (latestData != null) {
                    val latestSuggestions: List<String>? = latestData.returnSearchList()
                    if (latestSuggestions != null && latestSuggestions.isEmpty()) {
                        scope.item(content = SmartSearchComposables.emptySearchesItem)
                    }
                }
                return Unit
            }
            // Stores the whole TextFieldValue and mirrors its text into textState. The callback in
            // first is called only when the text itself changed, so selection-only changes do not
            // reach it.
            28 -> {
                val newSearch = p1 as TextFieldValue
                (this.second as MutableState<TextFieldValue>).value = newSearch
                val textState = this.third as MutableState<String>
                // The comparison must happen before textState is overwritten, otherwise unchanged
                // would always be true.
                val unchanged = textState.value == newSearch.annotatedString.text
                val annotatedString = newSearch.annotatedString
                textState.value = annotatedString.text
                if (!unchanged) {
                    (this.first as Function1<Any?, Any?>).invoke(annotatedString.text)
                }
                return Unit
            }
            else -> {
                // Draws a legacy text field when a layout result exists. It draws one highlight,
                // then the text, clipped to the layout size when the text overflows.
                val drawScope = p1 as DrawScope
                val state = this.first as LegacyTextFieldState
                val layoutResultProxy = state.layoutResult
                if (layoutResultProxy != null) {
                    val canvas = drawScope.drawContext.canvas
                    val selectionPreview = state.selectionPreviewHighlightRange
                    val deletionPreview = state.deletionPreviewHighlightRange
                    val highlightColor = state.selectionBackgroundColor
                    val offsetMapping = this.third as OffsetMapping
                    val textLayoutResult = layoutResultProxy.value
                    val layoutInput = textLayoutResult.layoutInput
                    val highlightPaint = state.highlightPaint
                    // Highlight priority is selection preview first, then deletion preview, then
                    // the real selection. Preview ranges are in original offsets, so they pass
                    // through offsetMapping before the layout uses them.
                    if (!selectionPreview.collapsed) {
                        highlightPaint.color = highlightColor
                        val start = offsetMapping.originalToTransformed(selectionPreview.min)
                        val end = offsetMapping.originalToTransformed(selectionPreview.max)
                        // A range that maps to equal start and end offsets draws nothing.
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    } else if (!deletionPreview.collapsed) {
                        val styleColor = layoutInput.style.color
                        val textColor = if (styleColor != Color.Unspecified) styleColor else Color.Black
                        // The deletion preview uses the text colour at a fifth of its alpha. For
                        // example, opaque black becomes alpha 0.2, and an unspecified style colour
                        // counts as black.
                        highlightPaint.color = textColor.copy(alpha = textColor.alpha * 0.2f)
                        val start = offsetMapping.originalToTransformed(deletionPreview.min)
                        val end = offsetMapping.originalToTransformed(deletionPreview.max)
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), highlightPaint)
                        }
                    } else {
                        // Only when neither preview is active is the selection of the value in
                        // second highlighted, using the selection background colour.
                        val value = this.second as TextFieldValue
                        if (!value.selection.collapsed) {
                            highlightPaint.color = highlightColor
                            val selection = value.selection
                            val start = offsetMapping.originalToTransformed(selection.min)
                            val end = offsetMapping.originalToTransformed(selection.max)
                            if (start != end) {
                                canvas.drawPath(textLayoutResult.getPathForRange(start, end), highlightPaint)
                            }
                        }
                    }
                    // Clipping happens only when the text overflows and overflow is not Visible.
                    val clip = textLayoutResult.hasVisualOverflow && layoutInput.overflow != TextOverflow.Visible
                    if (clip) {
                        val bounds = Rect(Offset.Zero, textLayoutResult.size.toSize())
                        // save is paired with restore in the finally block, so the clip is removed
                        // even if painting throws.
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
                    val foreground = spanStyle.textForegroundStyle
                    val shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: Fill
                    try {
                        val brush = foreground.brush
                        val multiParagraph = textLayoutResult.multiParagraph
                        // A brush foreground paints with the brush and the style's alpha, which is
                        // 1 when the foreground is unspecified. Otherwise a solid colour is used,
                        // with black as the default.
                        if (brush != null) {
                            multiParagraph.paint(
                                canvas,
                                brush,
                                if (foreground !== TextForegroundStyle.Unspecified) foreground.alpha else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            multiParagraph.paint(
                                canvas,
                                if (foreground !== TextForegroundStyle.Unspecified) foreground.color else Color.Black,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
        }
    }
}
