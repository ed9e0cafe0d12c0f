/*
 * Bundles many unrelated one-argument callbacks into one class. caseId picks the branch of invoke
 * that runs, and capture1 and capture2 hold the two values that branch needs, which are cast back
 * to their real types on each call. A caller builds an instance with a case number and its
 * captures, then passes it wherever a Function1 is expected. invoke casts the single argument for
 * that case and returns Unit, a built view, a disposal callback, a list or a descriptor. Nothing
 * is kept between calls except what the captured objects hold, and a case built with captures of
 * the wrong type fails at its first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.product.ui2

import actions.ActionHandler

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.ScrollState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import animation.AnimationOwner
import animation.AnimationScope

import annotations.AnnotatedText
import annotations.TextAnnotation
import annotations.getAnnotations

import app.businessdetails.BusinessDetailsFragment
import app.businessdetails.BusinessDetailsFragment as AuthSheet

import classes.DeserializedClass
import classes.LazyAnnotations
import classes.context

import com.dorravex.android.R
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.config.VideoTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.ui.views.VennButton

import components.EmptyPlaybackCallback
import components.PlaybackListener
import components.TextInputHost
import components.VideoWrapperView

import app.ui.lambda.ProductActionPayload

import descriptors.EnumEntryDescriptors

import deserialization.DeserializationComponents

import disposal.DisposeCallback

import focus.FocusStatus
import focus.FocusStatusImpl
import focus.isFocused

import futures.FutureCompleter

import geometry.Offsets

import gestures.AccumulatedDrag
import gestures.DragStopped
import gestures.DraggableNode
import foundation.Orientation
import geometry.PackedOffset
import gestures.ScrollDispatchScope
import gestures.ScrollIntoViewNode
import gestures.ScrollIntoViewRequest
import gestures.ScrollableNode
import gestures.ScrollingLogic

import grid.ItemSpan
import grid.LineProvider
import grid.SlotConstraints

import insets.InsetsHolder

import interop.DispatchTracker

import lazylayout.LazyItem
import lazylayout.LazyLayoutContext

import listeners.IndexedClickListener

import loading.CombinedLoadStates
import androidx.paging.LoadState
import loading.LoadStates
import loading.LoadType

import mediasource.VideoSourceFactory

import metadata.EnumEntryProto

import naming.Name

import nodes.NodeLocals

import packing.Velocities

import pairs.IntPairs

import placement.Placeable
import placement.PlacementScope
import placement.placeRelative

import platform.PlatformLocals
import platform.TouchConfiguration
import platform.maximumFlingVelocity

import pointer.PointerInputChange
import pointer.TouchInteropFilter

import registry.Registry

import androidx.compose.runtime.State

import search.SearchActions

import ui.search.SearchFragment

import selector.FragmentAction
import selector.IndexedCallback
import selector.NoOpVariationCallback
import selector.VariationCallback
import selector.VariationSelectorFragment
import selector.VariationSelectorState

import sources.NoSourceElement

import support.EnumMemberNames

import support.EnumEntryTable
import support.LoadStateTracker
import support.combine

import textinput.TextFieldValue

import toggles.ToggleController

import tracking.VelocityTrackers

import units.ConstraintsValue
import units.IntOffsetMath
import units.VelocityValues

import velocity.VelocityTracker

import viewsupport.ViewAnimationSupport
import viewsupport.ViewInsetsSupport

import webplayer.EmbeddedPlayerView

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * caseId selects the branch: 0 to 28 each have a branch, and any other number falls to the final
 * text-field branch. The meaning of capture1 and capture2 depends entirely on the case.
 */
