package app.ui.lists

import app.navigation.NavigationHandler
import app.navigation.Router
import app.routing.navigateTo
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem

/**
 * What a tap on a brand of a brands list does: the brand is selected on the [viewModel] (its name
 * becomes the page's title) and its collection opens through the [router].
 */
class BrandItemHandler(
    private val viewModel: BrandsViewModel,
    private val router: NavigationHandler,
) : (BrandItem) -> Unit {
    override fun invoke(brand: BrandItem) {
        viewModel.onBrandSelected(brand)
        (router as? Router)?.navigateTo(brand.id)
    }
}
