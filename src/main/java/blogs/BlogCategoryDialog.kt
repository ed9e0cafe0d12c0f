package blogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.callbacks3.CallbackDispatcher
import blog.BlogListFragment
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.model.config.BlogCategoryTags

/**
 * The blog's category picker over the blog list it is opened from: one button a tag (the list's
 * `BLOG_TAGS` argument, "All" first); a picked tag selects its posts in the list's view model and
 * closes the dialog (CallbackDispatcher 18).
 */
class BlogCategoryDialog : DialogFragment() {

    /** The blog list's view model, shared with the list fragment that opened this dialog. */
    val viewModel: Lazy<BlogListViewModel> = viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tags = listOf(BlogCategoryTags(title = "All", tag = "")) +
            arguments?.getStringArrayList(BlogListFragment.ARG_TAGS).orEmpty().map { BlogCategoryTags(title = it, tag = it) }
        val onTagClick = CallbackDispatcher(this, 18)
        return ComposeView(requireContext()).apply {
            setContent {
                Column {
                    tags.forEach { tag ->
                        TextButton(onClick = { onTagClick(tag) }) { Text(tag.title ?: tag.tag.orEmpty()) }
                    }
                }
            }
        }
    }
}
