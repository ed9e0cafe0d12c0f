package brands

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import app.ui.lists.BrandItemHandler
import app.ui.compose4.ViewState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrandsTheme
import labels.invokeComposable
import navigation.ActionBarType

/** One page of the brand index. */
object BrandsPage {
    /**
     * The page's [brands] (the brand index's entry for the page), a row each with the brand's name,
     * inside the screen's [padding]. A tap selects the brand ([BrandsViewModel.onBrandSelected]: its
     * name becomes the title) and opens its collection through the [router].
     */
    @JvmStatic
    fun content(
        padding: PaddingValues?,
        viewState: ViewState,
        brands: Any?,
        tab: ActionBarType,
        theme: BrandsTheme?,
        viewModel: BrandsViewModel,
        router: NavigationHandler,
        composer: Composer,
        changed: Int,
    ) {
        val items = (brands as? List<*>).orEmpty().filterIsInstance<BrandItem>()
        invokeComposable(composer) {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = padding ?: PaddingValues(0.dp)) {
                items(items) { brand -> brandRow(brand, BrandItemHandler(viewModel, router)) }
            }
        }
    }

    /** [content] as the brands screen's restart (callbacks' ScreenRenderer 4) hands it, each capture nullable. */
    @JvmStatic
    fun brandsList(
        padding: PaddingValues?,
        viewState: ViewState?,
        brands: List<*>?,
        tab: ActionBarType?,
        theme: BrandsTheme?,
        viewModel: BrandsViewModel?,
        router: NavigationHandler?,
        composer: Composer?,
        changed: Int,
    ) = content(padding, viewState!!, brands, tab!!, theme, viewModel!!, router!!, composer!!, changed)

    /** A brand's row: its name; a tap hands the brand to the [handler] (selects it and opens its collection). */
    @Composable
    fun brandRow(brand: BrandItem, handler: BrandItemHandler, modifier: Modifier = Modifier) {
        Text(
            brand.name,
            modifier.fillMaxWidth()
                .clickable { handler(brand) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
