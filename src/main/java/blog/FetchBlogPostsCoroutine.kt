/*
 * Performs one page fetch. It reads the cursor from the load params, queries the paging source's
 * repository with its category, tag and sort order, and wraps the result as a page.
 */
package blog

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.dorravex.model.api.blog.BlogPost

class FetchBlogPostsCoroutine(
    private val params: LoadParams<String>,
    private val pagingSource: BlogPostsPagingSource,
) {
    suspend fun invokeSuspend(): LoadResult<String, BlogPost> {
        val cursor = this.params.key ?: ""
        val response = this.pagingSource.blogsRepository.getBlogPosts(
            this.pagingSource.category,
            this.pagingSource.tag,
            this.pagingSource.sortOrder,
            cursor,
        )
        // A null response or missing data gives an empty page rather than an error.
        val posts = response?.data?.blogPosts ?: emptyList()
        val nextCursor = response?.data?.nextCursor
        // The previous key is always null, so paging only moves forward; a null next cursor ends
        // paging.
        return LoadResult.Page(posts, null, nextCursor)
    }
}
