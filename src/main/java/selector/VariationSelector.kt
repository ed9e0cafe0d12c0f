package selector

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import kotlin.jvm.internal.Lambda

/** The variation tray's settings: the buy-now links it shows (none: a tap only selects). */
data class VariationSelectorState(val links: List<LinkConfig>? = null)

/**
 * The tray in which the customer picks a variation of a product; [viewModel] holds the product and
 * the choice. The product page hears of a chosen variation through the fragment result [RESULT_KEY].
 */
class VariationSelectorFragment : DialogFragment() {
    lateinit var viewModel: VariationSelectorViewModel

    companion object {
        const val RESULT_KEY = "variationSelected"
        const val ARG_VARIATION_ID = "variationId"
    }
}

/**
 * Runs once a variation is selected in the tray: role 1 hands the chosen variation to the product
 * page first; both roles close the tray.
 */
class VariationCallback(private val fragment: VariationSelectorFragment, private val role: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(variation: Any?) {
        if (role == 1 && variation is ProductVariationState) {
            fragment.setFragmentResult(
                VariationSelectorFragment.RESULT_KEY,
                bundleOf(VariationSelectorFragment.ARG_VARIATION_ID to variation.id),
            )
        }
        fragment.dismissAllowingStateLoss()
    }
}

/** A selection callback for when nothing follows the selection itself. */
object NoOpVariationCallback : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(variation: Any?) = Unit
}

/** Runs after the tray's buy-now put the variation in the basket: role 1 opens the basket and closes the tray. */
class FragmentAction(private val fragment: VariationSelectorFragment, private val role: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        check(role == 1) { "No tray action role $role" }
        (fragment.requireActivity() as MainActivity).router.openBasket(true)
        fragment.dismissAllowingStateLoss()
    }
}
