/*
 * Packs many small no-argument actions into one class: the integer obj picks a branch in invoke,
 * and the untyped slots data and index carry whatever that branch casts them to. The secondary
 * constructors fix obj for cases 0, 1, 2, 10 and 13 so callers pass typed arguments, while the
 * other cases are built through the primary constructor. Most branches hand index, or a field read
 * from it, to a callback or service held in data and return Unit. The others compute and return a
 * value instead: an image count, a ViewModel factory or a message string.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.currentValueOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.vlayout.LoyaltyTier
import com.dorravex.model.vlayout.Selections
import com.dorravex.presentation.currency.CurrencyViewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.compose.foundation.LocalConsumerNode
import app.compose.platform.LocalPlatformValue
import app.navigation.Router
import app.currency2.CurrencyPickerFragment
import app.events.EventSink
import app.nav.NavEntry
import app.nav.NavEntryState
import app.nav.complete
import app.nav.dialog.EntryNavigator
import app.nav.dialog.pop
import app.navigation.ProductActionHandler
import app.currency.ApplyPricingCoroutine
import app.product.ui2.ModularProductHost
import app.product.ui2.ProductFragment
import app.routing.navigateTo
import app.ui.coroutines.StateUpdateCoroutine
import app.ui.lambda.ProductActionPayload
import app.ui.launchers.LaunchTargetCoroutine
import app.ui.state.LaunchTarget

// Shared no-argument callback; `obj` selects which action runs on the captured `data` and `index`.
class FetchLinksCont(
    val obj: Int,
    val data: Any?,
    val index: Any?,
) : () -> Any? {

    /**
     * Case 13: data is the entry state and index the entry, the reverse of the parameter order;
     * the Boolean is not stored.
     */
    constructor(entryState: NavEntryState, entry: NavEntry, flag: Boolean) : this(13, entryState, entry)

    /**
     * Case 2: the callback goes into data and the state into index, matching the casts in that
     * branch.
     */
    constructor(selection: MutableState<Selections?>, onSelect: (Selections?) -> Unit) : this(2, onSelect, selection)

    constructor(onClick: (String?) -> Unit, product: RelatedProduct) : this(1, onClick, product)

    constructor(onSelect: (ProductVariationState) -> Unit, state: ProductVariationState) : this(10, onSelect, state)

    /**
     * Case 0: the tier is kept whole, and its link is read only when invoke runs, not at
     * construction.
     */
    constructor(onClick: (LinkConfig?) -> Unit, tier: LoyaltyTier) : this(0, onClick, tier)

    /**
     * The casts are not checked ahead of time: a data or index of the wrong type for the chosen
     * case throws ClassCastException when the cast runs, or later for erased function and generic
     * types. Any obj outside 0 to 28 falls to the else branch.
     */
    override fun invoke(): Any? =
        when (obj) {
            0 -> {
                val link = (index as LoyaltyTier).link
                (data as (LinkConfig?) -> Unit).invoke(link)
                Unit
            }

            1 -> {
                val productId = (index as RelatedProduct).productId
                (data as (String?) -> Unit).invoke(productId)
                Unit
            }

            // Writes ONETIME into the state before the callback runs, so the callback receives
            // null, yet code reading the state during the callback already sees ONETIME.
            2 -> {
                (index as MutableState<Selections?>).value = Selections.ONETIME
                (data as (Selections?) -> Unit).invoke(null)
                Unit
            }

            3 -> {
                (data as BrandsViewModel).onBrandSelected(index as BrandItem)
                Unit
            }

            4 -> {
                val id = (index as BrandItem).id
                (data as Router).navigateTo(id)
                Unit
            }

            5 -> {
                // Starts the target launch in the given scope and returns at once without waiting
                // for it; the null argument leaves the coroutine object without a completion of
                // its own.
                val target = index as LaunchTarget
                (data as CoroutineScope).launch(block = LaunchTargetCoroutine(target, null))
                Unit
            }

            6 -> {
                // Returns the configured preview count, or the list size when that count comes out
                // null; a null config with 4 images gives 4, and a config whose count is 3 gives 3
                // whatever the list holds.
                val config = data as ImageSwipeConfig?
                config?.maxImagePreviewCount ?: (index as List<*>).size
            }

            7 -> {
                (data as (BrandItem) -> Unit).invoke(index as BrandItem)
                Unit
            }

            8 -> {
                (data as (BrandItem) -> Unit).invoke(index as BrandItem)
                Unit
            }

            9 -> {
                val state = index as MutableState<Any?>
                (data as CoroutineScope).launch(block = StateUpdateCoroutine(state, null))
                Unit
            }

            10 -> {
                (data as (ProductVariationState) -> Unit).invoke(index as ProductVariationState)
                Unit
            }

            11 -> {
                // Reading value resolves the lazy owner at this point. An owner with its own
                // default factory wins; otherwise the fragment's factory is returned, and the same
                // rule repeats in cases 14, 19, 21, 25, 28 and else.
                val owner = (index as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (data as Fragment).defaultViewModelProviderFactory
            }

            12 -> {
                // index is forwarded unchanged and may be null.
                val value = index
                (data as EventSink).send(value)
                Unit
            }

            13 -> {
                val entry = index as NavEntry
                (data as NavEntryState).complete(entry)
                Unit
            }

            14 -> {
                val owner = (index as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (data as Fragment).defaultViewModelProviderFactory
            }

            15 -> {
                // Reads the current platform value through the node and stores it in the shared
                // ObjectRef, so the code holding that ref sees it once invoke returns.
                val value = (index as LocalConsumerNode).currentValueOf(LocalPlatformValue)
                (data as Ref.ObjectRef<Any?>).element = value
                Unit
            }

            16 -> {
                (data as EntryNavigator).pop(index as NavEntry, false)
                Unit
            }

            // Cases 17 and 18 only build and return a message string with index appended; nothing
            // is logged here.
            17 -> "PushBase_8.3.0_ActionParser actionFromJson() : Not a supported action : ${index as String}"
            18 -> "PushBase_8.3.0__PushBaseRepository getLastShownNotificationTag() : Notification Tag: ${index as String}"
            19 -> {
                val owner = (index as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (data as Fragment).defaultViewModelProviderFactory
            }

            20 -> {
                val buttonLinker = (data as ProductFragment).buttonLinker
                val linkConfig = LinkConfig(LinkConfigType.BuyNow)
                // The !! throws NullPointerException when no product state is loaded, before any
                // link is handled; otherwise a BuyNow link is sent to the fragment's button linker
                // with that state.
                val productState = (index as MutableState<ModularProductHost>).value.productData.productState!!
                val productActionPayload = ProductActionPayload(productState)
                (buttonLinker as ProductActionHandler).handleLink(linkConfig, productActionPayload)
                Unit
            }

            21 -> {
                val owner = (index as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (data as ProductFragment).defaultViewModelProviderFactory
            }

            22 -> {
                // index holds another instance of this class, which runs only while a variation is
                // selected; its result is dropped and Unit returned.
                if ((data as ModularProductHost).variationData.selectedVariation != null) {
                    (index as FetchLinksCont).invoke()
                }
                Unit
            }

            23 -> {
                // The callback is skipped when the host has no product state yet.
                val product = (data as ModularProductHost).productData.productState
                if (product != null) {
                    (index as (ProductState) -> Unit).invoke(product)
                }
                Unit
            }

            24 -> {
                val product = (data as ModularProductHost).productData.productState
                if (product != null) {
                    (index as (ProductState) -> Unit).invoke(product)
                }
                Unit
            }

            25 -> {
                val owner = (index as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (data as Fragment).defaultViewModelProviderFactory
            }

            26 -> {
                // Only the product id reaches the callback, and it may be null.
                val id = (index as ProductState).id
                (data as (String?) -> Unit).invoke(id)
                Unit
            }

            27 -> {
                val fragment = data as CurrencyPickerFragment
                val currencyViewModel = fragment.currencyViewModel as CurrencyViewModel
                val option = index as InternationalPricingOption
                // The pricing update runs in the ViewModel's scope, so it is not cancelled when
                // the fragment is popped on the next line.
                currencyViewModel.viewModelScope.launch(
                    block = ApplyPricingCoroutine(currencyViewModel, option, null),
                )
                // The pop happens straight away, without waiting for the launched update to
                // finish.
                fragment.parentFragmentManager.popBackStack()
                Unit
            }

            28 -> {
                val owner = (index as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (data as CurrencyPickerFragment).defaultViewModelProviderFactory
            }

            else -> {
                val owner = (index as Lazy<ViewModelStoreOwner>).value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (data as Fragment).defaultViewModelProviderFactory
            }
        }
}
