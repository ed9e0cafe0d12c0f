/*
 * Routes a one-argument call to one of many receiver methods chosen by the integer kind, so one
 * class can serve as several different function references. Kinds 0 to 10 cast the receiver and
 * argument to the types each method expects, call a basket, wishlist, filter, quantity-picker or
 * error-sink method, and return Unit. Kind 11 returns the key handler's own result. Kind 12 and
 * every unmatched kind treat the receiver as a focus host and the argument as a focus direction,
 * and return a FocusResult. A receiver or argument of the wrong type for the chosen kind fails
 * with a cast exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.zenmetix

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import basket.row.FocusDirectionEvent
import basket.row.FocusResult
import basket.row.FocusTransferUtils
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.android.ui.basketwishlist.BasketWishlistViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import composehost.ComposeViewHost
import continuation.Continuation2
import coroutinesupport.ErrorSink
import coroutinesupport.ScopeLauncher
import filters.FilterGroup
import input.KeyHandler
import interop.FocusBoundsUtils
import interop.FocusHostView
import kotlin.jvm.internal.o_2

/**
 * Function reference that forwards its single argument to one of several
 * receiver methods, selected by [kind].
 */
class MultiDispatchFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : o_2(arity, flags, owner, receiver, name, signature),
    Function1<Any?, Any?> {

    /**
     * Each branch casts receiver and p1 without any type check, so kind must match how the
     * instance was built; kinds 0 and 5 call the same method, as do kinds 1 and 4, and kinds 9 and
     * 10.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (receiver as BasketViewModel).handleProductState(p1 as ProductState)
            Unit
        }
        1 -> {
            (receiver as BasketViewModel).showProductDetails(p1 as ProductState)
            Unit
        }
        // The view model and discount code are captured in the coroutine object before it is
        // handed to the launcher, and this branch returns Unit.
        2 -> {
            val discountCode = p1 as String
            val viewModel = receiver as BasketViewModel
            // Applies the discount code asynchronously on the view model's scope.
            ScopeLauncher.launch(
                viewModel.viewModelScope,
                null,
                null,
                DiscountCodeCoroutine(viewModel, discountCode, null),
                3,
            )
            Unit
        }
        3 -> {
            (receiver as BasketViewModel).applyTierPointMultipliers(p1 as TierPointMultipliers)
            Unit
        }
        4 -> {
            (receiver as BasketViewModel).showProductDetails(p1 as ProductState)
            Unit
        }
        5 -> {
            (receiver as BasketViewModel).handleProductState(p1 as ProductState)
            Unit
        }
        // Any Number is accepted and narrowed with toInt, so 2.7 becomes 2 and a Long above
        // Int.MAX_VALUE keeps only its low 32 bits.
        6 -> {
            (receiver as QuantityPickerView).setQuantity((p1 as Number).toInt())
            Unit
        }
        // p1 may be null here and is passed on as a nullable Throwable.
        7 -> {
            (receiver as ErrorSink).report(p1 as Throwable?)
            Unit
        }
        8 -> {
            (receiver as BasketWishlistViewModel).removeItem((p1 as Number).toInt())
            Unit
        }
        9 -> {
            (receiver as FilterViewModel).selectFilter(p1 as FilterGroup)
            Unit
        }
        10 -> {
            (receiver as FilterViewModel).selectFilter(p1 as FilterGroup)
            Unit
        }
        // Unlike kinds 0 to 10, this branch returns the handler's own result rather than Unit.
        11 -> KeyHandler.onRemoteKeyInput(receiver as KeyHandler, p1 as Continuation2?)
        // Focus moving into the hosted view: if that view or one of its descendants already has
        // focus, nothing is requested and DEFERRED is returned.
        12 -> {
            val direction = (p1 as FocusDirectionEvent).value
            val host = receiver as FocusHostView
            // Moves focus into the hosted view unless it already holds focus.
            FocusBoundsUtils.hostedView(host).let { focusView ->
                if (!focusView.isFocused && !focusView.hasFocus()) {
                    val focusOwner = ComposeViewHost.requireOwner(host).focusOwner
                    val hostView = ComposeViewHost.requireOwner(host) as View
                    // The request gets the direction mapped to a View constant and the currently
                    // focused bounds measured against the host view; a true result gives DEFERRED
                    // and a false result gives CLAIMED.
                    if (
                        FocusTransferUtils.requestViewFocus(
                            focusView,
                            FocusTransferUtils.toViewDirection(direction),
                            FocusBoundsUtils.focusedBounds(focusOwner, hostView, focusView),
                        )
                    ) {
                        FocusResult.DEFERRED
                    } else {
                        FocusResult.CLAIMED
                    }
                } else {
                    FocusResult.DEFERRED
                }
            }
        }
        else -> {
            // Focus moving within the hosted view: this branch only acts when focus is already
            // inside that view, and otherwise returns DEFERRED.
            val direction = (p1 as FocusDirectionEvent).value
            val host = receiver as FocusHostView
            // Moves focus to the next view inside the hosted view, or back to the host view.
            FocusBoundsUtils.hostedView(host).let { focusView ->
                if (!focusView.hasFocus()) {
                    FocusResult.DEFERRED
                } else {
                    val focusOwner = ComposeViewHost.requireOwner(host).focusOwner
                    val hostView = ComposeViewHost.requireOwner(host) as View
                    // A plain View has no children to move between, so focus goes straight back to
                    // the host view; check throws IllegalStateException if the host refuses focus.
                    if (focusView !is ViewGroup) {
                        check(hostView.requestFocus()) { "host view did not take focus" }
                        FocusResult.DEFERRED
                    } else {
                        val fromRect = FocusBoundsUtils.focusedBounds(
                            focusOwner,
                            hostView,
                            focusView,
                        )
                        // If the direction maps to no View constant, the search falls back to
                        // FOCUS_DOWN and looks downward.
                        val viewDirection = FocusTransferUtils.toViewDirection(direction)
                            ?: android.view.View.FOCUS_DOWN
                        val finder = FocusFinder.getInstance()
                        val previouslyFocused = host.lastFocusedView
                        // The search starts from the last focused view when the host has recorded
                        // one, and otherwise from fromRect, the focused bounds.
                        val nextFocus = if (previouslyFocused != null) {
                            finder.findNextFocus(hostView as ViewGroup, previouslyFocused, viewDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, fromRect, viewDirection)
                        }
                        // A candidate is used only if it lies inside the hosted view; a null
                        // result, or a view elsewhere under the host, sends focus back to the host
                        // view under the same check.
                        if (nextFocus != null && FocusBoundsUtils.containsDescendant(focusView, nextFocus)) {
                            nextFocus.requestFocus(viewDirection, fromRect)
                            FocusResult.CLAIMED
                        } else {
                            check(hostView.requestFocus()) { "host view did not take focus" }
                            FocusResult.DEFERRED
                        }
                    }
                }
            }
        }
    }
}
