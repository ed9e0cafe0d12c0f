/*
 * ListenerResolver is a single View.OnClickListener that holds an integer kind and two untyped
 * objects, target and param, and turns each click into one of many actions. On click, kind picks a
 * branch, which casts target and param to the types that branch expects and then either does the
 * work inline (blog navigation, adding to the basket, password reset, bookmarking, opening product
 * detail) or passes both objects and the clicked view to a static helper on the owning class.
 * Kinds 0 to 28 each have their own branch, and any other value falls into the last branch. If
 * kind is paired with target or param objects of the wrong types, the cast throws
 * ClassCastException when the click happens, not when the listener is built.
 */
package app.clicks

import accountdetails.AccountDetailsFragment
import android.view.View
import android.widget.Toast
import app.basket.BasketItem2
import app.basket.views.BasketItemFullView
import app.basket.views.BasketItemView
import app.cart.addToBasket
import app.links.handleLink
import app.rx.RxUtils
import app.navigation.Router
import app.screens.VariationPickerDialog
import app.support.AppHelpers
import app.ui.compose.SwitchLambda
import app.views.LinkButtonsView
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.BlogCategoryMenuItem
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorViewHolder
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener
import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayAdapter
import io.channel.plugin.android.feature.chat.command.auto_complete.AutoCompleteOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.command_list.CommandOverlayItemViewHolder
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayAdapter
import io.channel.plugin.android.feature.chat.command.overlay.parameter.CommandParameterOverlayItemViewHolder
import io.channel.plugin.android.feature.lounge.screens.home.view.AppWidgetsView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.model.api.AlfReference
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.BubbleView
import io.channel.plugin.android.presentation.common.message.view.ChatView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import dialogs.showAlert
import timber.log.Timber

