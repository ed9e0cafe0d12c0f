package blogs

import android.net.Uri
import com.dorravex.model.api.blog.BlogPost

/**
 * The store's blog posts that the app has loaded ([addPosts]), for finding the one a link names.
 */
class CheckoutRepository {
    private val posts = LinkedHashMap<String, BlogPost>()

    /** Remembers [loaded] posts, keyed by id; a post loaded again replaces the older copy. */
    @Synchronized
    fun addPosts(loaded: List<BlogPost>) {
        loaded.forEach { post -> post.id?.let { posts[it] = post } }
    }

    /**
     * The first loaded post whose web address has this [scheme] and [host] (compared without case),
     * or null when none has.
     */
    @Synchronized
    fun findPost(scheme: String, host: String): BlogPost? =
        posts.values.firstOrNull { post ->
            val url = post.url?.let(Uri::parse) ?: return@firstOrNull false
            url.scheme.equals(scheme, ignoreCase = true) && url.host.equals(host, ignoreCase = true)
        }
}
