package app.ui.compose3

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import clicks.noRippleClickable
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme
import labels.ThemedLabel

/** The blog home screen's data: the latest [posts], and whether they are still [isLoading]. */
data class BlogState(
    val isLoading: Boolean = true,
    val posts: List<BlogPost> = emptyList(),
)

/** The blog home screen's host: opens a post and fills the view of the blog headers. */
interface BlogController {
    fun onPostClicked(post: BlogPost)

    /** Fills [view] (made by [createBlogHeaderView]) with the blog's header entries. */
    fun bindHeaderView(view: View)
}

/** The vertical container that [BlogController.bindHeaderView] fills with the blog headers. */
fun createBlogHeaderView(context: Context): LinearLayout =
    LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

/**
 * The row of latest posts: one 200dp wide cell per post of [state], its title in the blog list's
 * title style and its date below; a tap opens the post through [controller].
 */
fun LazyListScope.blogPostItems(state: State<BlogState>, theme: BlogTheme?, controller: BlogController) {
    items(state.value.posts) { post ->
        Column(Modifier.width(200.dp).noRippleClickable { controller.onPostClicked(post) }) {
            ThemedLabel(text = post.title ?: "", theme = theme?.blogList?.title, maxLines = 2)
            post.publishedAt?.let { ThemedLabel(text = it.substringBefore('T'), theme = theme?.headers) }
        }
    }
}
