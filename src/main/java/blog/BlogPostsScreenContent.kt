package blog

import androidx.compose.runtime.Composer
import labels.invokeComposable

/** The blog list's body: [BlogListFragment.Posts] (its tags and posts). */
class BlogPostsScreenContent(private val fragment: BlogListFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { fragment.Posts() }
}
