package variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.compose3.ScreenContentLambda
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import labels.invokeComposable
import ui.filters.screen.BaseBottomSheet

/**
 * The variation sheet of a product (the `PRODUCT_ID` argument): the product's options, a value of
 * each to choose (compose3's ScreenContentLambda role 10: its title, the selectors and the done
 * label that closes the sheet).
 */
class VariantSelectorSheet : BaseBottomSheet() {
    override val isDraggable: Boolean get() = true
    override val isCancelable: Boolean get() = true

    private val productViewModel: ModularProductViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The product's view model, where the chosen values are kept. */
    fun viewModel(): ModularProductViewModel = productViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productViewModel.loadProduct(arguments?.getString("PRODUCT_ID"), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val sheetState = remember { mutableStateOf(VariantSheetState()) }
                LaunchedEffect(Unit) {
                    productViewModel.productState.collect { sheetState.value = VariantSheetState(it.productInfo.productState) }
                }
                ScreenContentLambda(this@VariantSelectorSheet, sheetState, context, 10).invoke(currentComposer, 0)
            }
        }

    companion object {
        /**
         * The option selectors of [productState] (nothing before it has loaded), when the page has
         * a selector module ([modules]): each option's name and its values, the chosen one framed
         * thicker; a tap hands the option's name and the value to [onSelect].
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
                if (productState == null || modules.filterIsInstance<ModuleConfig>().isEmpty()) return@invokeComposable
                val chosen = sheet.productViewModel.productState.collectAsState().value.productInfo.selectedOptions
                Column((modifier ?: Modifier).padding(horizontal = 16.dp)) {
                    for (option in productState.options.orEmpty()) {
                        Text(option.name, Modifier.padding(vertical = 8.dp))
                        Row {
                            for (value in option.values) {
                                Text(
                                    value,
                                    Modifier.padding(end = 8.dp)
                                        .border(if (chosen[option.name] == value) 2.dp else 1.dp, Color.Black)
                                        .clickable { onSelect.invoke(option.name, value) }
                                        .padding(horizontal = 12.dp, vertical = 8.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
