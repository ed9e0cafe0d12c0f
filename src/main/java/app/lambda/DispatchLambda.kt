/*
 * Packs many unrelated one-argument callbacks into one class: invoke casts p0, captured1 and
 * captured2 to the types the selected case needs and runs that case's body. The cases cover key
 * handling, layout placement, logout reporting, lifecycle and callback registration that hands
 * back a disposer, text selection menus, sheet accessibility actions and replay and network
 * recording. A captured value of the wrong type makes the case fail at its first cast, and any
 * switch_field outside 0 to 28 runs the final branch. Cases that build something return it, the
 * key handlers return whether they consumed the event, case 15 returns an empty string and the
 * rest return Unit.
 */
package app.lambda

import com.dorravex.android.R
import account.AccountScreenState
import analytics.AnalyticsManager
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.actions.AuthSessionStore
import config.VennConfig
import app.zenmetix.BasketState
import app.order.OrderState
import async.ResultCallback
import basketui.BasketItemContent
import checks.Checks
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.GetTokenResult
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.AuthType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellTheme
import compat.IntKt
import composable.ComposableBlock
import content.ContentLambda
import effects.DisposeLambda
import events.ProfileEvent
import files.FileUtils
import focus.FocusManager
import form.FieldDescriptor
import geometry.OffsetCalculator
import gestures.SelectionGestureHandler
import holders.LayoutStateHolder
import input.ObservedSession
import input.PasswordTransformation
import jobs.Job
import keyinput.KeyEventUtils
import keyinput.KeyHolder
import layoutinfo.LayoutConfig
import layoutinfo.LayoutHolder
import layoutinfo.LayoutInfo
import layoutinfo.LayoutSnapshot
import lazylist.ListScope
import logging.Logger
import maps.MapUtils
import marketing.ExponeaTracker
import menu.ContextMenuScope
import menu.ContextMenuState
import navigation.NavigationEvent
import app.ui.bars.LayoutMeasurable
import app.ui.bars.LayoutScope
import platform.AndroidClipboard
import platform.ChoreographerHolder
import platform.CompositionHost
import platform.CompositionWrapper
import platform.ConfigurationChangeCallbacks
import platform.DelegatingKeyboardController
import platform.FrameCallback
import platform.FrameClock
import platform.ObserverHandle
import platform.ResourceChangeCallbacks
import platform.SetContentLambda
import platform.ViewTreeOwners
import pointer.PointerChange
import productview.ProductCardView
import profile.ProfileClients
import properties.EventProperties
import runtime.MutableValue
import scope.ScopeHandle
import sdkcore.ControllerMessage
import sdkcore.ControllerProvider
import sdkcore.ControllerTask
import sdkcore.SdkInstances
import selection.MenuItemAction
import selection.SelectionAdjustment
import selection.SelectionController
import semantics.AccessibilityAction
import semantics.SemanticsActionKeys
import semantics.SemanticsConfig
import semantics.SemanticsHelpers
import semantics.SemanticsReceiver
import sheet.SheetLayoutHolder
import sheet.SheetState
import sheet.SheetValue
import state.DateCallback
import state.StateObserver
import textrange.TextRanges
import timber.log.Timber
import tracking.AdjustTracker
import trackers.AnalyticsEvent
import tracking.AppsFlyerTracker
import trackers.FirebaseTracker
import trackers.KlaviyoTracker
import trackers.ProfileTracker
import trackers.UserEventTracker
import trackers.VisitorTracker
import tracking.TrackTask
import ui.MenuLabel
import ui.SheetAction
import visitor.VisitorUser
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose body is chosen by [switch_field];
 * [captured1] and [captured2] hold the values the body works on.
 */
