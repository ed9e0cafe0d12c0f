package instagramfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.lazylist.ComposeItemLambda
import app.support.StringResources
import base.BaseFragment
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.android.startup.MainActivity
import labels.invokeComposable
import paging.collectAsItemCount
import theme.VennTheme

/**
 * The shop's Instagram feed: the posts that [InstagramFeedViewModel] pages in, each drawn by
 * ComposeItemLambda case 4 (the post with its product links, then its caption).
 */
class InstagramFeedFragment : BaseFragment() {

    val viewModel: InstagramFeedViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun getScreenName(): String = "instagram_feed"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val posts = viewModel.pagedDataSource.collectAsItemCount()
                VennTheme.wrap((requireActivity() as MainActivity).router.configSource, StringResources, false, { composer, _ ->
                    invokeComposable(composer) {
                        LazyColumn {
                            items(posts.itemCount) { index ->
                                // Reading the post lets the pager load the next page as the list nears its end.
                                posts[index]
                                ComposeItemLambda(4, this@InstagramFeedFragment, K3.c_2(posts.snapshotList))
                                    .invoke(this, index, currentComposer, 0)
                            }
                        }
                    }
                }, currentComposer, 0, 0)
            }
        }
}
