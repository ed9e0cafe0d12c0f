/*
 * Renders a paged blog list in Compose from BlogListViewModel's uiState. onCreate starts the first
 * load for the category argument. Posts collects the state and draws, in order, an optional row of
 * tag buttons, an error or empty message, and the lazy list of posts. A tag button reloads the
 * list with that tag. A "Loading…" item at the end of the list asks for the next page. A tap on a
 * post opens it through MainActivity's router.
 */
package blog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.navigation.Router
import base.BaseFragment
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.BlogCategoryTags

/**
 * The blog's posts of the category in the `BLOG_CATEGORY` argument, newest first, page by page as
 * the list scrolls; the tags of `BLOG_TAGS` (if any) pick the posts by tag. A post opens it.
 */
class BlogListFragment : BaseFragment() {

    /**
     * Public so that BlogLambda can read the basket repository from it and BlogPostsScreenContent
     * can reach Posts through this fragment.
     */
    val viewModel: BlogListViewModel by viewModels()

    override fun getScreenName(): String = "blog"

    /**
     * Null when the host isn't a MainActivity; then a tap on a post does nothing.
     */
    private val router: Router?
        get() = (activity as? MainActivity)?.router

    /**
     * Read from the arguments on each access; null when there are no arguments or no
     * BLOG_CATEGORY.
     */
    private val category: String?
        get() = arguments?.getString(ARG_CATEGORY)

    /** The tags to pick posts by: (title, tag) pairs from the arguments. */
    private val tags: List<BlogCategoryTags>
        get() = arguments?.getStringArrayList(ARG_TAGS).orEmpty().map { BlogCategoryTags(title = it, tag = it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the view model's current tag rather than an empty one, so a view model that
        // outlives the fragment's re-creation keeps the picked tag.
        viewModel.load(category, viewModel.uiState.value.tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Posts() } }

    @Composable
    internal fun Posts() {
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.fillMaxSize()) {
            // The "All" entry has tag "", so it is bold whenever the state's tag is empty.
            if (tags.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                    (listOf(BlogCategoryTags(title = "All", tag = "")) + tags).forEach { item ->
                        TextButton(onClick = { viewModel.load(category, item.tag.orEmpty()) }) {
                            Text(item.title ?: item.tag ?: "", fontWeight = if (item.tag.orEmpty() == state.tag) FontWeight.Bold else FontWeight.Normal)
                        }
                    }
                }
            }
            when {
                // An error replaces the empty message; either one shows above the list.
                state.error != null -> Text(state.error ?: "", Modifier.padding(16.dp))
                // Waits for endReached so that a first page still loading shows "Loading…" instead
                // of "No posts yet".
                state.posts.isEmpty() && state.endReached -> Text("No posts yet", Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Keyed by post id; a post without an id falls back to its hash code as a string.
                items(state.posts, key = { it.id ?: it.hashCode().toString() }) { post ->
                    Column(Modifier.fillMaxWidth().clickable { router?.openBlogPost(post) }.padding(16.dp, 12.dp)) {
                        Text(post.title ?: "", fontWeight = FontWeight.Bold)
                        post.publishedAt?.let { Text(it) }
                    }
                }
                // An error stops paging, since the loading item and its effect leave the list.
                if (!state.endReached && state.error == null) {
                    item(key = "next-page") {
                        // Runs when the item first appears and again whenever a page adds posts or
                        // the tag changes while it is still on screen. For example, if posts grows
                        // from 20 to 40 and the item is still visible, the effect starts again and
                        // loads another page, until the list fills past the bottom or endReached.
                        LaunchedEffect(state.posts.size, state.tag) { viewModel.loadMore() }
                        Text("Loading…", Modifier.padding(16.dp))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The argument keys; BlogCategoryDialog also reads ARG_TAGS.
         */
        const val ARG_CATEGORY = "BLOG_CATEGORY"
        const val ARG_TAGS = "BLOG_TAGS"
    }
}
