/*
 * Routes a zero-argument click to one of thirteen bodies chosen by rawId: cases 0 to 11, and an
 * else branch for every other value. The four untyped fields dispatcher, payload, action and event
 * mean something different in each case, and each body casts them to the types it expects. A field
 * of the wrong type throws ClassCastException only when invoke runs, not at construction. The
 * three secondary constructors fix rawId at 2, 0 and 1 and reorder their arguments into those
 * slots; any other id needs the primary constructor. Most bodies return Unit, but case 7 returns
 * the mapping result and case 8 returns true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks

import com.dorravex.android.R
import app.lazy.content.ActionLambda
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import effects.DefaultSpecialEffectsController
import async.Launchers
import auth.AuthLaunchTask
import app.login.AuthMode
import auth.AuthModeAction
import app.login.LoginRegisterState
import auth.mode
import com.dorravex.android.ui.login.LoginViewModel
import auth.SignupAction
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VExpandingLinkList
import controls.ControlStatus
import descriptors.Descriptor
import productcarousel.ActionDispatcher
import flows.EventFlowImpl
import app.support.AppHelpers
import keyboard.KeyboardController
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.lockscreen.ViewState
import nav.NavCallback
import nav.NavCallbackHolder
import nav.NavCallbackTask
import popup.PopupLayoutView
import popup.PopupOptions
import app.ui.util2.AppUtils
import app.product.ui2.ProductActionLambda
import resolver.DescriptorResolver
import runtime.ContentHolder
import androidx.compose.runtime.MutableState
import scopes.ScopeImpl
import sheet.ActionSheet
import sheet.ContextUtils
import app.navigation.NavigationHandler
import config.VennSharedPreferences
import textinput.InputAction
import textinput.InputOptions
import tracking.SearchTracker
import types.TypeContext
import types.TypeMapping
import ui.ClickCallback
import ui.FocusHandle
import basket.row.ActionCallback

/**
 * Several click handlers merged into one class; [rawId] selects which body runs.
 */
