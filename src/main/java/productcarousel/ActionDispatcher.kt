/*
 * Routes one-argument callbacks from many screens to the matching action, choosing the branch by
 * the integer kind fixed at construction. The stored receiver and the argument are cast to the
 * types each branch expects. The receiver, arity, owner, name, signature and flags all come from
 * the constructor and are passed to FunctionReferenceImpl, so invoke only reads them. Most
 * branches update view-model state, call a repository or touch UI, and return Unit. Kinds 2, 13
 * and 16 return a Boolean instead. If the kind does not match the real receiver or argument type,
 * the call fails at the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package productcarousel

import com.dorravex.android.R
import accounterrors.AccountError
import accounterrors.AccountError as AccountErrors
import account.AccountScreenEvent.OpenLink
import account.AccountSettingsFragment
import app.account.AccountFragment
import android.os.Handler
import android.os.Looper
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.widget.ProgressBar
import android.widget.Toast
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import basket.BasketItemMapper
import basketupdate.BasketQuantityUpdater
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.startscreen.presentation.StartFragmentViewModel
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.Category
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.config.lockScreenConfig
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.orders.OrdersViewModel
import com.dorravex.ui.discover.ShopViewModel
import com.dorravex.ui.wishlist.WishlistViewModel
import config.VennConfig
import dialogs.DialogHelper
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import config.VennSharedPreferences
import shop.CategorySelectionHandler
import startscreen.StartScreenItem
import currency.CurrencyFormatter
import C0.a
import O0.a
import W.a
import W.c
import W.d
import W.f
import W.g
import W.h
import W.i
import W.j
import W.k
import W.s
import Yb.a
import a0.f
import a0.g
import f1.a
import l1.a
import l1.b
import platform.N0
import platform.b
import platform.h
import platform.v

/**
 * Function reference shared by several screens; [kind] selects the referenced member.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Dispatches on kind. Callers must pass the argument type that branch casts to. Null is
     * accepted only where the cast is nullable, in kinds 12 and 23. Any kind outside 0 to 28
     * reaches the final branch, which treats the receiver as a BasketViewModel.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0, 10 and 14 toggle the wishlist entry for the product id together with
                // its first variation id. The variation id is null when the product has no
                // variations.
                val product = o as ProductState
                val viewModel = receiver as OccasionsViewModel
                (viewModel.wishlistRepository as CurrencyFormatter).toggleWishlist(
                    product.id,
                    product.variations.firstOrNull()?.id,
                )
                Unit
            }

            1 -> {
                val note = o as String
                val viewModel = receiver as PageViewModel
                // update may run the lambda more than once if the state changes at the same time,
                // so the lambda only builds a copy. When productState is null it stays null and
                // the note is dropped.
                viewModel.stateView.update { content ->
                    val displayData = content.displayData
                    val productState = content.displayData.productState
                    content.copy(displayData = displayData.copy(productState = productState?.copy(note = note)))
                }
                Unit
            }

            2 -> {
                val userPassword = o as String
                val viewModel = receiver as LockScreenViewModel
                val configProvider = viewModel.configProvider as VennConfig
                val lockScreenConfig = configProvider.currentConfig().lockScreenConfig
                // Yields true only when the lock screen config and its password are both present
                // and equal to the input. With no config or no password the result stays false.
                var matches = false
                if (lockScreenConfig != null && lockScreenConfig.password != null) {
                    matches = userPassword == configProvider.currentConfig().lockScreenConfig?.password
                }
                matches
            }

            3 -> {
                val note = o as String
                val viewModel = receiver as ModularProductViewModel
                // Same note handling as kind 1, applied to the product view model's pageData. A
                // null productState leaves the note unset.
                viewModel.uiState.update { state ->
                    val pageData = state.pageData
                    val productState = pageData.productState
                    state.copy(pageData = pageData.copy(productState = productState?.copy(note = note)))
                }
                Unit
            }

            4 -> {
                (receiver as WishlistViewModel).removeProduct(o as ProductState)
                Unit
            }

            5 -> {
                (receiver as WishlistViewModel).removeProduct(o as ProductState)
                Unit
            }

            6 -> {
                (receiver as WishlistViewModel).addProductToBasket(o as ProductState)
                Unit
            }

            7 -> {
                (receiver as WishlistViewModel).addProductToBasket(o as ProductState)
                Unit
            }

            8 -> {
                val category = o as Category
                val viewModel = receiver as ShopViewModel
                // Hands the view model's viewModelScope and a CategorySelectionHandler for the
                // chosen category to hj.F_2.A. No selection work happens directly in this branch.
                hj.F_2.A(viewModel.viewModelScope, null, null, CategorySelectionHandler(category, viewModel, null), 3)
                Unit
            }

            9 -> {
                (receiver as ShopViewModel).onSearchQueryChange(o as l1.y_2)
                Unit
            }

            10 -> {
                val product = o as ProductState
                val viewModel = receiver as ShopViewModel
                (viewModel.wishlistRepository as CurrencyFormatter).toggleWishlist(
                    product.id,
                    product.variations.firstOrNull()?.id,
                )
                Unit
            }

            11 -> {
                val item = o as StartScreenItem
                // The home-screen preference is written even when item.link is null. The link
                // handler runs only for a non-null link.
                val viewModel = receiver as StartFragmentViewModel
                (viewModel.preferences as VennSharedPreferences).setSelectedHomeScreen(item.link)
                item.link?.let {
                    viewModel.linkHandler.handle(it)
                }
                Unit
            }

            12 -> {
                val link = o as LinkConfig?
                val viewModel = receiver as AccountScreenViewModel
                // A null link leaves screenState untouched. Otherwise the state carries an
                // OpenLink event for that link.
                if (link != null) {
                    viewModel.screenState.update { state ->
                        state.copy(event = OpenLink(link))
                    }
                }
                Unit
            }

            13 -> {
                val keyEvent = (o as O0.b_2).a
                val keyInput = receiver as W.s0_2
                // A printable key press becomes a commit command, combined with a pending dead key if there is one
                val commitCommand: l1.a_2?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyCombiner = keyInput.i
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        deadKeyCombiner.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val deadChar = deadKeyCombiner.a
                        if (deadChar != null) {
                            // The pending dead key is cleared before combining, so it affects
                            // exactly one following key.
                            deadKeyCombiner.a = null
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commitCommand = if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the committed string may be two chars long.
                        l1.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commitCommand = null
                }

                val selectionState = keyInput.f
                val editable = keyInput.d
                var handled = false
                // A commit is applied only when editable is true. On a read-only field the event
                // reports unhandled and does not fall through to the key-command path.
                if (commitCommand != null) {
                    if (editable) {
                        keyInput.a(listOf(commitCommand))
                        selectionState.a = null
                        handled = true
                    }
                } else if (F7.g_2.x(O0.c_2.J(keyEvent), 2)) {
                    val keyCommand = keyInput.j.s(keyEvent)
                    // Command 0 means no mapping, and the event stays unhandled.
                    if (keyCommand != 0) {
                        // Commands 18-25 and 44-48 change the text
                        val editsText = when (keyCommand) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Commands that do not edit text run even on a read-only field. Editing
                        // commands need editable to be true. A command outside 1 to 48 throws
                        // NullPointerException before this check.
                        if (!editsText || editable) {
                            val handledRef = kotlin.jvm.internal.E_2(0)
                            // handledRef starts as true and is handed to I.I0_2 with the command.
                            // The returned result is whatever that reference holds after the
                            // command runs.
                            handledRef.a = true
                            val command = I.I0_2(keyCommand, keyInput, handledRef)
                            val layoutResult = keyInput.a.d()
                            val value = keyInput.c
                            val offsetMapping = keyInput.g
                            val preparedSelection = a0.H_2(value, offsetMapping, layoutResult, selectionState)
                            // Text is read before the command runs, so the later comparison
                            // against value.a can see an edit.
                            val text = preparedSelection.g
                            command.invoke(preparedSelection)
                            // keyInput.k receives a new value only when the selection check fails
                            // or the text differs. A command with no effect pushes nothing.
                            if (!f1.I_2.a(preparedSelection.f, value.b) || text != value.a) {
                                keyInput.k.invoke(l1.y_2.a(value, text, preparedSelection.f, 4))
                            }
                            // This flag is set whenever a command ran, even with no change, and is
                            // skipped when h is null.
                            keyInput.h?.f = true
                            handled = handledRef.a
                        }
                    }
                }
                handled
            }

            14 -> {
                val product = o as ProductState
                val viewModel = receiver as OrdersViewModel
                (viewModel.wishlistRepository as CurrencyFormatter).toggleWishlist(
                    product.id,
                    product.variations.firstOrNull()?.id,
                )
                Unit
            }

            15 -> {
                val listener = o as Function0<*>
                val listeners = (receiver as AndroidComposeView).N0
                if (!listeners.h(listener)) {
                    listeners.b(listener)
                }
                Unit
            }

            16 -> {
                val focusDirection = (o as C0.b_2).a
                val view = receiver as AndroidComposeView
                var moved = false
                // Directions 7 and 8 are not searched and return false. An unmapped direction
                // throws IllegalStateException.
                if (!C0.b_2.a(focusDirection, 7) && !C0.b_2.a(focusDirection, 8)) {
                    val androidDirection = C0.e_2.I(focusDirection)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val direction = androidDirection.toInt()
                    val focusedRect = view.v()?.let { E0.P_2.F(it) }
                    val focusFinder = FocusFinder.getInstance()
                    // With a known focused rect, the search starts from that rect. Otherwise it
                    // starts from the currently focused view. No candidate means false.
                    val next = if (focusedRect == null) {
                        focusFinder.findNextFocus(view, view.findFocus(), direction)
                    } else {
                        focusFinder.findNextFocusFromRect(view, focusedRect, direction)
                    }
                    if (next != null) {
                        moved = C0.e_2.D(next, direction, focusedRect)
                    }
                }
                moved
            }

            17 -> {
                val visible = o as Boolean
                val dialog = receiver as Yb.m
                // The work is posted to the main looper, so it runs later on the main thread and
                // invoke returns before it happens.
                Handler(Looper.getMainLooper()).post(Jf.d_2(dialog, visible, 2))
                Unit
            }

            18 -> {
                val exception = o as Yb.q_2
                val dialog = receiver as Yb.m
                // Both calls run on every error, before the branch decides between reloading and
                // dismissing.
                J9.b_2.k()
                (dialog.b.f as Function0<*>).invoke()
                val checkoutUrl = dialog.a
                // The check is case-sensitive. A URL containing "multipass" is always dismissed.
                // Otherwise the flag on the exception decides whether a fresh web view reloads the
                // same URL or the dialog closes.
                if (!checkoutUrl.contains("multipass", false)) {
                    val checkoutKit = Yb.s0_2.a
                    if (exception.a) {
                        dialog.d()
                        val webView = Yb.f0(dialog.context)
                        webView.setEventProcessor(dialog.b())
                        webView.loadUrl(checkoutUrl)
                        dialog.a(checkoutKit.a, webView)
                    } else {
                        dialog.dismiss()
                    }
                } else {
                    dialog.dismiss()
                }
                Unit
            }

            19 -> {
                val visibility = (o as Number).toInt()
                (receiver as Yb.m).findViewById<ProgressBar>(2131363682).visibility = visibility
                Unit
            }

            20 -> {
                val progress = (o as Number).toInt()
                (receiver as Yb.m).findViewById<ProgressBar>(2131363682).setProgress(progress, true)
                Unit
            }

            21 -> {
                val error = o as AccountError
                val fragment = receiver as AccountFragment
                // Three error values map to two dialogs and a short toast. Any other value throws
                // NoWhenBranchMatchedException. Kind 22 repeats this mapping for the settings
                // fragment.
                when (error) {
                    AccountErrors.errorDialog -> DialogHelper.showDialog(R.string.account_error_title, R.string.account_error_message, fragment)
                    AccountErrors.alternateErrorDialog -> DialogHelper.showDialog(R.string.businessDetails_alert_error_title, R.string.businessDetails_alert_error_message, fragment)
                    AccountErrors.errorToast -> Toast.makeText(fragment.context, R.string.account_error_toast, Toast.LENGTH_SHORT).show()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            22 -> {
                val error = o as AccountError
                val fragment = receiver as AccountSettingsFragment
                when (error) {
                    AccountErrors.errorDialog -> DialogHelper.showDialog(R.string.account_error_title, R.string.account_error_message, fragment)
                    AccountErrors.alternateErrorDialog -> DialogHelper.showDialog(R.string.businessDetails_alert_error_title, R.string.businessDetails_alert_error_message, fragment)
                    AccountErrors.errorToast -> Toast.makeText(fragment.context, R.string.account_error_toast, Toast.LENGTH_SHORT).show()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            23 -> {
                (receiver as ik.b_2).e(o as Throwable?)
                Unit
            }

            24 -> {
                (receiver as AccountDetailsViewModel).onInputChanged(o as String)
                Unit
            }

            25 -> {
                (receiver as AccountDetailsViewModel).onInputChanged(o as String)
                Unit
            }

            26 -> {
                val discountCode = o as String
                val viewModel = receiver as BasketViewModel
                // The code is passed unchanged, with no trimming or empty check in this branch.
                viewModel.onApplyClicked(discountCode)
                Unit
            }

            27 -> {
                (receiver as BasketViewModel).calculateBasketTotalEarnPoints(o as TierPointMultipliers)
                Unit
            }

            28 -> {
                val product = o as ProductState
                val viewModel = receiver as BasketViewModel
                // Moves the product from the basket to the wishlist
                val basketItem = ((viewModel.basketRepository as BasketItemMapper).currentItems() as Iterable<*>).firstOrNull {
                    val item = it as BasketItem
                    item.productId == product.id &&
                        item.variationId == (product.basketQuantity as? ProductQuantityState.Known)?.variationId
                } as BasketItem?
                val wishlist = viewModel.wishlistRepository as CurrencyFormatter
                // Wishlist status is read before the basket changes. It is used to avoid toggling
                // an already wishlisted product back out.
                val wishlisted = wishlist.isWishlisted(product.id)
                // Without a matching basket item, nothing happens at all, including no wishlist
                // change. With a match, quantity goes to 0.
                if (basketItem != null) {
                    BasketQuantityUpdater.setQuantity(
                        viewModel.basketRepository,
                        basketItem.productId,
                        basketItem.variationId,
                        0,
                        null,
                        null,
                        96,
                    )
                    if (!wishlisted) {
                        // The wishlist entry uses the product's first variation id, which may
                        // differ from the variation that was removed from the basket.
                        wishlist.toggleWishlist(product.id, product.variations.firstOrNull()?.id)
                    }
                }
                Unit
            }

            else -> {
                (receiver as BasketViewModel).onProductSelected(o as ProductState)
                Unit
            }
        }
    }
}
