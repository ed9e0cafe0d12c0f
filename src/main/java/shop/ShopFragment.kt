package shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.navigation.ProductActionHandler
import app.navigation.Router
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.ui.discover.ShopViewModel
import config.VennConfig
import config.VennSharedPreferences

/** The shop tab: a search entry and the shop's categories; a category opens its product list. */
class ShopFragment : BaseFragment() {

    val viewModel: ShopViewModel by viewModels()

    override fun getScreenName(): String = "shop"

    override val isTopLevel: Boolean
        get() = true

    private val router: Router?
        get() = (activity as? MainActivity)?.router

    /** The app's router, as the shop content's category opener (ComposeLambda role 17) reaches it. */
    fun navigator(): Router = (requireActivity() as MainActivity).router

    /** The activity's link follower: the shop content's options and bar items open links through it. */
    val buttonLinker: ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    /** The view model, as the shop content calls for it. */
    fun viewModel(): ShopViewModel = viewModel

    /** The store's config. */
    fun configProvider(): VennConfig = viewModel.vennConfig

    val vennSharedPreferences: VennSharedPreferences
        get() = viewModel.vennSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCategories()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Shop() } }

    @Composable
    private fun Shop() {
        val categories by viewModel.categories.collectAsState()
        val error by viewModel.error.collectAsState()
        Column(Modifier.fillMaxSize()) {
            Text("Search", Modifier.fillMaxWidth().clickable { router?.openSearch("", true) }.padding(16.dp))
            error?.let { Text(it, Modifier.padding(16.dp)) }
            LazyColumn(Modifier.fillMaxSize()) {
                items(categories, key = { it.id }) { category ->
                    Text(
                        category.name,
                        Modifier.fillMaxWidth().clickable { router?.openCategory(category.id) }.padding(16.dp, 12.dp),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
