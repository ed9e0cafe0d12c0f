package app.login.api

import retrofit2.http.GET
import retrofit2.http.Query

/** The platform API's shoppable Instagram feed: the shop's posts, newest first, a page at a time. */
interface InstagramFeedApi {
    @GET("instagram/shoppable-posts")
    suspend fun getShoppablePosts(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<List<ShoppableInstagramPost>>
}
