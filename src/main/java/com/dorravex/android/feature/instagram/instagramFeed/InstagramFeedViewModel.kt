package com.dorravex.android.feature.instagram.instagramFeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.login.api.ShopApi
import app.login.api.ShoppableInstagramPost
import currency.CurrencyFormatter
import http.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * View model of the Instagram feed screen; products tagged in the posts are saved to the wishlist
 * through [wishlistRepository].
 */
class InstagramFeedViewModel(val wishlistRepository: CurrencyFormatter) : ViewModel() {
    /** The shop's posts from the platform API, a page at a time, kept across the screen's changes. */
    val pagedDataSource: Flow<PagingData<ShoppableInstagramPost>> =
        Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { InstagramPostsPagingSource(RetrofitClient().create(ShopApi::class.java)) }
            .flow.cachedIn(viewModelScope)

    /** The feed's pages by number, from 1; an empty page is the last. */
    private class InstagramPostsPagingSource(private val api: ShopApi) : PagingSource<Int, ShoppableInstagramPost>() {
        override fun getRefreshKey(state: PagingState<Int, ShoppableInstagramPost>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShoppableInstagramPost> {
            val page = params.key ?: 1
            return try {
                val posts = api.getInstagramPosts(page, PAGE_SIZE)
                LoadResult.Page(posts, if (page == 1) null else page - 1, if (posts.isEmpty()) null else page + 1)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    private companion object {
        /** Each page holds this many posts, the first too, so page numbers line up. */
        const val PAGE_SIZE = 20
    }
}
