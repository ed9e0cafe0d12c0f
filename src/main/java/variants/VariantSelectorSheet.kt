package variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.product.ui2.ProductFragment
import app.ui.compose3.ScreenContentLambda
import com.dorravex.android.R
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import labels.invokeComposable
import modules.ModuleViews
import ui.filters.screen.BaseBottomSheet

/**
 * The variation sheet of a product (the `PRODUCT_ID` argument): the product's options, a value of
 * each to choose (compose3's ScreenContentLambda role 10: its title, the selectors and the done
 * label that closes the sheet).
 */
class VariantSelectorSheet : BaseBottomSheet() {
    override val isDraggable: Boolean get() = true
    override val isCancelable: Boolean get() = true

    /**
     * The product page's view model when the page under the sheet shows this product, so the values
     * chosen here are the page's; else the sheet's own.
     */
    val productViewModel: Lazy<ModularProductViewModel> = viewModels(ownerProducer = {
        (parentFragmentManager.findFragmentById(R.id.fragment_container) as? ProductFragment)
            ?.takeIf { it.viewModel().productState.value.productInfo.productState?.id == arguments?.getString("PRODUCT_ID") }
            ?: this
    })

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The product's view model, where the chosen values are kept. */
    fun viewModel(): ModularProductViewModel = productViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val productId = arguments?.getString("PRODUCT_ID")
        if (viewModel().productState.value.productInfo.productState?.id != productId) {
            viewModel().loadProduct(productId, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val sheetState = remember { mutableStateOf(VariantSheetState()) }
                LaunchedEffect(Unit) {
                    viewModel().productState.collect { sheetState.value = VariantSheetState(it.productInfo.productState) }
                }
                ScreenContentLambda(this@VariantSelectorSheet, sheetState, context, 10).invoke(currentComposer, 0)
            }
        }

    companion object {
        /**
         * The option selectors of [productState] (nothing before it has loaded): each selector module
         * of [modules] drawn by its kind ([ModuleViews.ModuleContent]); the variation picked in one
         * hands each of its options' names and values to [onSelect].
         */
        @JvmStatic
        fun variantSelectors(
            sheet: VariantSelectorSheet,
            productState: ProductState?,
            modifier: Modifier?,
            modules: List<*>,
            onSelect: Function2<String, String, Any?>,
            composer: Composer,
            changed: Int,
        ) {
            invokeComposable(composer) {
                if (productState == null) return@invokeComposable
                val choose = { variation: Any? ->
                    for (option in (variation as ProductVariationState).options) onSelect.invoke(option.name, option.value)
                }
                Column((modifier ?: Modifier).padding(vertical = 8.dp)) {
                    for (module in modules.filterIsInstance<ModuleConfig>()) {
                        ModuleViews.ModuleContent(module, productState, choose as kotlin.jvm.functions.Function1<*, *>, currentComposer, 0)
                    }
                }
            }
        }
    }
}
