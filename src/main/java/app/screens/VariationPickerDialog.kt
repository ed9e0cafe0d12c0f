package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import basket.BasketItemMapper
import com.dorravex.model.shared.product.ProductState

/**
 * The sheet that picks a variation of [productState] and how many of it go into the basket
 * ([basketRepository]); its quantity picker goes from 1 to [MAX_QUANTITY].
 */
class VariationPickerDialog() : DialogFragment() {
    lateinit var basketRepository: BasketItemMapper
        private set
    lateinit var productState: ProductState
        private set

    constructor(basketRepository: BasketItemMapper, productState: ProductState) : this() {
        this.basketRepository = basketRepository
        this.productState = productState
    }

    /** The dialog's views: the quantity picker under its variation rows. */
    class Binding(val root: LinearLayout, val quantityPicker: NumberPicker)

    private var binding: Binding? = null

    /** The views, while the dialog shows them; throws before onCreateView and after onDestroyView. */
    fun requireBinding(): Binding = checkNotNull(binding) { "VariationPickerDialog has no views now" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the fragment manager (a rotation, a restored process), the sheet has lost
        // its product, so it closes.
        if (!::productState.isInitialized) {
            dismiss()
            return null
        }
        val picker = NumberPicker(inflater.context).apply {
            minValue = 1
            maxValue = MAX_QUANTITY
            value = 1
        }
        val root = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
        }
        binding = Binding(root, picker)
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val MAX_QUANTITY = 10
    }
}
