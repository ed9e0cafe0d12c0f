/*
 * Shows one blog post, decoded from its JSON argument, as a scrolling column. The title serves as
 * the fragment's title and as a large bold heading, followed by the date if there is one and the
 * content. A missing or undecodable argument gives a null post, so the screen shows empty texts.
 */
package blog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.BaseFragment
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.shared.defaultJson

/** One blog post (the `BLOG_POST` argument, the post as JSON): its title, date and text. */
class BlogPostFragment : BaseFragment() {

    override fun getScreenName(): String = "blogPost"

    /**
     * Decodes the JSON again on each access; runCatching turns malformed JSON into null.
     */
    val post: BlogPost?
        get() = arguments?.getString(ARG_POST)?.let { runCatching { defaultJson.decodeFromString(BlogPost.serializer(), it) }.getOrNull() }

    override val title: String?
        get() = post?.title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Decoded once here so that recomposing the content doesn't parse the argument again.
            val shown = post
            setContent {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    Text(shown?.title ?: "", fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    shown?.publishedAt?.let { Text(it, Modifier.padding(top = 4.dp)) }
                    Text(shown?.content ?: "", Modifier.padding(top = 12.dp))
                }
            }
        }

    companion object {
        const val ARG_POST = "BLOG_POST"
    }
}