class ClickActionLambda(
    val dispatcher: Any?,
    val payload: Any?,
    val action: Any?,
    val event: Any?,
    val rawId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes rawId at 2 and places context in dispatcher, callback in payload, state in action and
     * holder in event, which is the order the casts in case 2 expect.
     */
    constructor(
        context: Context,
        state: ProductState,
        holder: ContentHolder,
        callback: Function1<*, *>
    ) : this(
        context,
        callback,
        state,
        holder,
        2
    )

    /**
     * Fixes rawId at 0, and the order differs from the parameter list: onImageClick goes into
     * action and item goes into event, as case 0 reads them.
     */
    constructor(
        grid: VCustomImageGrid,
        onLinkClick: Function1<*, *>,
        item: VCustomImageGridItem,
        onImageClick: Function1<*, *>
    ) : this(
        grid,
        onLinkClick,
        onImageClick,
        item,
        0
    )

    /**
     * Fixes rawId at 1: list becomes dispatcher, onLinkClick payload, onWebUrlClick action and
     * expandState event.
     */
    constructor(
        list: VExpandingLinkList,
        onLinkClick: Function1<*, *>,
        onWebUrlClick: Function4<*, *, *, *, *>,
        expandState: MutableState<Boolean>
    ) : this(
        list,
        onLinkClick,
        onWebUrlClick,
        expandState,
        1
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every cast below depends on the constructor that set rawId having filled the four fields
        // in that case's layout.
        return when (rawId) {
            // Exactly one callback fires per click: payload gets item.link when the grid's
            // instagramService is null, and action gets item.imageUrl otherwise.
            0 -> {
                val callback = dispatcher as VCustomImageGrid
                val item = event as VCustomImageGridItem

                if (callback.instagramService == null) {
                    (payload as (Any?) -> Any?).invoke(item.link)
                } else {
                    (action as (Any?) -> Any?).invoke(item.imageUrl)
                }
                Unit
            }

            1 -> {
                val ctx = dispatcher as VExpandingLinkList

                // The checks run in priority order, so a list with both link and webUrl only ever
                // fires the link callback. The web URL callback receives the URL, false, the title
                // and false.
                if (ctx.link != null) {
                    (payload as (Any?) -> Any?).invoke(ctx.link)

                } else if (ctx.webUrl != null) {
                    ((action as (Any?, Any?, Any?, Any?) -> Any?).invoke(ctx.webUrl ?: "", false, ctx.title, false))

                } else {
                    // Neither a link nor a web URL: toggle the expanded state instead.
                    val expandState = event as MutableState<Boolean>
                    // Flips the stored flag in place, so false becomes true and true becomes
                    // false, which triggers recomposition of readers of this state.
                    expandState.value = !(expandState.value as Boolean)
                }
                Unit
            }

            2 -> {
                // The click does nothing when no activity can be found from the context or when it
                // has no fragment manager.
                val activity = ContextUtils.findActivity(dispatcher as Context)
                if (activity != null) {
                    activity.supportFragmentManager?.let { fm ->
                        val stateCallback = payload as (Any?) -> Any?

                        val onDismiss = ActionLambda(
                            event as ContentHolder,
                            stateCallback
                        )

                        val param2 = action as ProductState
                        ActionSheet(onDismiss, param2).show(fm, null)
                    }
                }
                Unit
            }

            // Restarts the task only when a bound changed. For example, with stored start 0 and
            // end 1, a call with 0 and 1 does nothing, while 0 and 2 stores the new end and builds
            // a fresh task.
            3 -> {
                val data = payload as NavCallback
                val receiver = dispatcher as Number
                val target = action as Number
                // Only restart when the start or end value actually changed.
                if (receiver != data.startValue || target != data.endValue) {
                    // The new bounds are stored before the task is built, so the next call
                    // compares against them and a repeated call with the same pair is a no-op.
                    data.startValue = receiver
                    data.endValue = target

                    val task = NavCallbackTask(
                        event as NavCallbackHolder,
                        data.converter,
                        receiver,
                        target,
                        null
                    )

                    data.task = task

                    // Sets the active state to true, finished to false and started to true after
                    // the task is in place, so it restarts from a fresh state.
                    data.state.active.value = true
                    data.finished = false
                    data.started = true
                }
                Unit
            }

            4 -> {
                val holder = payload as MutableState<*>
                val actionCallback = dispatcher as ActionDispatcher

                // dispatcher is called with the holder's current value and must return a Boolean.
                // On false nothing is written and no navigation happens.
                val result = actionCallback.invoke(holder.value) as Boolean
                if (result) {
                    // The "isEarlyAccessSuccess" flag is persisted before navigating home.
                    AppUtils.putBooleanPref(
                        (action as VennSharedPreferences).preferences,
                        "isEarlyAccessSuccess",
                        true
                    )

                    val handler = event as NavigationHandler

                    AppHelpers.showHomeScreen(handler)
                }
                Unit
            }

            5 -> {
                val lockState = dispatcher as ViewState

                // Branches on the enum's position, not its name. Ordinal 0 runs the payload
                // callback and then shows the registered message as a toast, ordinal 1 runs the
                // event callback, and any later ordinal does nothing.
                when (lockState.storeAccess.ordinal) {
                    0 -> {
                        (payload as ActionCallback).invoke()
                        val context = action as Context
                        Toast.makeText(context, context.getString(R.string.lock_notify_registered), 0).show()
                    }

                    1 -> (event as ActionCallback).invoke()
                    else -> {}
                }
                Unit
            }

            6 -> {
                // A null variation does nothing. An out-of-stock variation passes the ProductState
                // from action to the payload callback, and an in-stock variation is passed to the
                // event callback.
                val productItem = dispatcher as ProductVariationState?
                if (productItem != null) {
                    if (!productItem.isInStock) {
                        val productState = action as ProductState
                        (payload as ProductStateAction).invoke(productState)

                    } else {
                        (event as ProductActionLambda).invoke(productItem)
                    }
                }
                Unit
            }

            7 -> {
                val state = payload as DescriptorResolver
                val currentEntry = action as Descriptor
                // The only case whose result is not Unit: the action descriptor is resolved
                // through the payload resolver and then mapped against the event descriptor within
                // the dispatcher's type context.
                TypeMapping.map(
                    dispatcher as TypeContext,
                    state.resolve(currentEntry),
                    event as Descriptor
                )
            }

            8 -> {
                val callback = dispatcher as ControlStatus
                // The click callback runs only while the control reports it is not active, but the
                // keyboard step below runs either way, and the body always returns true.
                if (!callback.isActive()) {
                    (payload as ClickCallback).perform()
                }

                val uiBehavior = (action as InputOptions).actionCode

                // Unit is offered to the keyboard controller's event flow only when the action
                // code matches neither 7 nor 8 and the controller exposes a non-null flow.
                if (!InputAction.matches(uiBehavior, 7) && !InputAction.matches(uiBehavior, 8)) {
                    val events = (event as KeyboardController).events()
                    if (events != null) {
                        (events as EventFlowImpl).offer(Unit)
                    }
                }
                true
            }

            9 -> {
                val operation = dispatcher as DefaultSpecialEffectsController.TransitionEffect
                val container = payload as ViewGroup
                val transition = action

                // The controller returned for the container must be non-null; otherwise the case
                // throws, and event and the log are left untouched.
                operation.controller = operation.transitionImpl.controlDelayedTransition(container, transition)
                if (operation.controller == null) {
                    throw IllegalStateException(
                        "Unable to start transition $transition for container $container."
                    )
                }

                (event as Ref.ObjectRef<Any?>).element = androidx.fragment.app.m(
                    operation,
                    transition,
                    container
                )

                // The verbose message is built and written only when the FragmentManager tag is
                // loggable at level 2, which is Log.VERBOSE.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v(
                        "FragmentManager",
                        "Started executing operations from ${operation.firstOut} to ${operation.lastIn}"
                    )
                }
                Unit
            }

            10 -> {
                val view = dispatcher as PopupLayoutView

                // Passes the callback, options and tracker straight through to the popup view,
                // which does all the work.
                view.updateParameters(
                    payload as Function0<*>,
                    action as PopupOptions,
                    event as SearchTracker
                )
                Unit
            }

            11 -> {
                val callback = action as LoginViewModel
                val state = event as MutableState<*>
                val context = payload as Context

                // Starts an AuthLaunchTask holding the context, view model and state inside the
                // scope in dispatcher; invoke returns without waiting for it.
                Launchers.launch(
                    dispatcher as ScopeImpl,
                    null,
                    null,
                    AuthLaunchTask(context, callback, state, null),
                    3
                )
                Unit
            }

            else -> {
                // Handles every rawId outside 0 to 11, negatives included. In Signup mode the
                // signup action runs, and in any other mode the mode is switched to Signup. The
                // focus handle is released in both branches.
                val data = dispatcher as LoginRegisterState
                if (data.mode == AuthMode.Signup) {
                    (payload as SignupAction).invoke()
                } else {
                    (action as AuthModeAction).invoke(AuthMode.Signup)
                }

                FocusHandle.release(event as FocusHandle)
                Unit
            }
        }
    }
}
