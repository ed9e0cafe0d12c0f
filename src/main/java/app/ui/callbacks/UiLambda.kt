/*
 * Bundles twenty-three unrelated one-argument callbacks into one function object that picks its
 * behaviour from caseIndex and reads everything else from four untyped captures. Each case casts
 * p1 and the captures to the types it needs, so the caller must pair each caseIndex with captures
 * of exactly those types and order. Most cases fill a LazyListScope with items, and others handle
 * animation frames, effect setup and teardown, web view messages, store and filter selection, text
 * range mapping, and the result of a customer-creation call. Cases share no state with one
 * another. The only state that outlives a call lives in the captured refs and mutable states,
 * which the caller reads afterwards.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.ui.callbacks

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import accountaddresses.AccountAddressFragment
import accountaddresses.AddressListItemsContent
import accountaddresses.ViewState as AddressListState
import accountaddresses.AddressListTopBarContent
import app.ui.callbacks3.CallbackDispatcher
import app.effects.DisposeAction
import disposal.DisposeCallback
import filters.FilterGroup
import filters.FilterValue
import types.TypeContext
import app.forking.ForkingPointScope
import descriptors.Descriptor
import resolver.DescriptorResolver
import app.ui.util2.AppUtils as CustomerIdFormatter
import app.labels.LabelItemContent
import app.layout.LayoutInfo
import app.lazylist.IndexedItemLambda
import app.login.RegisterCustomerTask
import app.login.SignupErrorCollector
import app.login.SignupCoroutine
import app.login.GuestSignupCoroutine
import app.login.UserInputData
import app.selection.HandlePlacement
import app.restock.NotificationAddedCallback
import app.prefs.CellLayout
import app.product.ui2.ProductActionLambda
import app.navigation.Router
import app.selection.SelectionController
import app.selection.SelectionHandles
import app.selection.SelectionSource
import app.subscription.ReadyState
import app.subscription.SubscriptionManagementFragment
import app.textfield.EditCommandHandler
import app.textfield.EmptyDisposableResult
import androidx.compose.foundation.text.LegacyTextFieldState
import app.ui.compose3.ListItemContent
import app.ui.compose4.ListItemRenderer
import app.ui.compose4.StateSetter
import app.ui.lists.BrandItemHandler
import app.ui.lists.IndexedItemsContent
import app.ui.sections.ThemedItemContent
import androidx.compose.foundation.pager.PagerState
import app.ui.stories.StoriesState
import app.ui.util2.AppUtils
import app.variationselector.AddNotificationTask
import selector.VariationSelectorFragment
import app.ui.callbacks2.ViewState
import app.webview.WebViewFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.compose.SentryLifecycleObserver
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * A capture of the wrong type fails with ClassCastException only when the case that casts it runs,
 * not at construction.
 */
class UiLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Selects case 0, whose casts read list, string, carousel and function in the same order as
     * these parameters.
     */
    constructor(list: List<*>, s: String, carousel: VRelatedProductsCarousel, function: Function1<*, *>) :
        this(list, s, carousel, function, 0)

    /**
     * Returns Unit in most cases; cases 12, 14 and 18 return the object their DisposableEffect
     * keeps, case 17 returns the previous map value, and case 19 may throw.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 adds one lazy item per list element, with a content-type provider and a
                // renderer that receives the list, string, carousel and function.
                val scope = p1 as LazyListScope

                val list = capture1 as List<*>

                val size = list.size

                val contentType = IndexedItemLambda(list, 2)

                val carousel = capture3 as VRelatedProductsCarousel

                val function = capture4 as Function1<*, *>

                val s = capture2 as String

                val renderer = ListItemRenderer(list, s, carousel, function)

                // A null key means items are tracked by position, so reordering the list shifts
                // item state along with the indices.
                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, renderer))

                return Unit
            }
            1 -> {
                val graphicsLayer = p1 as GraphicsLayerScope

                // Case 1 sets translationX only when the config is present with useNudge true, the
                // product is first in its list and the layout is PLP; otherwise the layer is left
                // as it was.
                val config = capture1 as ImageSwipeConfig?

                if (config != null && (config.useNudge == true)) {
                    val state = capture2 as ProductState

                    if (state.isFirstProductInList) {
                        val plp = CellLayout.PLP

                        val cellLayout = capture3 as CellLayout

                        if (cellLayout == plp) {
                            val nudgeOffset = capture4 as State<Number>

                            val value = nudgeOffset.value

                            // The state value is in pixels, so a value of 12 moves the cell 12
                            // pixels right and -12 moves it 12 pixels left.
                            graphicsLayer.translationX = value.toFloat()
                        }
                    }
                }

                return Unit
            }
            2 -> {
                val scope = p1 as LazyListScope

                // Case 2 adds one item per brand, then a single themed footer item.
                val brands = capture1 as List<*>

                val size = brands.size

                val contentType = IndexedItemLambda(brands, 3)

                val brandItemHandler = capture2 as BrandItemHandler

                val modifier = capture3 as Modifier

                val itemContent = ListItemContent(brands, brandItemHandler, modifier, 4)

                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))

                val theme = capture4 as FavouriteBrandsTheme

                val footer = ThemedItemContent(theme, 1)

                // The footer is added unconditionally after the brand items, so it follows the
                // last brand and still appears when the list is empty.
                scope.item(content = composableLambdaInstance(2146123995, true, footer))

                return Unit
            }
            3 -> {
                // Case 3, unlike cases 0 and 2, passes a key provider as well as a content-type
                // provider, both built over the story products.
                val scope = p1 as LazyListScope

                val storiesState = capture1 as StoriesState

                val products = storiesState.products

                val size = products.size

                val key = IndexedItemLambda(products, 4)

                val contentType = IndexedItemLambda(products, 5)

                val coroutineScope = capture4 as CoroutineScope

                val itemList = capture2 as PagerState

                val theme = capture3 as StoryTheme

                // The renderer gets the pager state and coroutine scope, so each item can work
                // with the pager from inside its own content.
                val renderer = ListItemRenderer(products, itemList, theme, coroutineScope, 2)

                scope.items(size, key, contentType, composableLambdaInstance(-1091073711, true, renderer))

                return Unit
            }
            4 -> {
                // Case 4 is the per-frame block of an Animatable animation: it copies the frame
                // into the Animatable's internal state, then checks the value against its bounds.
                val animationScope = p1 as AnimationScope<Any?, AnimationVector>

                val animatable = capture1 as Animatable<Any?, AnimationVector>

                animationScope.updateState(animatable.internalState)

                // With bounds 0 to 100, a frame value of 104 clamps to 100 and takes the stopping
                // branch; a value of 50 comes back unchanged and takes the else branch.
                val clampedValue = animatable.clampToBounds(animationScope.value)

                val block = capture3 as ((Animatable<Any?, AnimationVector>) -> Unit)?

                if (clampedValue != animationScope.value) {
                    // The clamped value is written to both the Animatable and the captured end
                    // state, so both end on the bound rather than on the overshooting frame.
                    animatable.internalState.value = clampedValue

                    (capture2 as AnimationState<Any?, AnimationVector>).value = clampedValue

                    // The block runs before cancelAnimation, so the caller's per-frame callback
                    // still sees the final clamped value.
                    block?.invoke(animatable)

                    // After cancelling, no further frames arrive, and the flag set next is the
                    // only sign that the run ended on a bound.
                    animationScope.cancelAnimation()

                    (capture4 as Ref.BooleanRef).element = true
                } else {
                    block?.invoke(animatable)
                }

                return Unit
            }
            5 -> {
                // Case 5 is the frame callback that drives an InfiniteTransition.
                val frameTimeNanos = (p1 as Number).toLong()

                // When the captured state holds a State, its number replaces the frame clock for
                // computing play time; otherwise the frame time is used.
                val toolingOverride = (capture1 as MutableState<*>).value as State<*>?

                val currentTimeNanos = if (toolingOverride != null) {
                    (toolingOverride.value as Number).toLong()
                } else {
                    frameTimeNanos
                }

                val transition = capture2 as InfiniteTransition

                val animations = transition._animations

                val coroutineScope = capture4 as CoroutineScope

                val durationScale = capture3 as Ref.FloatRef

                // The timeline restarts when the transition has never started (start time still
                // Long.MIN_VALUE) or the coroutine's duration scale differs from the stored one.
                // Each animation is then flagged to restart and the new scale is stored.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != coroutineScope.coroutineContext.durationScale
                ) {
                    transition.startTimeNanos = frameTimeNanos

                    animations.forEach { it.startOnTheNextFrame = true }

                    durationScale.element = coroutineScope.coroutineContext.durationScale
                }

                val scale = durationScale.element

                if (scale == 0.0f) {
                    // A zero duration scale jumps every animation to its target.
                    animations.forEach {
                        it.value = it.animation.targetValue

                        it.startOnTheNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale, so a scale of 2 halves the speed:
                    // 1,000,000,000 ns elapsed gives 500,000,000 ns of play time.
                    val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / scale).toLong()

                    var allFinished = true

                    animations.forEach {
                        if (!it.isFinished) {
                            transition.refreshChildNeeded = false

                            if (it.startOnTheNextFrame) {
                                it.startOnTheNextFrame = false

                                // An animation flagged to start stores the current play time as
                                // its offset, so its own play time starts from zero on this frame.
                                it.playTimeNanosOffset = playTimeNanos
                            }

                            // For example, an offset of 500,000,000 and a play time of 800,000,000
                            // give this animation 300,000,000 ns.
                            val playTime = playTimeNanos - it.playTimeNanosOffset

                            it.value = it.animation.getValueFromNanos(playTime)

                            it.isFinished = it.animation.isFinishedFromNanos(playTime)
                        }

                        // Finished animations are skipped above but still counted here, so one
                        // unfinished animation is enough to keep the transition running.
                        if (!it.isFinished) {
                            allFinished = false
                        }
                    }

                    // With no animations, allFinished stays true and isRunning becomes false.
                    transition.isRunning = !allFinished
                }

                return Unit
            }
            6 -> {
                // Case 6 sets the captured flag to record that an entry was produced, then adds
                // that entry to the controller's back stack for the captured destination and
                // arguments, with an empty list as the last argument.
                val entry = p1 as NavBackStackEntry

                (capture1 as Ref.BooleanRef).element = true

                val navController = capture2 as NavController

                navController.addEntryToBackStack(capture3 as NavDestination, capture4 as Bundle?, entry, emptyList())

                return Unit
            }
            7 -> {
                // Case 7 turns each frame of a float animation into a scroll by the change since
                // the previous frame.
                val animationScope = p1 as AnimationScope<Float, AnimationVector>

                val currentValue = (animationScope.value as Number).toFloat()

                val lastValue = capture1 as Ref.FloatRef

                // For example, a last value of 40 and a current value of 55 give a delta of 15.
                val delta = currentValue - lastValue.element

                val consumed = (capture2 as ScrollScope).scrollBy(delta)

                // The reference takes the full animation value, not the consumed amount, so any
                // part the scroll did not take is not retried on the next frame.
                lastValue.element = (animationScope.value as Number).toFloat()

                // The latest velocity is kept in the captured ref, so it is still there after the
                // animation ends or is cancelled.
                val velocity = animationScope.velocity as Number

                (capture3 as Ref.FloatRef).element = velocity.toFloat()

                // A gap of more than half a pixel between requested and consumed distance cancels
                // the animation; delta 15 with 10 consumed gives 5, which cancels, while 15 with
                // 14.8 consumed does not.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }

                return Unit
            }
            8 -> {
                val productState = p1 as ProductState

                // The effect lasts one second at the default amplitude (-1 is
                // VibrationEffect.DEFAULT_AMPLITUDE).
                val oneShot = VibrationEffect.createOneShot(1000L, -1)

                val vibrator = capture1 as Vibrator

                // Cancelling first replaces any vibration already running instead of letting it
                // overlap with the new one.
                vibrator.cancel()

                vibrator.vibrate(oneShot)

                val viewState = (capture2 as MutableState<*>).value as ViewState

                val selectedVariation = viewState.selectedVariation

                // With no selected variation only the vibration happens. With one, the
                // notification request for this product and variation runs on the IO dispatcher in
                // viewModelScope, which is cancelled when the view model is cleared.
                if (selectedVariation != null) {
                    val model = (capture3 as VariationSelectorFragment).viewModel

                    val id = productState.id

                    val variationId = selectedVariation.id

                    val context = capture4 as Context

                    val notificationAdded = NotificationAddedCallback(context, 1)

                    model.viewModelScope.launch(
                        Dispatchers.IO,
                        block = AddNotificationTask(model, id, variationId, notificationAdded, null)
                    )
                }

                return Unit
            }
            9 -> {
                val scope = p1 as LazyListScope

                val list = capture1 as List<*>

                val size = list.size

                val contentType = IndexedItemLambda(list, 6)

                val productAction = capture2 as ProductActionLambda

                val state = capture3 as ProductVariationState

                val variationSelectorTrayTheme = capture4 as VariationSelectorTrayTheme

                val renderer = ListItemRenderer(list, productAction, state, variationSelectorTrayTheme, 3)

                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, renderer))

                return Unit
            }
            10 -> {
                // Case 10 handles a string message from the web view, which is expected to be a
                // JSON object.
                val message = p1 as String

                val handledState = capture4 as MutableState<Boolean>

                val alreadyHandled = handledState.value

                val stateSetter = StateSetter(handledState as MutableState<Any?>, 16)

                val router = capture2 as Router

                val model = capture3 as WebViewViewModel

                val webViewFragment = capture1 as WebViewFragment

                // While the captured state is true, every message is ignored.
                if (!alreadyHandled) {
                    try {
                        val jsonObject = JSONObject(message)

                        // Both keys are read with getString, which throws when a key is absent, so
                        // a message needs a url key to reach the dismissModal check.
                        if (jsonObject.getString("url") == "/cart/add.js") {
                            val cartData = jsonObject.getString("data")

                            webViewFragment.syncCart(cartData, model)

                            // The state is set only after the cart sync returns, so a sync that
                            // throws leaves it false and later messages are still processed.
                            stateSetter.invoke(true)
                        } else if (jsonObject.getString("message") == "dismissModal") {
                            router.dismiss()

                            stateSetter.invoke(true)
                        }
                    } catch (e: Exception) {
                        // Invalid JSON or a missing key only logs the error, and the handled state
                        // stays unchanged.
                        Timber.e("WebViewIntercept Error processing message: ${e.message}")
                    }
                }

                return Unit
            }
            11 -> {
                // Case 11 adds items only when the captured state holds a ReadyState; any other
                // state value adds no items.
                val scope = p1 as LazyListScope

                val value = (capture1 as State<*>).value

                val readyState = if (value is ReadyState) value else null

                if (readyState != null) {
                    val size = readyState.items.size

                    val state = capture4 as MutableState<*>

                    val fragment = capture2 as SubscriptionManagementFragment

                    val theme = capture3 as SubscriptionManagementTheme

                    val renderer = ListItemRenderer(readyState, fragment, theme, state)

                    // No key or content type is given, so items are tracked by position.
                    scope.items(size, itemContent = composableLambdaInstance(1894472497, true, renderer))
                }

                return Unit
            }
            12 -> {
                // Case 12 is effect setup: it installs a new handle-placement callback as the
                // controller's onUpdate and returns a DisposeAction built over the controller,
                // which the effect keeps for its disposal.
                p1 as DisposableEffectScope

                val source = capture2 as SelectionSource

                val layoutInfo = capture3 as LayoutInfo

                val handles = capture4 as SelectionHandles

                val loyaltyService = HandlePlacement(source, layoutInfo, handles, 14)

                val controller = capture1 as SelectionController

                controller.onUpdate = loyaltyService

                return DisposeAction(controller, 4)
            }
            13 -> {
                // Case 13 tries each branch descriptor in list order, with the captured context,
                // resolver and target descriptor.
                val forkingScope = p1 as ForkingPointScope

                for (branch in capture1 as ArrayList<Descriptor>) {
                    val action = ClickActionLambda(
                        capture2 as TypeContext,
                        capture3 as DescriptorResolver,
                        branch,
                        capture4 as Descriptor,
                        7
                    )

                    // Once a branch has produced a result the remaining ones are skipped.
                    if (forkingScope.result) {
                        continue
                    }

                    // A false result leaves result false, so the next branch is tried; with an
                    // empty list the result is never written.
                    forkingScope.result = action.invoke() as Boolean
                }

                return Unit
            }
            14 -> {
                // Case 14 starts a text input session for the field when the effect is set up.
                p1 as DisposableEffectScope

                val textFieldState = capture1 as LegacyTextFieldState

                // A session starts only when the field has focus; otherwise nothing is started.
                if (textFieldState.hasFocus()) {
                    // The edit handler is created before the session exists, so it receives this
                    // holder, which is filled once startInput returns.
                    val sessionRef = Ref.ObjectRef<Any?>()

                    val editCommandHandler = EditCommandHandler(
                        textFieldState.processor,
                        textFieldState.onValueChange,
                        sessionRef,
                        0
                    )

                    val textInputService = capture2 as TextInputService

                    val session = textInputService.startInput(
                        capture3 as TextFieldValue,
                        capture4 as ImeOptions,
                        editCommandHandler,
                        textFieldState.onImeActionPerformed
                    )

                    sessionRef.element = session

                    textFieldState.inputSession = session
                }

                // The same result type is returned whether or not a session was started.
                return EmptyDisposableResult()
            }
            15 -> {
                val scope = p1 as LazyListScope

                // Items are added in this order: title, subtitle, top bar, one item per address,
                // then footer. Title and subtitle need both a theme and non-null text, while the
                // top bar and footer are added even with a null theme.
                val addressListTheme = capture1 as AddressListTheme?

                if (addressListTheme != null) {
                    val title = addressListTheme.title

                    if (title != null) {
                        val titleContent = LabelItemContent(title, 4)

                        scope.item(content = composableLambdaInstance(1054165968, true, titleContent))
                    }
                }

                if (addressListTheme != null) {
                    val subtitle = addressListTheme.subtitle

                    if (subtitle != null) {
                        val subtitleContent = LabelItemContent(subtitle, 5)

                        scope.item(content = composableLambdaInstance(664663751, true, subtitleContent))
                    }
                }

                val topBar = AddressListTopBarContent(addressListTheme, 1)

                scope.item(content = composableLambdaInstance(-1707779892, true, topBar))

                val addressListState = (capture2 as MutableState<*>).value as AddressListState

                val customer = addressListState.customer

                // No address items are added when the state has no customer or the customer's
                // address list is null.
                if (customer != null) {
                    val addresses = customer.addresses

                    if (addresses != null) {
                        val size = addresses.size

                        val theme = capture1 as AddressListTheme?

                        val state = capture2 as MutableState<*>

                        val accountAddressFragment = capture3 as AccountAddressFragment

                        val dialogState = capture4 as MutableState<*>

                        val addressItems = IndexedItemsContent(
                            theme,
                            addresses,
                            state,
                            accountAddressFragment,
                            dialogState
                        )

                        scope.items(size, itemContent = composableLambdaInstance(-1750686648, true, addressItems))
                    }
                }

                // The fragment is cast again here because the one above exists only inside the
                // address branch.
                val accountAddressFragment = capture3 as AccountAddressFragment

                val footer = AddressListItemsContent(addressListTheme, accountAddressFragment, 1)

                scope.item(content = composableLambdaInstance(724481219, true, footer))

                return Unit
            }
            16 -> {
                // Case 16 handles a store chosen from the store locator.
                val storeLocationResponse = p1 as StoreLocationResponse

                val changed = capture3 as MutableState<Boolean>

                // The work runs only while the flag is true, and the flag is cleared first, so
                // repeated calls do nothing until it is set again.
                if (changed.value) {
                    changed.value = false

                    (capture1 as FocusManager).clearFocus()

                    (capture2 as StoreLocatorViewModel).onStoreSelected(storeLocationResponse)

                    val location = storeLocationResponse.location

                    // Focus clearing and selection happen even for a store without a location;
                    // only the camera move needs one.
                    if (location != null) {
                        val latitude = location.latitude

                        val longitude = location.longitude

                        // newLatLng changes only the camera target and keeps the current zoom, and
                        // move applies it at once without animation.
                        val cameraUpdate = CameraUpdateFactory.newLatLng(LatLng(latitude, longitude))

                        (capture4 as CameraPositionState).move(cameraUpdate)
                    }
                }

                return Unit
            }
            17 -> {
                // Case 17 appends the transformed slice of the annotated text to the accumulated
                // string and records, for each range end, the accumulated length.
                val range = p1 as List<*>

                // The list must hold at least two numbers: index 0 is the start and index 1 is the
                // end.
                val start = (range[0] as Number).toInt()

                val end = (range[1] as Number).toInt()

                val textRef = capture1 as Ref.ObjectRef<String>

                val current = textRef.element

                val text = (capture3 as AnnotatedString).text

                val transform = capture2 as (String, Int, Int) -> String

                textRef.element = current + transform.invoke(text, start, end)

                val linkedHashMap = capture4 as LinkedHashMap<Int, Int>

                // If the text so far is "ab" and the transform returns "XYZ" for range [4, 6], the
                // text becomes "abXYZ" and key 6 maps to 5; the previous value for 6, or null, is
                // returned.
                return linkedHashMap.put(end, textRef.element.length)
            }
            18 -> {
                // Case 18 registers a lifecycle observer that attaches a Sentry navigation
                // listener to the controller, and returns a callback holding the observer and
                // lifecycle for disposal.
                p1 as DisposableEffectScope

                // Both flags are read once when the effect starts, so a later change takes effect
                // only if the effect is restarted.
                val traceFeedbackEnabled = (capture3 as MutableState<*>).value as Boolean

                val triggerNavigationScreenName = (capture4 as MutableState<*>).value as Boolean

                val apiHooksListener = SentryNavigationListener(traceFeedbackEnabled, triggerNavigationScreenName)

                val navController = capture1 as NavController

                val observer = SentryLifecycleObserver(navController, apiHooksListener)

                val lifecycle = capture2 as Lifecycle

                lifecycle.addObserver(observer)

                return DisposeCallback(14, observer, lifecycle)
            }
            19 -> {
                // Case 19 finds the first group holding a value whose id equals the selected
                // value's id.
                val selectedValue = p1 as FilterValue

                for (group in capture1 as List<FilterGroup>) {
                    val match = (group.values as Iterable<FilterValue>)
                        .firstOrNull { it.id == selectedValue.id }

                    // The match selects its group on the view model, and the callback receives
                    // capture4 as the value, not the selected value passed in.
                    if (match != null) {
                        (capture2 as FilterViewModel).selectFilterGroup(group)

                        (capture3 as Function2<FilterGroup, FilterValue, *>)
                            .invoke(group, capture4 as FilterValue)

                        return Unit
                    }
                }

                // This is reached only when no group contains a matching id, and the exception
                // propagates to the caller.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            20 -> {
                val scope = p1 as LazyListScope

                val filterGroups = capture1 as List<FilterGroup>

                // The values of every group with id venn_sort_order are joined into one flat list
                // in group order; with no such group the list is empty and no items are added.
                val sortOrderValues = filterGroups
                    .filter { it.id == "venn_sort_order" }
                    .map { it.values }
                    .flatten()

                val size = sortOrderValues.size

                val listItemProvider = ListItemProvider(sortOrderValues, 7)

                val onValueSelected = capture4 as Function2<FilterGroup, FilterValue, *>

                val bottomSheetStyle = capture2 as BottomSheetStyle

                val filterViewModel = capture3 as FilterViewModel

                // Each item gets the full group list and the view model as well as its value, so
                // it can select a value in its own group.
                val sortOrderItems = IndexedItemsContent(
                    sortOrderValues,
                    bottomSheetStyle,
                    filterGroups,
                    filterViewModel,
                    onValueSelected
                )

                scope.items(size, null, listItemProvider, composableLambdaInstance(-632812321, true, sortOrderItems))

                return Unit
            }
            21 -> {
                // Case 21 adds one item per tag, without keys, and each renderer receives the
                // style, tag list, category tags and selection handler.
                val scope = p1 as LazyListScope

                val tagList = capture1 as List<*>

                val size = tagList.size

                val tagSelectionHandler = capture4 as CallbackDispatcher

                val bottomSheetStyle = capture2 as BottomSheetStyle

                val blogCategoryTags = capture3 as BlogCategoryTags

                val renderer = ListItemRenderer(bottomSheetStyle, tagList, blogCategoryTags, tagSelectionHandler, 8)

                scope.items(size, itemContent = composableLambdaInstance(-131302483, true, renderer))

                return Unit
            }
            else -> {
                // Case else handles the result of a customer-creation call.
                val result = p1 as GraphCallResult<*>

                val loginViewModel = capture1 as LoginViewModel

                // A Success with user errors launches the error collector and stops. A Success
                // with a customer saves the id and email, then registers. A Success without a
                // customer launches SignupCoroutine, and a Failure launches GuestSignupCoroutine.
                if (result is GraphCallResult.Success) {
                    val mutation = result.response.data as Storefront.Mutation?

                    val customer = mutation?.customerCreate?.get("customer") as Storefront.Customer?

                    val data = result.response.data

                    val customerUserErrors =
                        (data as Storefront.Mutation?)?.customerCreate?.get("customerUserErrors") as List<*>?

                    if (customerUserErrors != null) {
                        val errorCount =
                            ((data as Storefront.Mutation?)?.customerCreate?.get("customerUserErrors") as List<*>?)?.size

                        // The error list is non-null in this branch, so the count is non-null; an
                        // empty list falls through to the customer check.
                        if (errorCount!! > 0) {
                            loginViewModel.viewModelScope.launch(
                                block = SignupErrorCollector(null, result, loginViewModel)
                            )

                            return Unit
                        }
                    }

                    if (customer != null) {
                        val customerId = (customer.get("id") as ID).toString()

                        // CustomerIdFormatter is AppUtils imported under a second name, so
                        // formatting and the preference writes both go to the same object.
                        val customerIdInShopifyFormat = CustomerIdFormatter.format(customerId)

                        Timber.i("Saving new customer $customerIdInShopifyFormat to the preferences and platform")

                        // The id and email are saved before registration is launched, so the
                        // preferences hold the new customer whatever registration later does.
                        AppUtils.putStringPref(
                            loginViewModel.userPreferences.preferences,
                            "customerId",
                            customerIdInShopifyFormat
                        )

                        // The email may be null, and that null is passed to putStringPref
                        // unchanged.
                        val username = customer.get("email") as String?

                        AppUtils.putStringPref(
                            loginViewModel.userPreferences.preferences,
                            "username",
                            username
                        )

                        // Registration runs on the IO dispatcher with the two input records and
                        // the checkbox status from captures 2 to 4.
                        loginViewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = RegisterCustomerTask(
                                loginViewModel,
                                capture2 as UserInputData,
                                capture3 as UserInputData,
                                capture4 as CheckBoxStatus,
                                null
                            )
                        )
                    } else {
                        loginViewModel.viewModelScope.launch(
                            block = SignupCoroutine(null, result, loginViewModel)
                        )
                    }
                } else if (result is GraphCallResult.Failure) {
                    loginViewModel.viewModelScope.launch(
                        block = GuestSignupCoroutine(null, result, loginViewModel)
                    )
                }

                // A result that is neither Success nor Failure is ignored.
                return Unit
            }
        }
    }
}