class ListenerResolver(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val param: Any
) : View.OnClickListener {
    /**
     * clickedView may be null. Delegating branches pass it on unchanged, while the inline branches
     * other than kind 0 ignore it.
     */
    override fun onClick(clickedView: View?) {
        // kind selects which bound click action runs with target and param
        when (kind) {
            // The wrapped listener runs first, and only then is the container sent
            // dispatchDismiss(1), so the listener's action always comes before the dismiss call.
            0 -> {
                val container = target as ListenerContainer<*>
                val listener = param as View.OnClickListener

                listener.onClick(clickedView)
                container.dispatchDismiss(1)

            }

            1 -> {
                val router = target as Router
                val blogCategory = param as BlogCategoryTags
                // Only the tag is passed, and orEmpty turns a null tag into an empty string. The
                // name argument stays null here, unlike kind 2, which passes the menu item's name.
                router.openBlogCategory(blogCategory.tag.orEmpty(), null, null, true)
            }

            2 -> {
                val router = target as Router
                val item = param as BlogCategoryMenuItem

                router.openBlogCategory(item.tag, item.name, null, true)
            }

            3 -> {
                val dialog = target as VariationPickerDialog
                val variation = param as ProductVariationConfig

                // The quantity comes from the picker through requireBinding before dismiss is
                // called, so it is read while the dialog is still open.
                with(dialog) {
                    // The selling plan id is sent only when basketQuantity is
                    // ProductQuantityState.Known. For any other state the safe cast yields null,
                    // so the item is added with no selling plan.
                    addToBasket(
                        basketRepository,
                        productState.id,
                        variation.variationId,
                        requireBinding().quantityPicker.value,
                        productState.note,
                        (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    )

                    dismiss()
                }
            }

            4 -> {
                val onAddToBagClicked = target as SwitchLambda
                val product = param as ProductState

                // The whole ProductState goes to the lambda, and what adding to the bag means is
                // left to the lambda's owner.
                onAddToBagClicked.invoke(product)
            }

            5 -> {
                val adapter = target as CommandParameterOverlayAdapter

                val holder = param as CommandParameterOverlayItemViewHolder
                CommandParameterOverlayAdapter.a(adapter, holder, clickedView)
            }

            6 -> {
                val linkView = target as LinkButtonsView
                val link = param as LinkConfig

                // The link is resolved with the view's own buttonLinker, so each LinkButtonsView
                // controls how its links open.
                handleLink(linkView.buttonLinker, link)
            }

            7 -> {
                val header = target as SettingsHeaderView
                val state = param as SettingsHeaderView.State

                SettingsHeaderView.a(header, state, clickedView)
            }

            8 -> {
                // Here the roles are swapped compared with most branches: the data object
                // (Contact) is the target and the listener is the param.
                val contact = target as Contact
                val listener = param as OnIntegrationClickListener

                LoungeAppButtonView.a(contact, listener, clickedView)
            }

            9 -> {
                val fragment = target as AccountDetailsFragment
                val customer = param as Customer

                // The failure callback logs the error and shows the general error alert, so
                // onPasswordResetSent runs only on success.
                val disposable = RxUtils.applySchedulers(
                    fragment.shopifyForgotPasswordService.resetPassword(customer.email)
                ).subscribe({ fragment.onPasswordResetSent() }, { error ->
                    Timber.e(error)
                    showAlert(R.string.alert_error_title, R.string.userError_generalError, fragment)
                })
                // Adding the subscription to the fragment's compositeDisposable ties its lifetime
                // to whenever that container is cleared, so a pending reset request can be dropped
                // along with the fragment's other work.
                fragment.compositeDisposable.add(disposable)
            }

            10 -> {
                val navigation = target as GlobalNavigation
                val button = param as GlobalNavigation.Button

                GlobalNavigation.e(navigation, button, clickedView)
            }

            11 -> {
                val activity = target as ChatActivity
                val text = param as String

                ChatActivity.H0(activity, text, clickedView)
            }

            12 -> {
                val textView = target as HostMessageTextView
                val reference = param as AlfReference

                HostMessageTextView.f(textView, reference, clickedView)
            }

            13 -> {
                val holder = target as AbsSendingMessageHolder
                val listener = param as OnSendingActionListener

                AbsSendingMessageHolder.d(holder, listener, clickedView)
            }

            14 -> {
                val entry = target as LanguageSelectorViewHolder.LanguageEntry
                // The cast checks only that param is a one-argument function. Its parameter and
                // return types are erased, so a mismatch shows up only when the function is
                // called.
                val onSelected = param as (Any?) -> Unit

                LanguageSelectorViewHolder.LanguageEntry.a(entry, onSelected, clickedView)
            }

            15 -> {
                val bezierButton = target as BezierButton
                val listener = param as View.OnClickListener

                BezierButton.c(bezierButton, listener, clickedView)
            }

            16 -> {
                val dialog = target as BaseDialog
                val listener = param as View.OnClickListener

                BaseDialog.a(dialog, listener, clickedView)
            }

            17 -> {
                val dialog = target as IconButtonBottomSheetDialog
                val listener = param as OnIconButtonClickListener

                IconButtonBottomSheetDialog.f(dialog, listener, clickedView)
            }

            18 -> {
                val listener = target as OnInstagramThumbnailClickListener
                val data = param as InstagramData

                InstagramPreviewItemView.a(listener, data, clickedView)
            }

            19 -> {
                val view = target as BasketItemView
                val basketItem = param as BasketItem2

                // The bookmark uses the product id and the id of the first variation. A product
                // with no variations is bookmarked with a null variation id.
                view.bookmarkRepository.addBookmark(basketItem.product.id, basketItem.product.variations.firstOrNull()?.variationId)
                // The wishlist toast appears as soon as addBookmark returns; no result from it is
                // checked.
                Toast.makeText(view.context, R.string.basket_addedToWishlist, Toast.LENGTH_SHORT).show()

            }

            20 -> {
                val view = target as BasketItemView
                val product = param as Product

                // Kinds 20 and 21 do the same thing for two different basket view types, each
                // opening product detail through that view's router.
                AppHelpers.showProductDetail(view.router, product.id)
            }

            21 -> {
                val view = target as BasketItemFullView
                val product = param as Product

                AppHelpers.showProductDetail(view.router, product.id)
            }

            22 -> {
                val adapter = target as AutoCompleteOverlayAdapter
                val holder = param as AutoCompleteOverlayItemViewHolder

                AutoCompleteOverlayAdapter.a(adapter, holder, clickedView)
            }

            23 -> {
                val adapter = target as CommandOverlayAdapter
                val holder = param as CommandOverlayItemViewHolder

                CommandOverlayAdapter.a(adapter, holder, clickedView)
            }

            24 -> {
                val view = target as AppWidgetsView
                val installation = param as AppWidgetInstallation

                AppWidgetsView.a(view, installation, clickedView)
            }

            25 -> {
                val view = target as BubbleView
                val button = param as Button

                BubbleView.b(view, button, clickedView)
            }

            26 -> {
                // As in kinds 27 and 28, the content object is the target and the view is the
                // param, the reverse of kind 25.
                val webPage = target as WebPage
                val view = param as BubbleView

                BubbleView.a(webPage, view, clickedView)
            }

            27 -> {
                val content = target as BaseMessageContentItem
                val view = param as ChatView

                ChatView.a(content, view, clickedView)
            }

            28 -> {
                val webPage = target as WebPage
                val view = param as FullScreenPopupContentView

                FullScreenPopupContentView.c(webPage, view, clickedView)
            }

            else -> {
                // The else branch catches every kind outside 0 to 28, so an unexpected kind is
                // still treated as a FullScreenPopupContentView plus Button pair.
                val view = target as FullScreenPopupContentView
                val button = param as Button

                FullScreenPopupContentView.a(view, button, clickedView)
            }
        }
    }
}
