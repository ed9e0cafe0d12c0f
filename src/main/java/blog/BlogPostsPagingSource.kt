/*
 * Serves blog posts page by page for the Paging library, keyed by string cursors. Each load moves
 * to the IO dispatcher and hands the request to FetchBlogPostsCoroutine. Failures become
 * LoadResult.Error, but cancellation is rethrown.
 */
package blog

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import blogs.CheckoutRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class BlogPostsPagingSource(
    val blogsRepository: CheckoutRepository,
    val category: String?,
    val tag: String,
    val sortOrder: SortOrder,
) : PagingSource<String, BlogPost>() {
    /**
     * Refresh always restarts from the empty cursor, which is also the cursor used when a load has
     * no key.
     */
    override fun getRefreshKey(state: PagingState<String, BlogPost>): String = ""

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BlogPost> {
        try {
            return withContext(Dispatchers.IO) {
                FetchBlogPostsCoroutine(params, this@BlogPostsPagingSource).invokeSuspend()
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: CancellationException) {
            // Must stay before the Exception branch, because CancellationException is itself an
            // Exception and would otherwise be turned into an error page.
            throw e
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
