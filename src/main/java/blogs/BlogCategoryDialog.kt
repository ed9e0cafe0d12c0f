package blogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.callbacks3.CallbackDispatcher
import blog.BlogListFragment
import blog.ui.CancelActionHolder
import blog.ui.themedSheet
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.model.config.BlogCategoryTags

/**
 * The blog's category picker over the blog list it is opened from: the themed tag sheet of the
 * list's `BLOG_TAGS` ("All" first), the list's tag marked; a picked tag selects its posts in the
 * list's view model and closes the dialog (CallbackDispatcher 18), as the sheet's close control does.
 */
class BlogCategoryDialog : DialogFragment(), CancelActionHolder {

    /** The blog list's view model, shared with the list fragment that opened this dialog. */
    val viewModel: Lazy<BlogListViewModel> = viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tags = listOf(BlogCategoryTags(title = "All", tag = "")) +
            arguments?.getStringArrayList(BlogListFragment.ARG_TAGS).orEmpty().map { BlogCategoryTags(title = it, tag = it) }
        val onTagClick = CallbackDispatcher(this, 18)
        return ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.value.state.collectAsState()
                val currentTag = tags.firstOrNull { it.tag == state.tag } ?: tags.first()
                // The tags are at hand (the arguments'), so the sheet never shows its loading indicator.
                themedSheet(false, currentTag, tags, onTagClick, this@BlogCategoryDialog)
            }
        }
    }

    override fun onCancel() = dismiss()
}
