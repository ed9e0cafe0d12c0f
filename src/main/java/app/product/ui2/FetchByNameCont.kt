package app.product.ui2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Reads one of the product page's arguments for its lazy properties; [which] picks it: 6 the product
 * id ("productId"), 7 the product handle ("productHandle"). An absent argument reads as empty.
 */
class FetchByNameCont(private val fragment: Fragment, private val which: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        val key = when (which) {
            6 -> ARG_PRODUCT_ID
            7 -> ARG_PRODUCT_HANDLE
            else -> throw IllegalArgumentException("no product argument $which")
        }
        return fragment.arguments?.getString(key).orEmpty()
    }

    companion object {
        const val ARG_PRODUCT_ID = "productId"
        const val ARG_PRODUCT_HANDLE = "productHandle"
    }
}
