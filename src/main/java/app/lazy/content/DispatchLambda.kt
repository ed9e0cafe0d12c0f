/*
 * A single function object with no arguments whose behaviour is chosen by caseIndex. Each case
 * casts the three untyped slots, receiver, value and extra, to the types it needs and then does
 * one job: launching view-model coroutines, building log text, stepping Compose state, computing
 * bring-into-view geometry, building item providers, or opening links. The secondary constructors
 * fix the case number and place their arguments into the slots, sometimes in a different order.
 * The slots never change after construction, so invoke can run repeatedly, and a slot of the wrong
 * type surfaces only as a ClassCastException inside invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.lazy.content

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import app.navigation.Router
import background.BackgroundNode
import bringintoview.BringIntoViewResponderNode
import calendar.DailyLogCompletion
import calendar.SaveDailyLogTask
import calendar.WellbeingLevel
import com.moengage.pushbase.push.PushMessageListener
import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.OnboardingTheme
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VFixedWidthButton
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layoutkeys.NearestRangeKeyIndexMap
import lazygrid.ItemContent
import lazygrid.ItemProvider
import lazygrid.ItemScope
import lazygrid.ListState
import common.Utils.openLink
import app.navigation.Router as Navigator
import onboarding.OnboardingStepsScreen
import onboardingintro.OnboardingIntroScreen
import pager.PagerItemProvider
import androidx.compose.foundation.pager.PagerState
import pagerscroll.PagerScrollTask
import parsing.DocumentParser
import parsingconfig.ParserConfig
import parsingrequest.ParseRequest
import platform.PlatformUriHandler
import pushbase.PushActionHandler
import pushbase.PushClickHandler
import pushbase.PushInstanceProvider
import pushlisteners.PushListenerMessage
import payloads.NotificationFeatures
import payloads.NotificationPayload
import restock.RemoveRestockNotificationTask
import restock.RestockLambda
import app.restock.RestockFragment
import restockview.RestockState
import app.navigation.ProductActionHandler
import scrolling.BringIntoViewRequest
import scrolling.BringIntoViewSpec
import scrolling.ContentInViewNode
import scrollingcalls.ContentInViewNode
import scrolling.UpdatableAnimationState
import settings.CloneStoreTask
import subscriptions.CancelSubscriptionTask
import app.subscription.SubscriptionItem
import app.subscription.Ready
import app.subscription.SubscriptionsLoading
import app.subscription.SubscriptionManagementFragment
import swipeactions.SwipeActionState
import textlinks.AnnotatedRange
import textlinks.TextLink
import textlinks.UrlLink
import app.subscription.subscriptions
import app.subscription.uiState
import background.shape
import bringintoview.contentInViewNode
import bringintoview.localRectOf
import lazygrid.nearestRange
import lazygrid.scrollPosition
import platform.context
import scrolling.bringIntoViewRequests
import scrolling.currentBounds
import scrolling.focusedChildBounds
import scrolling.isMaxVisible
import scrolling.relocationOffset
import scrolling.requests
import scrolling.trackingFocusedChild
import swipeactions.direction
import uinode.canvasScope
import java.io.ByteArrayInputStream
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Callers that use the primary constructor must pair each caseIndex with slot values of exactly
 * the types that case casts to; nothing checks this at construction time.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Case 4: the tag goes into value and the payload into extra, the reverse of the parameter
     * order, which matches how case 4 reads them.
     */
    constructor(clickHandler: PushClickHandler, payload: NotificationPayload, tag: String) :
        this(clickHandler, tag, payload, 4)

    /**
     * Case 25 keeps the parameter order: node, coordinates, then the bounds provider.
     */
    constructor(node: BringIntoViewResponderNode, coordinates: Any?, boundsProvider: () -> Any?) :
        this(node, coordinates, boundsProvider, 25)

    constructor(product: RelatedProduct, state: ProductState, onSelect: Function1<*, *>) :
        this(product, state, onSelect, 6)

    /**
     * Case 19: the navigator goes into receiver and categoryId into value, swapping the first two
     * parameters.
     */
    constructor(categoryId: String?, navigator: Navigator, showAll: MutableState<Boolean>) :
        this(navigator, categoryId, showAll, 19)

    constructor(onSelect: Function1<*, *>, plan: SellingPlan, visible: MutableState<Boolean>) :
        this(onSelect, plan, visible, 8)

    /**
     * Side-effect cases return Unit; cases 1, 3 and 4 return a message string, and cases 21, 23,
     * 24 and 25 return a built object or rect.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val register = (extra as OtpUserInfo).isRegister
            val model = receiver as OtpViewModel
            // The task runs on the IO dispatcher in the view model's scope, so it is cancelled
            // with the view model, and invoke returns before it finishes.
            model.viewModelScope.launch(Dispatchers.IO, block = OtpSubmitTask(model, register, value as String, null))
            Unit
        }
        // Reports whether a cached bitmap exists for the URL; the flag is true only when extra is
        // non-null.
        1 -> "PushBase_8.3.0_MemoryCache getBitmapFromUrl(): Cache for image ${value as String?} exists - ${(extra as Bitmap?) != null}"
        2 -> {
            val listener: PushMessageListener =
                PushInstanceProvider.controllerFor((receiver as PushActionHandler).sdkInstance).messageListener
            // The listener comes from the controller for the handler's SDK instance, and the
            // logged message is built with selector 3.
            listener.a.d.log(message = PushListenerMessage(listener, 3))
            Unit
        }
        // Null ids are printed as "null" by the string template.
        3 -> "Core_UserAttributeHandler processUserUniqueId(): Existing Id: ${value as String?}, New Id: ${extra as String?} "
        // The notification id comes from the payload's add-on features; the cast throws if those
        // features are not NotificationFeatures.
        4 -> "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : dismiss notification: " +
            ((extra as NotificationPayload).addOnFeatures as NotificationFeatures).notificationId +
            ", Notification Tag: " + (value as String?)
        5 -> {
            val state = receiver as ProductState
            // The callback fires only when the id changes; a null previous state compares as a
            // null id, so it fires unless state.id is also null.
            if (state.id != (value as ProductState?)?.id) {
                (extra as (Any?) -> Any?).invoke(state.id)
            }
            Unit
        }
        6 -> {
            val product = receiver as RelatedProduct
            // Selecting the product that is already shown does nothing; otherwise the callback
            // receives the related product's id.
            if (product.productId != (value as ProductState).id) {
                (extra as (Any?) -> Any?).invoke(product.productId)
            }
            Unit
        }
        // Stores the number of related product ids, so three ids set the count to 3, and then sets
        // the flag to true.
        7 -> {
            (value as MutableIntState).intValue = (receiver as ProductState).relatedProductIds.size
            (extra as MutableState<Boolean>).value = true
            Unit
        }
        8 -> {
            val visible = extra as MutableState<Boolean>
            // Acts only while visible; clearing the flag before the callback means a repeat call
            // that sees false does not invoke it again.
            if (visible.value) {
                visible.value = false
                (receiver as (SellingPlan) -> Any?).invoke(value as SellingPlan)
            }
            Unit
        }
        // Launches with no dispatcher, so the pager scroll runs on the given scope's own context.
        9 -> {
            (receiver as CoroutineScope).launch(block = PagerScrollTask(value as PagerState, extra as List<*>, null))
            Unit
        }
        10 -> {
            // The code is read once before launching, so later edits to the state don't change
            // what the task receives; the flag in extra is then cleared.
            val code = (value as MutableState<String>).value
            val model = receiver as SettingsViewModel
            model.viewModelScope.launch(block = CloneStoreTask(model, code, null))
            (extra as MutableState<Boolean>).value = false
            Unit
        }
        11 -> {
            // The outline is built for the current canvas size and layout direction and returned
            // only through the ObjectRef.
            val shape = (value as BackgroundNode).shape
            val drawScope = extra as uinode.LayoutNodeDrawScope
            (receiver as Ref.ObjectRef<Any?>).element =
                shape.createOutline(drawScope.canvasScope.size, drawScope.layoutDirection, drawScope)
            Unit
        }
        12 -> {
            // Ordinal 0 runs value and ordinal 1 runs extra; any other direction does nothing.
            when ((receiver as SwipeActionState).direction.ordinal) {
                0 -> (value as () -> Any?).invoke()
                1 -> (extra as () -> Any?).invoke()
            }
            Unit
        }
        13 -> {
            // A supplied click handler replaces the default action; the button's link is opened
            // through the handler in value only when it is null.
            val onClick = receiver as (() -> Any?)?
            if (onClick != null) {
                onClick()
            } else {
                openLink(value as ProductActionHandler, (extra as VFixedWidthButton).link)
            }
            Unit
        }
        14 -> {
            val node = receiver as ContentInViewNode
            val queue = node.bringIntoViewRequests
            // Resume every pending request whose bounds are already fully visible.
            while (queue.requests.isNotEmpty()) {
                val requests = queue.requests
                if (requests.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Requests are taken from the end of the queue. Null bounds count as visible and
                // get resumed; the first request that is not fully visible stops the loop, and it
                // and all earlier requests stay queued.
                val bounds = (requests.content[requests.size - 1] as BringIntoViewRequest).currentBounds()
                if (bounds != null && !node.isMaxVisible(bounds, node.viewportSize)) {
                    break
                }
                (requests.removeAt(requests.size - 1) as BringIntoViewRequest).continuation.resume(Unit)
            }
            // Tracking of the focused child stops once its bounds fit the viewport; null bounds
            // leave tracking on. The animation target is then recomputed from the remaining state.
            if (node.trackingFocusedChild) {
                val bounds = node.focusedChildBounds()
                if (bounds != null && node.isMaxVisible(bounds, node.viewportSize)) {
                    node.trackingFocusedChild = false
                }
            }
            (value as UpdatableAnimationState).value =
                ContentInViewNode.calculateScrollDelta(node, extra as BringIntoViewSpec)
            Unit
        }
        15 -> {
            val sheet = receiver as RestockFragment
            val model: RestockViewModel = sheet.restockViewModel()
            val product = (value as MutableState<RestockState>).value.product
            val notificationRemoved = RestockLambda(extra as Context, sheet, 1)
            // The product is read from the current state before launch, and the removal runs on IO
            // together with the lambda built from the context and the sheet.
            model.viewModelScope.launch(
                Dispatchers.IO,
                block = RemoveRestockNotificationTask(product, model, notificationRemoved, null)
            )
            Unit
        }
        16 -> {
            val expanded = receiver as MutableState<Boolean>
            // The first call collapses an expanded view; when collapsed, the index advances up to
            // the list's last index, so with 3 items it stops at 2.
            if (expanded.value) {
                expanded.value = false
            } else {
                val index = extra as MutableState<Int>
                if (index.value < (value as List<*>).lastIndex) {
                    index.value = index.value + 1
                }
            }
            Unit
        }
        17 -> {
            val page = extra as MutableIntState
            val pages = receiver as List<*>
            // With 4 pages, a call at index 2 moves to 3 and finishes onboarding in the same call;
            // later calls at 3 finish again.
            if (page.intValue < pages.lastIndex) {
                page.intValue = page.intValue + 1
            }
            if (page.intValue == pages.lastIndex) {
                ((value as OnboardingStepsScreen).navigator() as Router).finishOnboarding()
            }
            Unit
        }
        18 -> {
            val expanded = receiver as MutableState<Boolean>
            if (expanded.value) {
                expanded.value = false
            } else {
                // Same stepping as case 16, but using an int state for the index.
                val index = extra as MutableIntState
                if (index.intValue < (value as List<*>).lastIndex) {
                    index.intValue = index.intValue + 1
                }
            }
            Unit
        }
        19 -> {
            // A null category id sets the flag in extra instead of navigating.
            val categoryId = value as String?
            if (categoryId != null) {
                (receiver as Router).openCategory(categoryId, null)
            } else {
                (extra as MutableState<Boolean>).value = true
            }
            Unit
        }
        // The flag in receiver is cleared before the cancellation starts.
        20 -> {
            (receiver as MutableState<Boolean>).value = false
            val viewModel = (value as SubscriptionManagementFragment).viewModelLazy.value as SubscriptionManagementViewModel
            val subscriptionId = (extra as SubscriptionItem).subscription.id.toString()
            val uiState = viewModel.uiState
            // The loaded list is captured before the state switches to loading. It is null if the
            // state was not Ready.
            val loaded = uiState.value as? Ready
            val subscriptions = loaded?.subscriptions
            // The state becomes loading before the launch, and the task receives the earlier list,
            // or null if the state was not Ready.
            uiState.value = SubscriptionsLoading
            viewModel.viewModelScope.launch(
                block = CancelSubscriptionTask(viewModel, subscriptionId, subscriptions, null)
            )
            Unit
        }
        21 -> {
            val content = (receiver as State<ItemContent>).value
            val listState = value as ListState
            // The key map is rebuilt on every call from the latest content and the nearest range
            // of the current scroll position.
            val keyIndexMap = NearestRangeKeyIndexMap(listState.scrollPosition.nearestRange.value, content)
            ItemProvider(listState, content, extra as ItemScope, keyIndexMap)
        }
        22 -> {
            val page = extra as MutableIntState
            // Advances until the last onboarding page; a call on the last page finishes the intro
            // screen instead.
            if (page.intValue < (receiver as OnboardingTheme).onboardingPages.lastIndex) {
                page.intValue = page.intValue + 1
            } else {
                OnboardingIntroScreen.finish(value as OnboardingIntroScreen)
            }
            Unit
        }
        23 -> {
            // The stream is parsed with options from the request's source config; the cast throws
            // if that config is not a ParserConfig.
            val options = ((extra as ParseRequest).source.config as ParserConfig).options
            (receiver as DocumentParser).parse(value as ByteArrayInputStream, options)
        }
        24 -> {
            val itemContent = (receiver as MutableState<*>).value as (Any?, Any?, Any?, Any?) -> Any?
            val key = (value as MutableState<*>).value as (Any?) -> Any?
            val count = ((extra as () -> Any?).invoke() as Number).toInt()
            PagerItemProvider(itemContent, key, count)
        }
        25 -> {
            val node = receiver as BringIntoViewResponderNode
            // Returns null when no local rect can be computed for the node.
            val bounds = BringIntoViewResponderNode.localRectOf(node, value, extra as () -> Rect?)
            if (bounds != null) {
                val responder = node.contentInViewNode
                // A zero viewport means the parents are not placed yet, so the rect can't be
                // mapped.
                if (responder.viewportSize == IntSize.Zero) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Shifts the rect by the negated relocation offset; an offset of (0, 40) moves it
                // up by 40.
                bounds.translate(-responder.relocationOffset(bounds, responder.viewportSize))
            } else {
                null
            }
        }
        26 -> {
            val level = extra as WellbeingLevel
            val log = value as DailyLog?
            // Choosing the score that is already logged resets it to 0.
            val score = if (log != null && log.wellbeingScore == level.ordinal) 0 else level.ordinal
            val model = receiver as CalendarViewModel
            val date: LocalDate = model.selectedDate
            // Both refs are shared by the save task and its completion handler. previousLogs
            // starts empty, and newLog starts as a log for the selected date with both flags false
            // and the chosen score.
            val previousLogs = Ref.ObjectRef<List<DailyLog>>()
            previousLogs.element = emptyList()
            val newLog = Ref.ObjectRef<DailyLog>()
            newLog.element = DailyLog(date.toString(), false, false, score)
            // The completion handler runs once the task ends, whether it completed, failed or was
            // cancelled.
            model.viewModelScope.launch(
                Dispatchers.IO,
                block = SaveDailyLogTask(previousLogs, model, date, newLog, score, null)
            ).invokeOnCompletion(DailyLogCompletion(model, previousLogs, newLog, 1))
            Unit
        }
        // Passes the string to the callback and then clears the flag in extra.
        27 -> {
            (receiver as (String) -> Any?).invoke(value as String)
            (extra as MutableState<Boolean>).value = false
            Unit
        }
        28 -> {
            val onClick = receiver as (() -> Any?)?
            if ((onClick?.invoke() as Unit?) == null) {
                openLink(value as ProductActionHandler, (extra as NavigationBarOptionsItem).link)
            }
            Unit
        }
        else -> {
            // This branch handles every case index not listed above; only UrlLink items lead to
            // any action.
            val link = (value as AnnotatedRange<*>).item as TextLink
            val uriHandler = extra as PlatformUriHandler
            if (link is UrlLink) {
                // Links that can't be opened are ignored.
                try {
                    val url = link.url
                    try {
                        // The VIEW intent starts from the handler's context.
                        // ActivityNotFoundException is rethrown as IllegalArgumentException, which
                        // the outer catch discards along with any other IllegalArgumentException
                        // raised inside it.
                        uriHandler.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        throw IllegalArgumentException("Can't open $url.", e)
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            Unit
        }
    }
}
