/*
 * Shows an audio product's page with Compose. onCreate asks ModularProductViewModel to load the
 * product whose id came in the arguments, and the ComposeView from onCreateView collects that view
 * model's state, drawing nothing until a product is there. Both view models belong to this
 * fragment and are built by the activity's factory. The image layer is handed the fragment itself,
 * and viewModel() gives it StoryViewModel.
 */
package audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.lazylist.ComposeLambda
import base.BaseFragment
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel

/**
 * The audio product page: the product of the argument [ARG_PRODUCT_ID] as [ModularProductViewModel]
 * loads it, its name over its image (ComposeLambda role 16, the image that [StoryViewModel] gives).
 */
class AudioPdpFragment : BaseFragment() {

    /**
     * Created lazily on first access through the overridden factory, and kept for as long as this
     * fragment's view model store lives.
     */
    private val storyViewModel: StoryViewModel by viewModels()

    private val productViewModel: ModularProductViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The page's image source. */
    fun viewModel(): StoryViewModel = storyViewModel

    /**
     * The name this screen reports for screen tracking.
     */
    override fun getScreenName(): String = "audio_product"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate runs once per fragment instance, not again each time the view is
        // rebuilt. A missing argument loads an empty id rather than throwing.
        productViewModel.load(requireArguments().getString(ARG_PRODUCT_ID).orEmpty(), "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes on every new state. productState stays null until the
                // load has given a product, and the page stays blank until then.
                val product = productViewModel.productState.collectAsState().value.productInfo.productState
                if (product != null) {
                    // The Box stacks its children, so the name column, padded 16 dp, is drawn on
                    // top of the image.
                    Box {
                        ComposeLambda(16, this@AudioPdpFragment, product).invoke(currentComposer, 0)
                        Column(Modifier.padding(16.dp)) { Text(product.productName, fontWeight = FontWeight.Bold) }
                    }
                }
            }
        }

    companion object {
        /**
         * The argument key that openers must put the product id under.
         */
        const val ARG_PRODUCT_ID = "productId"
    }
}