class DispatchLambda(
    @JvmField val switch_field: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes captured2 before captured1 and passes them to the primary constructor in the opposite
     * order, so callers must keep this argument order; flag is accepted but never stored or read.
     */
    constructor(captured2: Any?, captured1: Any?, flag: Boolean, id: Int) : this(id, captured1, captured2)

    /**
     * Always selects case 20, which calls function with the incoming text and the descriptor's
     * key.
     */
    constructor(function: Function2<*, *, *>, field: FieldDescriptor) : this(20, function, field)

    /**
     * The unchecked casts below trust the caller to pair each switch_field with captured values of
     * the types that case expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Each branch is the whole body for one switch_field value, and its last expression is the
        // result handed back to the caller.
        return when (switch_field) {
            // Key handler that reports whether it consumed the event, so the caller can stop
            // further dispatch.
            0 -> {
                var handled = false
                val keyEvent: KeyEvent = (p0 as KeyHolder).nativeEvent
                // All three conditions must hold before the selection is cleared: the field's
                // handle state is Selection, the key code is 4 and the event type is 1; any other
                // combination leaves the event unhandled.
                if ((captured1 as TextFieldState).handleState() == HandleState.Selection &&
                    keyEvent.keyCode == 4 &&
                    IntKt.areIntsEqual(KeyEventUtils.getType(keyEvent), 1)
                ) {
                    (captured2 as SelectionController).deselect(null)
                    handled = true
                }
                handled
            }
            // Places the items that CommonUtils.collect derives from captured1 and the holder's
            // position provider.
            1 -> {
                val layout = p0 as LayoutScope
                val phase = (captured2 as LayoutHolder).positionProvider as Function0<*>
                val itemProvider = CommonUtils.collect(captured1 as List<*>, phase)
                // A null result from collect places nothing.
                if (itemProvider != null) {
                    val size = itemProvider.size
                    for (i2 in 0 until size) {
                        val pair = itemProvider[i2] as Pair<*, *>
                        val measurable = pair.first as LayoutMeasurable
                        // A pair with no offset function is placed at offset 0L, so only items
                        // that carry a calculator are shifted.
                        val function0 = pair.second as Function0<*>?
                        LayoutScope.place(
                            layout,
                            measurable,
                            if (function0 != null) (function0.invoke() as OffsetCalculator).offset else 0L,
                        )
                    }
                }
                Unit
            }
            // Directional key handler that is active only for one kind of physical device, and
            // returns false for every other event.
            2 -> {
                var handled = false
                val event: KeyEvent = (p0 as KeyHolder).nativeEvent
                val device: InputDevice? = event.device
                // The event passes only if the device exists, supports source 513, is not virtual,
                // the event type is 2 and the event source is not 257; otherwise handled stays
                // false.
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    IntKt.areIntsEqual(KeyEventUtils.getType(event), 2) && event.source != 257
                ) {
                    // The key codes are tested in order, and each of the first four passes its own
                    // argument to e on the focus manager, whose result becomes the return value.
                    val isUp = CommonUtils.isKey(19, event)
                    val focusManager = captured2 as FocusManager
                    if (isUp) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).e(5)
                    } else if (CommonUtils.isKey(20, event)) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).e(6)
                    } else if (CommonUtils.isKey(21, event)) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).e(3)
                    } else if (CommonUtils.isKey(22, event)) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).e(4)
                    } else if (CommonUtils.isKey(23, event)) {
                        // The centre key opens the software keyboard.
                        val keyboardController = (captured1 as TextFieldState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as DelegatingKeyboardController).show()
                        }
                        // Counts as handled even when no keyboard controller exists, so the key is
                        // swallowed in both cases.
                        handled = true
                    }
                }
                handled
            }
            // Builds and returns a DisposeLambda over the value and target; nothing runs until the
            // caller invokes that lambda.
            3 -> {
                val value = captured1 as MutableValue
                val target = captured2 as effects.EffectTarget
                DisposeLambda(10, value, target)
            }
            // Places two groups in turn, every fixed-offset pair from captured1 and then every
            // pair from captured2, whose offsets are optional functions; either list may be null
            // and is then skipped.
            4 -> {
                val layout2 = p0 as LayoutScope
                val arrayList = captured1 as ArrayList<*>?
                if (arrayList != null) {
                    val size = arrayList.size
                    for (i3 in 0 until size) {
                        val pair2 = arrayList[i3] as Pair<*, *>
                        // In the first list every pair must carry an OffsetCalculator, because
                        // there is no zero-offset fallback here.
                        LayoutScope.place(layout2, pair2.first as LayoutMeasurable, (pair2.second as OffsetCalculator).offset)
                    }
                }
                val arrayList2 = captured2 as ArrayList<*>?
                if (arrayList2 != null) {
                    val size = arrayList2.size
                    for (i4 in 0 until size) {
                        val pair3 = arrayList2[i4] as Pair<*, *>
                        val measurable2 = pair3.first as LayoutMeasurable
                        val function02 = pair3.second as Function0<*>?
                        LayoutScope.place(
                            layout2,
                            measurable2,
                            if (function02 != null) (function02.invoke() as OffsetCalculator).offset else 0L,
                        )
                    }
                }
                Unit
            }
            // Logout handler: it moves the account screen state to a logout navigation event,
            // reports the logout to each tracker whose key is set, and finally runs captured2.
            5 -> {
                val viewModel = captured1 as AccountScreenViewModel
                val stateFlow = viewModel.uiState
                var current: Any?
                var state: AccountScreenState
                var config: LinkConfig
                // A compare-and-set retry loop: if the flow's value changed between the read and
                // the write, the loop reads it again and rebuilds the copy, so no concurrent
                // update is overwritten.
                do {
                    val value = stateFlow.value
                    current = value
                    state = value as AccountScreenState
                    val provider = viewModel.configProvider as VennConfig
                    // Chooses the logout destination. When an account is required it goes to
                    // LogoutSplash; otherwise email OTP sign-in goes to LogoutHome; every other
                    // auth type goes to LogoutLogin.
                    config = if (provider.config().accountRequired) {
                        LinkConfig(LinkConfigType.LogoutSplash)
                    } else if (provider.config().authenticationType == AuthType.emailOTP) {
                        LinkConfig(LinkConfigType.LogoutHome)
                    } else {
                        LinkConfig(LinkConfigType.LogoutLogin)
                    }
                } while (!stateFlow.compareAndSet(current, AccountScreenState.copy(state, null, false, NavigationEvent(config), 7)))

                // Report the logout to every configured analytics service.
                val analytics: AnalyticsManager = viewModel.analytics
                // Each tracker below is gated on its own setup, a non-null instance or a non-empty
                // key, so services that were never configured are skipped without error.
                val firebase: FirebaseAnalytics? = FirebaseTracker.analytics
                if (firebase != null) {
                    firebase.logEvent("logged_out", null)
                }
                if (ProfileTracker.key.length != 0) {
                    val client = ProfileClients.getInstance()
                    client.track(ProfileEvent.PROFILE_DEIDENTIFIED, null)
                }
                val context: Context = analytics.context
                if (AppsFlyerTracker.devKey.length != 0) {
                    val instance = AppsFlyerLib.getInstance()
                    instance.logEvent(context, "logged_out", HashMap<String, Any>())
                }
                if (ExponeaTracker.key.length != 0) {
                    val map = MapUtils.singletonHashMap("data_source", "app")
                    val exponea = Exponea
                    com.dordavel.channel.plugin.svg.a_2.t(map, exponea, null, "logged_out")
                }
                // Submits a logout job and then a separate logged_out tracking job to the default
                // SDK instance. A failure while submitting the logout job is logged, and the
                // tracking job is still attempted.
                if (UserEventTracker.key.length != 0) {
                    val instance = SdkInstances.defaultInstance
                    if (instance != null) {
                        val controller = ControllerProvider.controllerFor(instance)
                        val sdkInstance = controller.sdkInstance
                        try {
                            val taskHandler = sdkInstance.taskHandler
                            val task = ControllerTask(controller, context, 0)
                            taskHandler.submit(Job("LOGOUT_USER", false, task))
                        } catch (e: Throwable) {
                            // Logs the failure through the SDK instance's logger instead of
                            // letting it escape and stop the other trackers.
                            Logger.log(sdkInstance.logger, 1, e, null, ControllerMessage(controller, 13), 4)
                        }
                    }
                    val properties = EventProperties(9, false)
                    val trackInstance = SdkInstances.defaultInstance
                    if (trackInstance != null) {
                        val trackTask = TrackTask(trackInstance, context, "logged_out", properties, 8)
                        val job = Job("TRACK_EVENT", false, trackTask)
                        trackInstance.taskHandler.submit(job)
                    }
                }
                if (KlaviyoTracker.key.length != 0) {
                    val klaviyo = Klaviyo
                    klaviyo.resetProfile()
                    val custom = EventMetric.CUSTOM("logged_out")
                    klaviyo.createEvent(Event(custom))
                }
                // Replaces the visitor client's user with a fresh one that keeps only the stored
                // visitor id and clears every identifying field and attribute.
                val visitorClient = VisitorTracker.client
                if (visitorClient != null) {
                    Timber.d("clearUser called")
                    val visitorId = visitorClient.visitorIdStore.read()
                    // Checks the stored visitor id before it is copied onto the new user.
                    Checks.checkValue(visitorId, "visitorId")
                    val user = VisitorUser()
                    user.visitorId = visitorId
                    user.userId = null
                    user.email = null
                    user.name = null
                    user.phone = null
                    user.customerId = null
                    user.attributes = Collections.emptyMap()
                    visitorClient.user = user
                }
                // Adjust reporting is gated on the app token, and the event token is looked up for
                // LOGGED_OUT.
                if (AdjustTracker.appToken.length != 0) {
                    Adjust.trackEvent(AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.LOGGED_OUT)))
                }
                (captured2 as Function0<*>).invoke()
                Unit
            }
            // Binds the product and the string to the view only when the view is a
            // ProductCardView; any other view is left untouched.
            6 -> {
                val view = p0 as View
                var productView: ProductCardView? = null
                if (view is ProductCardView) {
                    productView = view
                }
                if (productView != null) {
                    productView.bind(captured1 as ProductState, captured2 as String)
                }
                Unit
            }
            // Registers the configuration callbacks on the application context rather than on the
            // given context. It returns a DisposeLambda holding the same context and callbacks,
            // which the caller keeps for the later teardown.
            7 -> {
                val context = captured1 as Context
                val applicationContext = context.applicationContext
                val callbacks = captured2 as ConfigurationChangeCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeLambda(12, context, callbacks)
            }
            // Same pattern as case 7, but for the resource-change callbacks, with DisposeLambda
            // case 13.
            8 -> {
                val context = captured1 as Context
                val applicationContext = context.applicationContext
                val callbacks = captured2 as ResourceChangeCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeLambda(13, context, callbacks)
            }
            // Wraps the observer in an ObserverHandle whose dispose action is a HostLambda bound
            // to the composition host, and returns that handle.
            9 -> {
                val host = captured2 as CompositionHost
                val onDispose = HostLambda(host, 8)
                val observer = captured1 as StateObserver
                ObserverHandle(observer, onDispose)
            }
            // Disposes an ObserverHandle. Under its lock it marks the handle disposed, releases
            // every reader still held by a live session and empties the session list; after the
            // lock it cancels the host scope's job.
            10 -> {
                val handle = captured1 as ObserverHandle
                synchronized(handle.lock) {
                    handle.disposed = true
                    val sessions = handle.sessions
                    val size = sessions.size
                    // The size check guards the do-while, which would otherwise read index 0 of an
                    // empty list.
                    if (size > 0) {
                        val content = sessions.content
                        var index = 0
                        do {
                            // Sessions are held weakly, so a session that has already been
                            // collected comes back null and is skipped.
                            val session = (content[index] as WeakReference<*>).get() as ObservedSession?
                            if (session != null) {
                                val reader = session.reader
                                if (reader != null) {
                                    session.release(reader)
                                    // Clearing the reader after release means the session never
                                    // holds a reader that has already been handed back.
                                    session.reader = null
                                }
                            }
                        } while (++index < size)
                    }
                    // Emptying the list under the same lock keeps every reader that takes this
                    // lock from seeing a half-cleared list.
                    handle.sessions.clear()
                }
                (captured2 as CompositionHost).scope.job.cancel()
                Unit
            }
            // Removes the frame callback from the clock's list under the clock's lock, so the
            // removal cannot race with other changes to the list made under that lock.
            11 -> {
                val clock = captured1 as FrameClock
                val callback = captured2 as FrameCallback
                synchronized(clock.lock) {
                    clock.callbacks.remove(callback)
                }
                Unit
            }
            12 -> {
                (captured1 as ChoreographerHolder).choreographer.removeFrameCallback(captured2 as FrameCallback)
                Unit
            }
            // Attaches content to a composition wrapper once the view tree owners are known, and
            // does nothing if the wrapper is already disposed.
            13 -> {
                val owners = p0 as ViewTreeOwners
                val wrapper = captured1 as CompositionWrapper
                if (!wrapper.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = captured2 as ComposableBlock
                    // The latest content is always recorded, even when it is not applied right
                    // away.
                    wrapper.lastContent = content
                    // On the first call the wrapper only adopts the lifecycle and registers itself
                    // as its observer; it does not set content here.
                    if (wrapper.lifecycle == null) {
                        wrapper.lifecycle = lifecycle
                        lifecycle.addObserver(wrapper)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val setContent = SetContentLambda(wrapper, content, 1)
                        val block = ComposableBlock(-2000640158, setContent, true)
                        wrapper.composition.setContent(block)
                    }
                }
                Unit
            }
            // Emits one list item for each order line, with no item keys; the order and theme are
            // captured by the ContentLambda that draws each row.
            14 -> {
                val item = p0 as ListScope
                val order = captured1 as OrderState
                val size = order.lines.size
                val theme = captured2 as ListCellTheme
                val contentLambda = ContentLambda(order, theme)
                ListScope.items(item, size, null, ComposableBlock(555189338, contentLambda, true), 6)
                Unit
            }
            15 -> {
                // Accumulates the span covered by all matches. The first start is recorded once,
                // and the end moves to each match's exclusive end. For example, in a12b34 with
                // matches at 1..2 and 4..5 the start becomes 1 and the end becomes 6.
                val result = p0 as MatchResult
                val objectRef = captured1 as Ref.IntRef
                // The value -1 marks that no match has been seen yet, so only the first match sets
                // the start.
                if (objectRef.element == -1) {
                    objectRef.element = result.range.first
                }
                val end = result.range.last + 1
                (captured2 as Ref.IntRef).element = end
                ""
            }
            // Extends the text selection to the pointer position, using the captured adjustment.
            16 -> {
                val change = p0 as PointerChange
                val position = change.position
                val adjustment = captured2 as SelectionAdjustment
                val handler = captured1 as SelectionGestureHandler
                val manager = handler.manager as SelectionController
                var consumed = false
                // The selection is updated only when the controller is enabled, the text is not
                // empty and a layout result exists, because the position has nothing to map onto
                // otherwise.
                if (manager.isEnabled() && manager.currentValue().annotatedText.text.length != 0) {
                    val textState = manager.textState
                    if (textState != null && textState.layoutResult() != null) {
                        handler.updateSelection(manager.currentValue(), position, false, adjustment)
                        consumed = true
                    }
                }
                // The pointer change is consumed only when the selection was actually updated, so
                // ignored moves stay available to other handlers.
                if (consumed) {
                    change.consume()
                }
                Unit
            }
            // Builds the four text context menu items in a fixed order: cut, copy, paste and
            // select all. Each item uses its own MenuItemAction index, 0 to 3, and its own enabled
            // rule.
            17 -> {
                val scope = p0 as ContextMenuScope
                val manager = captured2 as SelectionController
                val isPassword = manager.transformation is PasswordTransformation
                val collapsed = TextRanges.isCollapsed(manager.currentValue().selection)
                val editable = manager.editable
                // Cut needs a non-empty selection, an editable field and text that is not shown as
                // a password.
                val canCut = !collapsed && editable.value as Boolean && !isPassword
                val cutLabel = MenuLabel(1, 5)
                val menuState = captured1 as ContextMenuState
                ContextMenuScope.addItem(scope, cutLabel, canCut, MenuItemAction(menuState, manager, 0))
                // Copy drops only the editable requirement, so read-only text can still be copied
                // unless it is a password.
                val canCopy = !collapsed && !isPassword
                ContextMenuScope.addItem(scope, MenuLabel(2, 5), canCopy, MenuItemAction(menuState, manager, 1))
                val canPaste: Boolean
                // Paste is enabled only for an editable field whose clipboard currently describes
                // a primary clip with some text MIME type; a missing clipboard or description
                // turns it off.
                if (editable.value as Boolean) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val description: ClipDescription? =
                            (clipboard as AndroidClipboard).clipboardManager.primaryClipDescription
                        canPaste = description?.hasMimeType("text/*") ?: false
                    } else {
                        canPaste = false
                    }
                } else {
                    canPaste = false
                }
                ContextMenuScope.addItem(scope, MenuLabel(3, 5), canPaste, MenuItemAction(menuState, manager, 2))
                // Select all is disabled once the selection already covers the whole text.
                // For example, with 5 characters and a selection of length 5 it is off.
                val canSelectAll = TextRanges.length(manager.currentValue().selection) !=
                    manager.currentValue().annotatedText.text.length
                ContextMenuScope.addItem(scope, MenuLabel(4, 5), canSelectAll, MenuItemAction(menuState, manager, 3))
                Unit
            }
            // Adds accessibility actions to the sheet's semantics, and only while the sheet is
            // visible.
            18 -> {
                val receiver = p0 as SemanticsReceiver
                val sheetState = captured1 as SheetState
                if (sheetState.isVisible()) {
                    val scope = captured2 as ScopeHandle
                    // A visible sheet always gets a dismiss action.
                    SemanticsHelpers.dismiss(receiver, SheetAction(sheetState, scope, 3))
                    val draggable = sheetState.draggable
                    val value = draggable.currentState.value
                    val halfExpanded = SheetValue.HalfExpanded
                    // From the half-expanded position the sheet offers expand. From any other
                    // position it offers collapse only if a half-expanded anchor exists. A sheet
                    // without that anchor gets neither action.
                    if (value == halfExpanded) {
                        val expandAction = SheetAction(sheetState, scope, 4)
                        val key = SemanticsActionKeys.expand
                        val action = AccessibilityAction(null, expandAction)
                        (receiver as SemanticsConfig).set(key, action)
                    } else if ((draggable.anchors().map as Map<*, *>).containsKey(halfExpanded)) {
                        val collapseAction = SheetAction(sheetState, scope, 5)
                        val key = SemanticsActionKeys.collapse
                        val action = AccessibilityAction(null, collapseAction)
                        (receiver as SemanticsConfig).set(key, action)
                    }
                }
                Unit
            }
            // Publishes a new snapshot built from the captured config and the incoming layout info
            // into the holder's layout state.
            19 -> {
                val info = p0 as LayoutInfo
                val config = captured2 as LayoutConfig
                val snapshot = LayoutSnapshot(config, info)
                (captured1 as SheetLayoutHolder).layoutState.value = snapshot
                Unit
            }
            // Used by the FieldDescriptor constructor; the field's key goes to the function as its
            // second argument.
            20 -> {
                val text = p0 as String
                val field = captured2 as FieldDescriptor
                (captured1 as Function2<Any?, Any?, Any?>).invoke(text, field.key)
                Unit
            }
            // The query is stored in the captured value before the search runs, so the shown text
            // is updated even if the search does not return right away.
            21 -> {
                val query = p0 as String
                (captured2 as MutableValue).value = query
                (captured1 as StoreLocatorViewModel).search(query)
                Unit
            }
            // Passes the product to the basket view model and then shows the added-to-wishlist
            // toast on the captured context.
            22 -> {
                val state = p0 as ProductState
                (captured1 as BasketViewModel).onProductAction(state)
                val context = captured2 as Context
                Toast.makeText(context, context.getString(R.string.basket_addedToWishlist), 0).show()
                Unit
            }
            // Emits one list item for each item of the basket state held in the captured value;
            // the item count is read once, when this runs.
            23 -> {
                val item2 = p0 as ListScope
                val basketValue = captured1 as MutableValue
                val size2 = (basketValue.value as BasketState).items.size
                val config = captured2 as VennConfig
                val itemContent = BasketItemContent(basketValue, config)
                ListScope.items(item2, size2, null, ComposableBlock(-423682633, itemContent, true), 6)
                Unit
            }
            // Publishes a snapshot built from the captured previous layout info and the new one.
            24 -> {
                val info = p0 as LayoutInfo
                val previous = captured2 as LayoutInfo
                val snapshot = LayoutSnapshot(previous, info)
                (captured1 as LayoutStateHolder).state.value = snapshot
                Unit
            }
            // Stores the fetched token under api_token and then resumes the callback with it. If
            // the token is null, the non-null assertion throws first, so nothing is stored and the
            // callback is never resumed.
            25 -> {
                val result = p0 as GetTokenResult
                val editor: SharedPreferences.Editor = (captured1 as AuthSessionStore).preferences.edit()
                val token = result.token
                // The write is applied before the callback resumes.
                editor.putString("api_token", token!!).apply()
                val resumedToken = result.token
                (captured2 as ResultCallback).resumeWith(resumedToken!!)
                Unit
            }
            // Drains the strategy's buffered queue w one entry at a time, passing each entry and
            // the current t to j_2.a. The incoming segment is handled last, if it is a j_2.
            26 -> {
                val segment = p0 as io.sentry.android.replay.capture.l
                val strategy = captured1 as io.sentry.android.replay.capture.g_2
                val buffered = strategy.w
                var pending = buffered.removeFirstOrNull() as io.sentry.android.replay.capture.j_2?
                var hub: io.sentry.A_2
                // t is read again on each pass, so the value used for the segment after the loop
                // is the last one read. There is a 100 ms sleep after each buffered entry, so
                // three entries block this thread for about 300 ms.
                while (true) {
                    hub = strategy.t
                    if (pending == null) {
                        break
                    }
                    io.sentry.android.replay.capture.j_2.a(pending, hub)
                    pending = buffered.removeFirstOrNull() as io.sentry.android.replay.capture.j_2?
                    Thread.sleep(100L)
                }
                // Only a j_2 segment is passed on, and only then is the date callback called with
                // its timestamp.
                if (segment is io.sentry.android.replay.capture.j_2) {
                    io.sentry.android.replay.capture.j_2.a(segment, hub)
                    val timestamp: Date = segment.a.u
                    (captured2 as DateCallback).invoke(timestamp)
                }
                Unit
            }
            // Keeps an event when its b is at least the captured date's getTime value. For
            // example, with a date of 1000, an event with b 999 is dropped and one with b 1000 is
            // added to the list.
            27 -> {
                val event3 = p0 as io.sentry.rrweb.b_2
                if (event3.b >= (captured1 as Date).time) {
                    (captured2 as ArrayList<Any?>).add(event3)
                }
                Unit
            }
            // Passes a j_2 segment to j_2.a along with the strategy's t, then deletes the captured
            // file in either case.
            28 -> {
                val segment = p0 as io.sentry.android.replay.capture.l
                if (segment is io.sentry.android.replay.capture.j_2) {
                    io.sentry.android.replay.capture.j_2.a(
                        segment,
                        (captured1 as io.sentry.android.replay.capture.p_2).t,
                    )
                }
                FileUtils.delete(captured2 as File)
                Unit
            }
            else -> {
                // Passes the domain name to q under domain_name. The address list, joined with the
                // default comma separator and d_2.b as the transform, is passed under
                // dns_addresses only when the list is not empty.
                val builder = p0 as io.sentry.P_2
                builder.q(captured1 as String, "domain_name")
                val ips = captured2 as List<*>
                if (!ips.isEmpty()) {
                    builder.q(
                        ips.joinToString(transform = io.sentry.okhttp.d_2.b as (Any?) -> CharSequence),
                        "dns_addresses",
                    )
                }
                Unit
            }
        }
    }
}
