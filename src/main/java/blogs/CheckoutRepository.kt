package blogs

import android.net.Uri
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.BlogPostsResponse
import com.dorravex.model.api.blog.SortOrder
import http.RetrofitClient

/**
 * The store's blog posts that the app has loaded ([addPosts]), for finding the one a link names;
 * pages of posts come from the platform's blog API ([getBlogPosts]).
 */
class CheckoutRepository @JvmOverloads constructor(
    private val blogApi: BlogApi = RetrofitClient().create(BlogApi::class.java),
) {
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

    /**
     * A page of the blog's posts of [category] with [tag] (empty: all) in [sortOrder], after the
     * post [cursor] (empty: the first page); the posts are remembered ([addPosts]).
     */
    suspend fun getBlogPosts(category: String?, tag: String, sortOrder: SortOrder, cursor: String): BlogPostsResponse? {
        val response = blogApi.getBlogPosts(category, tag, sortOrder.name.lowercase(), cursor)
        response.data?.blogPosts?.let(::addPosts)
        return response
    }
}
