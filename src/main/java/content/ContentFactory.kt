package content

import com.dorravex.model.api.brands.BrandItem

/** What a tap on a brand cell does with its brand. */
fun interface ContentFactory {
    fun onBrandClick(brand: BrandItem)
}
