package categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.lazylist.ComposeLambda
import app.navigation.Router
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.Category
import com.dorravex.ui.discover.ShopViewModel

/**
 * A level of the shop's categories: the shop's top categories as [ShopViewModel] loads them, or the
 * children of the category that opened this level ([categories]); a click opens the category
 * through [Router.open] (ComposeLambda role 17).
 */
class CategoriesFragment : BaseFragment() {

    private val shopViewModel: ShopViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The categories of this level, null for the shop's top level. */
    var categories: List<Category>? = null

    /** How many categories a row of the grid holds. */
    var gridSize: Int = 1

    fun navigator(): Router = (requireActivity() as MainActivity).router

    override fun getScreenName(): String = "categories"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (categories == null) shopViewModel.loadCategories()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val shown = categories ?: shopViewModel.categories.collectAsState().value
                val click = ComposeLambda(17, this@CategoriesFragment, mutableStateOf<Any?>(shown))
                Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                    for (category in shown) {
                        Text(category.name, Modifier.fillMaxWidth().clickable { click.invoke(category, gridSize) }.padding(16.dp))
                    }
                }
            }
        }
}
