package screencontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.sections.ProductFormatter
import com.dorravex.model.shared.product.ProductState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.product.ui2.ModularProductHost
import app.product.ui2.ProductFragment
import app.product.ui2.StockState
import com.dorravex.android.R
import bootstrap.SplashState
import com.dorravex.model.theme.brands.BrandsTheme
import images.RemoteImage
import kotlin.jvm.internal.Lambda
import labels.invokeComposable
import productcarousel.ProductRouteCallback

/**
 * A screen's content inside its theme; [role] picks the screen, and [first], [second] and [third]
 * are what it was given. Role 7 is the product page: the fragment, its collected page state
 * ([ModularProductHost]) and the page's ComposeView. Role 2 is the brands screen's top bar (the
 * fragment, the brands theme, the top bar it was opened with); role 17 the splash screen's content (the activity, its config and
 * its collected state).
 */
class ScreenContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val role: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            2 -> {
                // The brands screen's top bar: the brands theme's navigation bar, led by the back
                // button when the screen was opened with the back-button top bar ([third] holds it),
                // else by the account button (NavBarContent 0 and 1).
                val fragment = first as app.ui.compose4.BrandsFragment
                val linker = (fragment.requireActivity() as com.dorravex.android.startup.MainActivity).buttonLinker
                val kind = if ((third as State<Any?>?)?.value == navigation.ActionBarType.BackButtonLowercaseTitle) 0 else 1
                val leading: Function2<Composer, Int, Any?> = { c, _ -> invokeComposable(c) { Row { app.ui.compose4.NavBarContent(fragment, kind)(this) } } }
                navbar.NavigationBars.bar(null, (second as BrandsTheme?)?.navigationBar, linker, leading, null, null, composer, 0, 0)
            }
            7 -> {
                val fragment = first as ProductFragment
                val state = second as State<Any?>
                invokeComposable(composer) { ProductPage(fragment, state.value as ModularProductHost) }
            }
            17 -> {
                // The splash screen: a progress indicator until the start-up has its route.
                val state = third as State<Any?>
                invokeComposable(composer) {
                    if ((state.value as SplashState).startRoute == null) CircularProgressIndicator(Modifier.padding(24.dp))
                }
            }
            else -> error("No screen content role $role")
        }
    }
}

/**
 * The product page: while the first load runs, a progress indicator; then the chosen image (else
 * the product's first) and price, its name and each option's values ([ProductFormatter]'s primary
 * section: the chosen ones in bold, a click chooses one), the stock of the chosen variation with its
 * add-to-basket button, and the products recommended with it (the secondary section), a click
 * opening each.
 */
@Composable
private fun ProductPage(fragment: ProductFragment, page: ModularProductHost) {
    val product = page.productState
    if (product == null) {
        if (page.isLoading) CircularProgressIndicator(Modifier.padding(24.dp))
        return
    }
    val viewModel = fragment.viewModel()
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        RemoteImage(modifier = Modifier.fillMaxWidth(), url = page.selectedImage ?: product.imageUrl)
        page.price?.let { price ->
            val amount = price.amount?.toBigDecimalOrNull()
            if (amount != null) Text(viewModel.localFormat.formatPrice(amount, price.currencyCode))
        }
        // A recommended product opens through the carousel's route callback (its kind 0).
        val openRelated = ProductRouteCallback(fragment, 0)
        val onOutcome: (Any?) -> Unit = { openRelated(it as ProductState) }
        val addToBasket: (Any?) -> Unit = { viewModel.addToBasket() }
        val onOption: (Any?) -> Unit = { val (name, value) = it as Pair<*, *>; viewModel.selectOption(name as String, value as String) }
        ProductFormatter.primaryProductSection(
            Modifier, page.selectedOptions.toList(), product, onOutcome, addToBasket, onOption, currentComposer, 0,
        )
        when (page.stockState) {
            StockState.NotAvailable -> Text(stringResource(R.string.pdp_out_of_stock))
            StockState.LowStock -> Text(stringResource(R.string.pdp_low_stock))
            else -> {}
        }
        Button(onClick = { addToBasket(product) }, enabled = page.stockState != StockState.NotAvailable) {
            Text(stringResource(R.string.pdp_add_to_basket))
        }
        ProductFormatter.secondaryProductSection(
            Modifier, page.relatedProducts, product, onOutcome, addToBasket, onOption, currentComposer, 0,
        )
    }
}
