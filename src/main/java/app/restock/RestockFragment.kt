package app.restock

import androidx.fragment.app.viewModels
import base.BaseFragment
import com.dorravex.android.feature.restock.RestockViewModel

/**
 * The restock screen: the customer picks a variation of a product that is out of stock to be told
 * when it is back. Its view model holds the product and sends the request.
 */
class RestockFragment : BaseFragment() {
    val viewModel: RestockViewModel by viewModels()

    /** [viewModel] as the restock sheet's withdrawal reads it. */
    fun restockViewModel(): RestockViewModel = viewModel

    override fun getScreenName(): String = "restock"
}