class ProductActionLambda(val caseId: Int, val capture1: Any?, val capture2: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds case 1. The fragment goes into capture1 and the UI state into capture2, the reverse
     * of the parameter order.
     */
    constructor(uiState: State<*>, fragment: ProductFragment) : this(1, fragment, uiState)

    /**
     * The return type is Any? because branches return different kinds of values. Callers must know
     * which case they built to use the result.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            // The image key is reported with a null second argument, and then the captured scroll
            // state animates back to the top.
            0 -> {
                val s = p1 as String
                val fragment = capture1 as ProductFragment
                fragment.viewModel.reportImageChange(s, null)
                val scrollState = capture2 as ScrollState
                // animateScrollTo suspends, so it runs in viewModelScope, which cancels the
                // animation if the view model is cleared.
                fragment.viewModel.viewModelScope.launch {
                    scrollState.animateScrollTo(0)
                }
                Unit
            }

            // Handles a button press on the product page. Nothing happens while the product state
            // is still null. AddToBasket and BuyNow both go to the basket path, ShareProduct
            // rewrites the URL first, and every other type is passed to the linker as is,
            // including a null linkConfig.
            1 -> {
                val linkConfig = p1 as LinkConfig?
                val value = (capture2 as State<*>).value as ProductScreenState
                val productState = value.productInfo.productState
                if (productState != null) {
                    val fragment = capture1 as ProductFragment
                    if (linkConfig?.type != LinkConfigType.AddToBasket &&
                        linkConfig?.type != LinkConfigType.BuyNow
                    ) {
                        // linkConfig cannot be null here because its type matched ShareProduct, so
                        // the !! below cannot throw.
                        if (linkConfig?.type == LinkConfigType.ShareProduct) {
                            val linker = fragment.buttonLinker
                            val viewModel = fragment.viewModel
                            // The URL is read again from the view model's current state, not from
                            // the value captured above. It may be null when it is passed to
                            // formatShareUrl.
                            val productUrl =
                                (viewModel.uiState.value as ProductScreenState).productInfo.productState?.productUrl
                            linker.handleLink(
                                linkConfig!!.copy(url = viewModel.linkFormatter.formatShareUrl(productUrl)),
                                ProductActionPayload(productState),
                            )
                        } else {
                            val linker = fragment.buttonLinker
                            linker.handleLink(linkConfig, ProductActionPayload(productState))
                        }
                    } else if ((fragment.viewModel.uiState.value as ProductScreenState).variationInfo.selectedVariation != null) {
                        val viewModel = fragment.viewModel
                        val variation = (fragment.viewModel.uiState.value as ProductScreenState).variationInfo
                        viewModel.addToBasket(variation.selectedVariation?.id)
                    } else {
                        fragment.viewModel.addToBasket()
                    }
                }
                Unit
            }

            // Marks one load type as Loading in the source states and merges the result through
            // the tracker. A null input starts from LoadStates.IDLE with a null mediator. For
            // example, LoadType ordinal 2 sets append to Loading and keeps refresh and prepend.
            2 -> {
                val states = p1 as CombinedLoadStates?
                val current = states?.source ?: LoadStates.IDLE
                val mediator = states?.mediator
                val loadType = capture1 as LoadType
                val newState = LoadState.Loading

                // Ordinals 0, 1 and 2 map to refresh, prepend and append. Any other ordinal
                // throws.
                val updated = when (loadType.ordinal) {
                    0 -> current.copy(refresh = newState)
                    1 -> current.copy(prepend = newState)
                    2 -> current.copy(append = newState)
                    else -> throw NoWhenBranchMatchedException()
                }

                (capture2 as LoadStateTracker).combine(states, updated, mediator)
            }

            // View factory for a video surface. It builds a PlayerView with no on-screen controls,
            // zoom resizing, and the player currently held in the captured ObjectRef, which may be
            // null.
            3 -> {
                val context = capture1 as Context
                val view: View = try {
                    val playerView = PlayerView(context)
                    val playerRef = capture2 as Ref.ObjectRef<*>
                    playerView.useController = false
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    playerView.player = playerRef.element as Player?
                    playerView
                } catch (e: Exception) {
                    Timber.e(e, "Error creating PlayerView")
                    View(context)
                }
                view
            }

            // Removes the captured request from the node's pending list and returns Unit.
            4 -> {
                (capture1 as ScrollIntoViewNode).pendingRequests.remove(capture2 as ScrollIntoViewRequest)
                Unit
            }

            // Runs when a drag ends. The last pointer change is added to the tracker, and the
            // velocity is computed with both axes capped at the platform's maximum fling velocity.
            // The tracker is then reset so the next drag starts with no history.
            5 -> {
                val change = p1 as PointerInputChange
                val tracker = capture1 as VelocityTracker
                VelocityTrackers.addPointerInputChange(tracker, change)
                val node = capture2 as DraggableNode
                val maximumVelocity =
                    (NodeLocals.currentValueOf(node, PlatformLocals.LocalTouchConfiguration) as TouchConfiguration)
                        .maximumFlingVelocity()
                val velocity = tracker.calculateVelocity(Velocities.pack(maximumVelocity, maximumVelocity))
                tracker.resetTracking()
                val channel = node.channel
                if (channel != null) {
                    // NaN components are replaced by zero before sending
                    val safeVelocity = Velocities.pack(
                        if (VelocityValues.x(velocity).isNaN()) 0f else VelocityValues.x(velocity),
                        if (!VelocityValues.y(velocity).isNaN()) VelocityValues.y(velocity) else 0f,
                    )
                    // trySend does not suspend. If the channel is full or closed, the DragStopped
                    // event is dropped rather than blocking.
                    channel.trySend(DragStopped(safeVelocity))
                }
                Unit
            }

            // Turns a fling offset into a single velocity along the scroll axis and passes it to
            // the animation. For example, offset (3, -8) on a reversed vertical node becomes (-3,
            // 8), giving a velocity of 8 before coercion.
            6 -> {
                val offset = (p1 as PackedOffset).packedValue
                val node = capture2 as ScrollableNode
                val actualOffset = Offsets.times(offset, if (node.reverseDirection) -1f else 1f)
                val velocity =
                    if (node.orientation == Orientation.Vertical) {
                        Offsets.y(actualOffset)
                    } else {
                        Offsets.x(actualOffset)
                    }
                val scope = (capture1 as AnimationScope).animation
                val owner = scope.owner as AnimationOwner
                val coerced = scope.coerceVelocity(velocity)
                val target = owner.animation
                // The coerced velocity is written first, and then the offset state is set back to
                // zero, so the animation starts from the origin with the new speed.
                target.velocityState.setFloatValue(coerced)
                target.offsetState.setFloatValue(0f)
                Unit
            }

            7 -> {
                val offset = (p1 as PackedOffset).packedValue
                // Keep only the component along the scroll orientation
                val delta =
                    if ((capture2 as ScrollingLogic).orientation == Orientation.Horizontal) {
                        Offsets.copy(0f, 1, offset)
                    } else {
                        Offsets.copy(0f, 2, offset)
                    }
                // Writes the scroll source onto the logic before either dispatch path runs, so
                // applyToScroll reads the updated value.
                val logic = (capture1 as ScrollDispatchScope).scrollingLogic

                logic.latestScrollSource = 1

                val overscroll = logic.overscrollEffect
                // The overscroll effect is used only when the state can scroll in at least one
                // direction. Otherwise the delta is dispatched directly.
                if (overscroll != null &&
                    (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())
                ) {
                    overscroll.applyToScroll(delta, logic.latestScrollSource, logic.performScrollForOverscroll)
                } else {
                    logic.dispatchScroll(logic.scrollScope, delta, 1)
                }

                Unit
            }

            // Flushes the accumulated drag. The pending delta is read and set to zero before the
            // callback runs, so each amount is delivered once, and any delta added during the
            // callback waits for the next flush. For example, pending 12.5 is delivered as 12.5
            // and leaves 0.
            8 -> {
                (p1 as Number).toLong()
                val drag = capture1 as AccumulatedDrag
                val pending = drag.pendingDelta
                drag.pendingDelta = 0f
                (capture2 as Function1<Any?, Any?>).invoke(pending)
                Unit
            }

            // Builds the add-to-basket button from the Context passed in. The click listener is
            // built with case 4, using the captured action handler and product state.
            9 -> VennButton(p1 as Context).apply {
                this.setButtonText((p1 as Context).getString(R.string.pdp_add_to_basket))
                setOnClickListener(
                    IndexedClickListener(
                        4,
                        capture1 as ActionHandler,
                        capture2 as ProductState,
                    ),
                )
            }

            // Tapping a variation in the tray either selects it or adds it to the basket.
            // Selection is used when the theme is null or has no addToBasket entry, and in that
            // case the result comes back through VariationCallback with case 0.
            10 -> {
                val currentVariation = p1 as ProductVariationState
                val variationSelectorTheme = capture1 as VariationSelectorTrayTheme?
                val fragment = capture2 as VariationSelectorFragment
                if (variationSelectorTheme?.addToBasket == null) {
                    fragment.viewModel.selectVariation(currentVariation.id, VariationCallback(fragment, 0))
                } else {
                    fragment.viewModel.addToBasket(currentVariation)
                }
                Unit
            }

            // With links present, the variation is selected silently and buyNow follows
            // immediately with FragmentAction case 1. Without links, selection reports back
            // through VariationCallback case 1.
            11 -> {
                val variation = p1 as ProductVariationState
                val state = (capture2 as State<*>).value as VariationSelectorState
                val links = state.links
                val fragment = capture1 as VariationSelectorFragment
                if (links != null) {
                    val vm = fragment.viewModel
                    vm.selectVariation(variation.id, NoOpVariationCallback)
                    vm.buyNow(FragmentAction(fragment, 1), true)
                } else {
                    val vm = fragment.viewModel
                    vm.selectVariation(variation.id, VariationCallback(fragment, 1))
                }
                Unit
            }

            // Ignores its argument. It forwards the captured variation to another
            // ProductActionLambda, but only when that variation is non-null.
            12 -> {
                val candidate = capture1 as ProductVariationState?
                if (candidate != null) {
                    (capture2 as ProductActionLambda).invoke(candidate)
                }
                Unit
            }

            // Completion handler that passes a Deferred's outcome to the completer. A null
            // throwable means success, so getCompleted can read the value without waiting.
            13 -> {
                val e = p1 as Throwable?
                val completer = capture1 as FutureCompleter
                if (e != null) {
                    // On cancellation, attemptedSetting is marked first. The tag and future
                    // references are cleared only if cancelling the underlying future actually
                    // succeeds.
                    if (e is CancellationException) {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        // Any failure that is not a cancellation is passed to the completer as an
                        // exception.
                        completer.setException(e)
                    }
                } else {
                    completer.set((capture2 as Deferred<*>).getCompleted())
                }
                Unit
            }

            // Attaches the holder's insets listener to the view and returns a disposal callback
            // built with case 6 from the holder and view.
            14 -> {
                val holder = capture1 as InsetsHolder
                val view = capture2 as View
                // Listeners are installed only for the first user of the holder
                if (holder.accessCounter == 0) {
                    val listener = holder.insetsListener
                    ViewInsetsSupport.setOnApplyWindowInsetsListener(view, listener)
                    // Insets are requested right away only for an attached view. A detached view
                    // is handled later by the attach-state listener added below.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewAnimationSupport.setWindowInsetsAnimationCallback(view, listener)
                }

                // The counter goes up on every call, including the first, so after the first use
                // it is 1 and later calls skip the setup.
                holder.accessCounter += 1

                DisposeCallback(6, holder, view)
            }

            // Ignores its argument and submits the text currently held in the captured field
            // value.
            15 -> {
                val text = (capture2 as TextFieldValue).annotatedString.text
                SearchActions.submitQuery(capture1 as SearchFragment, text)
                Unit
            }

            // Builds, for one grid line, a list pairing each item index with its child
            // constraints. For example, with firstItemIndex 10 and spans [2, 1], item 10 gets
            // slots starting at 0 with width 2, and item 11 gets slots starting at 2 with width 1.
            16 -> {
                val lineIndex = (p1 as Number).toInt()
                val line = (capture1 as LineProvider).getLineConfiguration(lineIndex)
                val spans = line.spans as List<*>
                val result = ArrayList<Pair<Int, ConstraintsValue>>(spans.size)
                var itemIndex = line.firstItemIndex
                var startSlot = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as ItemSpan).packedValue.toInt()
                    val constraints = (capture2 as SlotConstraints).childConstraints(startSlot, span)
                    result.add(Pair(itemIndex, ConstraintsValue(constraints)))
                    itemIndex++
                    startSlot += span
                }
                result
            }

            // The displayed state is reset to the controller's current state before the new value
            // is forwarded, so what is shown stays under the owner's control until the owner
            // updates it.
            17 -> {
                val checked = p1 as Boolean
                val controller = capture1 as ToggleController
                controller.displayedState.value = controller.currentState()
                (capture2 as Function1<Any?, Any?>).invoke(checked)
                Unit
            }

            // Registers the observer and returns a disposal callback built with case 7 from the
            // lifecycle and observer.
            18 -> {
                val lifecycle = capture1 as Lifecycle
                val observer = capture2 as LifecycleObserver
                lifecycle.addObserver(observer)
                DisposeCallback(7, lifecycle, observer)
            }

            // Sets up a muted, auto-playing video filling its parent. If the theme has no URL,
            // nothing is loaded and the view is returned only with its layout set.
            19 -> {
                val view = capture1 as VideoWrapperView
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                val videoTheme = capture2 as VideoTheme
                videoTheme.url?.let {
                    val callback = EmptyPlaybackCallback
                    val asMediaItem = MediaItem.fromUri(it)
                    val mediaSource =
                        VideoSourceFactory(view.cacheDataSourceFactory).createMediaSource(
                            asMediaItem,
                        )
                    val exoPlayer0 = view.exoPlayer
                    exoPlayer0.verifyApplicationThread()
                    val sources = Collections.singletonList(mediaSource)
                    exoPlayer0.verifyApplicationThread()
                    exoPlayer0.setMediaSources(sources)
                    val exoPlayer1 = view.exoPlayer
                    exoPlayer1.setPlayWhenReady(true)
                    val exoPlayer2 = view.exoPlayer
                    // setRepeatMode is called twice, and only the later value of 2 stays in
                    // effect.
                    exoPlayer2.setRepeatMode(0)
                    val exoPlayer3 = view.exoPlayer
                    exoPlayer3.setVolume(0f)
                    val exoPlayer4 = view.exoPlayer
                    exoPlayer4.setRepeatMode(2)
                    val exoPlayer5 = view.exoPlayer
                    // The playback listener is added before prepare, so events raised by preparing
                    // reach it.
                    exoPlayer5.listeners.add(PlaybackListener(callback, view))
                    view.exoPlayer.prepare()
                }
                view
            }

            20 -> {
                val registry = capture1 as Registry
                registry.previouslyComposedKeys.remove(capture2)
                // The key leaves the previously composed keys while it shows; the returned callback
                // puts it back when it leaves.
                DisposeCallback(8, registry, capture2)
            }

            // On ACTION_DOWN, the handler's Boolean result sets the dispatch mode: 2 when it
            // returns true and 3 otherwise. For all other events, the handler still runs but its
            // result is ignored.
            21 -> {
                val event = p1 as MotionEvent
                val currentEventHandlers = capture2 as TouchInteropFilter
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val mode = if (currentEventHandlers.onTouchEvent.invoke(event) as Boolean) 2 else 3
                    (capture1 as DispatchTracker).dispatchMode = mode
                } else {
                    currentEventHandlers.onTouchEvent.invoke(event)
                }
                Unit
            }

            // Places every placeable of every item in order. Each item must have been positioned
            // first, which the -1 check enforces by throwing.
            22 -> {
                val placementScope = p1 as PlacementScope
                val items = capture1 as ArrayList<*>
                val itemCount = items.size
                val layoutContext = capture2 as LazyLayoutContext
                for (i in 0 until itemCount) {
                    val item = items[i] as LazyItem

                    if (item.mainAxisLayoutSize == -1) {
                        throw IllegalArgumentException("position() should be called first")
                    }

                    val placeables = item.placeables
                    val placeableCount = placeables.size

                    for (index in 0 until placeableCount) {
                        val placeable = placeables[index] as Placeable
                        val isVertical = item.isVertical
                        var offset = item.offset
                        val key = item.key

                        item.animator.getAnimation(index, key)

                        // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
                        // Reversing mirrors only the main axis. For example, on a vertical item
                        // with size 1000, y 100 and height 50, y becomes 850.
                        if (layoutContext.reverseLayout) {
                            // Mirror the position along the main axis
                            offset = IntPairs.pack(
                                if (isVertical) {
                                    (offset shr 32).toInt()
                                } else {
                                    item.mainAxisLayoutSize - (offset shr 32).toInt() -
                                        (if (isVertical) placeable.height else placeable.width)
                                },
                                if (isVertical) {
                                    item.mainAxisLayoutSize - (offset and 0xffffffffL).toInt() -
                                        (if (isVertical) placeable.height else placeable.width)
                                } else {
                                    (offset and 0xffffffffL).toInt()
                                },
                            )
                        }

                        // The layout's visual offset is added after any mirroring, so it shifts
                        // items the same way in both directions.
                        placementScope.placeRelative(placeable, IntOffsetMath.plus(offset, layoutContext.visualOffset))
                    }
                }
                // The value is read and then discarded.
                layoutContext.state.placementInvalidator.value
                Unit
            }

            // Looks up an enum entry by name and returns null when the table has no entry for it.
            // Otherwise it builds a descriptor whose annotations are computed on demand through
            // IndexedCallback case 17 wrapped in LazyAnnotations.
            23 -> {
                val name = p1 as Name
                val table = capture1 as EnumEntryTable
                val entry = (table.entriesByName as LinkedHashMap<Any?, Any?>)[name] as EnumEntryProto?
                if (entry != null) {
                    val owner = capture2 as DeserializedClass
                    val storageManager = (owner.context.components as DeserializationComponents).storageManager
                    val memberNames = table.enumMemberNames as EnumMemberNames
                    val annotationStorage = (owner.context.components as DeserializationComponents).storageManager
                    val computeAnnotations = IndexedCallback(17, owner, entry)
                    EnumEntryDescriptors.create(
                        storageManager,
                        owner,
                        name,
                        memberNames,
                        LazyAnnotations(annotationStorage, computeAnnotations),
                        NoSourceElement,
                    )
                } else {
                    null
                }
            }

            // Keeps null and empty text distinct. Gaining focus with null text sets it to "", and
            // losing focus while the text is empty sets it back to null. Non-empty text is left
            // unchanged.
            24 -> {
                val focusState = p1 as FocusStatus
                val focused = (focusState as FocusStatusImpl).isFocused()
                val host = capture2 as TextInputHost
                val text = capture1 as String?
                if (focused && text == null) {
                    host.inputViewModel.updateText("")
                }
                if (!focusState.isFocused() && text != null && text.length == 0) {
                    host.inputViewModel.updateText(null)
                }
                Unit
            }

            // Loads the captured source into the embedded player outside full screen, then sets
            // resize mode 4 once the load has been started.
            25 -> {
                val playerView = p1 as EmbeddedPlayerView
                playerView.load(capture1 as String, fullScreen = false, callback = capture2 as IndexedCallback)
                playerView.setResizeMode(4)
                Unit
            }

            // Handles a successful business registration. It stops the button's loading state,
            // shows a short success toast, and saves the registration to preferences.
            26 -> {
                val authDialog = capture1 as BusinessDetailsFragment
                (authDialog.binding.authButton as VennButton).setIsLoadingSafely(false)
                Toast
                    .makeText(
                        authDialog.context,
                        R.string.auth_dialog_success,
                        Toast.LENGTH_SHORT,
                    ).show()
                authDialog.vennSharedPreferences.saveBusinessRegistration(capture2 as BusinessRegistration)
                Unit
            }

            // The dialog is dismissed before the router goes back.
            27 -> {
                (capture1 as DialogInterface).dismiss()
                (capture2 as AuthSheet).router.goBack()
                Unit
            }

            // Handles a tap at a character index. It takes the first annotation covering exactly
            // that index and turns it into a LinkConfig. Nothing is sent when there is no
            // annotation or no callback.
            28 -> {
                val index = (p1 as Number).toInt()
                val annotatedText = capture1 as AnnotatedText
                val item = annotatedText
                    .getAnnotations(index, index)
                    .firstOrNull() as TextAnnotation?

                if (item != null) {
                    val onLinkClick = capture2 as Function1<Any?, Any?>?
                    if (onLinkClick != null) {
                        // valueOf throws IllegalArgumentException if the tag is not a
                        // LinkConfigType name. An empty annotation item becomes a null URL.
                        onLinkClick.invoke(
                            LinkConfig(
                                type = LinkConfigType.valueOf(item.tag),
                                url = if (item.item != "") item.item as String else null,
                            ),
                        )
                    }
                }
                Unit
            }

            else -> {
                // Any case number without its own branch lands here. The callback is invoked only
                // when the new value differs from the captured one by equals, so unchanged values
                // are never forwarded.
                val newValue = p1 as TextFieldValue
                val currentValue = capture1 as TextFieldValue
                if (currentValue != newValue) {
                    (capture2 as Function1<Any?, Any?>).invoke(newValue)
                }
                Unit
            }
        }
}
