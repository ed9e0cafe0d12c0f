package app.product.ui2

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compose.lambdas.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import config.VennConfig
import coil.ImageLoader
import app.basket.AddToBasketViewUtil
import app.navigation.Router
import currency.CurrencyFormatter
import app.navigation.Router as AppRouter
import app.lazylist.ComposeLambda
import app.services.CartRouterFactory
import app.services.SizeGuideHelper
import app.services.VariantHelper
import androidx.lifecycle.ViewModelProvider.Factory
import analytics.AnalyticsRepository
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.ImagePreferenceContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Product screen drawn with Compose.
 *
 * The product id and handle are loaded into the view model in onCreate; events from the
 * view model are collected while the view model's scope is active.
 */
class ProductFragment : BaseFragment() {
    /** View model provider */
    @Inject lateinit var viewModelProvider: Factory

    /** Cart router factory */
    @Inject lateinit var cartRouterFactory: CartRouterFactory

    /** Add to basket view util */
    @Inject lateinit var addToBasketViewUtil: AddToBasketViewUtil

    /** Product image loader */
    @Inject lateinit var productImageLoader: ImageLoader

    /** Router */
    @Inject lateinit var router: AppRouter

    /** Product tracker */
    @Inject lateinit var productTracker: AnalyticsRepository

    /** Price formatter */
    @Inject lateinit var priceFormatter: CurrencyFormatter

    /** Theme provider */
    @Inject lateinit var themeProvider: VennConfig

    /** Size guide helper */
    @Inject lateinit var sizeGuideHelper: SizeGuideHelper

    /** Variant helper */
    @Inject lateinit var variantHelper: VariantHelper

    /** Image preference utility */
    @Inject lateinit var imagePreference: ImagePreferenceContext

    /**
     * Computed once on first access, then cached for the fragment's lifetime.
     */
    private val productId: String by lazy(FetchByNameCont(this, 6))

    private val productHandle: String by lazy(FetchByNameCont(this, 7))

    /**
     * Scoped to this fragment, so it survives configuration changes for as long as the fragment is
     * kept.
     */
    val viewModel: ModularProductViewModel by viewModels()

    /**
     * This screen is shown without the bottom navigation.
     */
    override fun shouldShowNavigationBar() = false

    /**
     * This is the name the screen is reported under in analytics.
     */
    override fun getScreenName(): String = "product"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, against the retained view model with
        // the same id and handle.
        viewModel.load(productId, productHandle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent(
            composableLambdaInstance(
                -434845031,
                true,
                ComposeLambda(11, this, composeView),
            ),
        )
        // The whole screen is this single ComposeView, so no layout is inflated.
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle. It keeps
        // running until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ProductFlowCollector(this@ProductFragment).collect()
        }
    }

    /** The activity's link handler: the page's buttons follow their links through it. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as com.dorravex.android.startup.MainActivity).buttonLinker

    /**
     * The callback classes reach routing only through this accessor.
     */
    fun navigator(): Router = router

    /** The page's view model, as the screen's content reads it. */
    fun viewModel(): ModularProductViewModel = viewModel

    /** The store's config that the page is themed from (the view model's). */
    val vennConfig: VennConfig
        get() = viewModel.vennConfig

    /** The app's string resources, handed to the page's theme. */
    val resourceProvider: app.support.StringResources
        get() = app.support.StringResources
}
