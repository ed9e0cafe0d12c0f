package blogs

import com.dorravex.model.api.blog.BlogPostsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The blog calls of the platform API. */
interface BlogApi {
    /**
     * A page of posts of the [category] with the [tag] (empty: all), in [sortOrder], after the post
     * [cursor] (empty: the first page).
     */
    @GET("blogs/posts")
    suspend fun getBlogPosts(
        @Query("category") category: String?,
        @Query("tag") tag: String,
        @Query("sortOrder") sortOrder: String,
        @Query("cursor") cursor: String,
    ): BlogPostsResponse
}
