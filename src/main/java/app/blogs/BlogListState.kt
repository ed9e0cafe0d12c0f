package app.blogs

import com.dorravex.model.api.blog.BlogPost

/**
 * What the blog list shows: the posts of [category] with [tag] (empty: all) loaded so far, the
 * cursor of the next page ([nextCursor], null once the last page is in).
 */
data class BlogListState(
    val category: String? = null,
    val tag: String = "",
    val posts: List<BlogPost> = emptyList(),
    val nextCursor: String? = null,
    val endReached: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    /** The page of the list shown, as the page collector (BrandsEventCollector 12) sets it. */
    val currentPage: Int = 0,
)
