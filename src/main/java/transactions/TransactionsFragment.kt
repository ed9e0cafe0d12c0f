/*
 * Shows the loyalty transactions screen as a ComposeView. Its content collects the
 * LoyaltyViewModel state and wraps everything in VennTheme with the activity's config and
 * StringResources. Under the theme, a Column stacks the navigation bar above a spinner or an error
 * text. The config and the link handler are read from MainActivity on each access, so they work
 * only while the fragment is attached to that activity.
 */
package transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.lazylist.ComposeLambda
import app.lazylist.LoyaltyState
import app.support.StringResources
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import config.VennConfig
import labels.invokeComposable
import theme.VennTheme

/**
 * The loyalty transactions screen: its navigation bar (ComposeLambda role 2, titled by the
 * transactions theme) over the customer's loyalty summary as [LoyaltyViewModel] loads it.
 */
class TransactionsFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment and built through the overridden factory that
     * comes from the activity.
     */
    val viewModel: LoyaltyViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The activity's link handler: the bar's options follow their links through it. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    /**
     * requireActivity throws while the fragment is detached, and the cast fails under any host
     * other than MainActivity.
     */
    val vennConfig: VennConfig
        get() = (requireActivity() as MainActivity).router.configSource

    override fun getScreenName(): String = "loyalty_transactions"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes this content on every new state, switching between
                // spinner and error text.
                val state = viewModel.state.collectAsState().value
                // The last two arguments are changed 0 and default 0, so no default bits are set:
                // StringResources is provided and the light palette is used.
                VennTheme.wrap(vennConfig, StringResources, false, { composer, _ ->
                    invokeComposable(composer) {
                        Column {
                            // Composed first in the Column, the bar stays above the state content.
                            ComposeLambda(2, null, this@TransactionsFragment).invoke(currentComposer, 0)
                            when (state) {
                                LoyaltyState.Loading -> CircularProgressIndicator(Modifier.padding(24.dp))
                                LoyaltyState.Failed -> Text("Something went wrong", Modifier.padding(16.dp))
                                is LoyaltyState.Loaded -> Unit
                            }
                        }
                    }
                }, currentComposer, 0, 0)
            }
        }
}
