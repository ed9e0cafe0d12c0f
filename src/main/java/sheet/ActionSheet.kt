package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

/**
 * The quantity sheet of a product (ClickActionLambda 2): under the product's name, one row for each
 * quantity from 1 up to the most that can be bought of the variation in the basket (else of the
 * product's first variation), the basket's quantity marked. A tapped quantity goes to [onSelect] and
 * the sheet closes.
 */
class ActionSheet() : DialogFragment() {
    private var onSelect: (Any?) -> Any? = {}
    private var productState: ProductState? = null

    constructor(onSelect: (Any?) -> Any?, productState: ProductState) : this() {
        this.onSelect = onSelect
        this.productState = productState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the fragment manager (a rotation, a restored process), the sheet has lost
        // its product and its action, so it closes.
        val productState = productState
        if (productState == null) {
            dismiss()
            return null
        }
        val context = inflater.context
        val inBasket = productState.basketQuantity as? ProductQuantityState.Known
        val variation = productState.variations.firstOrNull { it.id == inBasket?.variationId }
            ?: productState.variations.firstOrNull()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows.addView(TextView(context).apply {
            text = productState.productName
            setPadding(48, 32, 48, 16)
        })
        for (quantity in 1..(variation?.maxQuantity ?: 0)) {
            rows.addView(TextView(context).apply {
                text = quantity.toString()
                isSelected = quantity == inBasket?.quantity
                setPadding(48, 24, 48, 24)
                setOnClickListener {
                    onSelect(quantity)
                    dismiss()
                }
            })
        }
        return ScrollView(context).apply { addView(rows) }
    }
}
