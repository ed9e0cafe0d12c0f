/*
 * Hosts the orders screen. Dependencies are injected into the fragment's fields, and onCreateView
 * returns a ComposeView whose content hands the fragment itself to OrderScreenContent. That
 * content reads the fields and the fragment-scoped view model while composing. Clearing the view
 * model's listener on destroy is the one teardown step.
 */
package app.orders

import base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation.ProductActionHandler
import config.VennConfig
import app.fonts.Typefaces
import app.navigation.Router
import app.products.ProductStates
import screen.ScreenState
import com.dorravex.orders.OrdersViewModel
import javax.inject.Inject

class OrdersFragment : BaseFragment() {
    override fun getScreenName(): String = "order"
    override fun isFullScreen() = true

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var buttonLinker: ProductActionHandler

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var productCardProvider: ProductStates

    @Inject
    lateinit var cardThemeProvider: ScreenState

    @Inject
    lateinit var typeFace: Typefaces

    /**
     * Scoped to this fragment, so the same view model survives configuration changes and is
     * created on the first access of viewModel.
     */
    val viewModelLazy = viewModels<OrdersViewModel>()
    val viewModel: OrdersViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The content is given the fragment itself rather than single values, so every
            // composition reads the current injected fields and view model.
            setContent {
                OrderScreenContent(
                    fragment = this@OrdersFragment,
                ).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The listener is cleared before super.onDestroy, so the view model holds no listener after
     * this fragment is destroyed.
     */
    override fun onDestroy() {
        viewModel.setListener(listener = null)
        super.onDestroy()
    }
}
