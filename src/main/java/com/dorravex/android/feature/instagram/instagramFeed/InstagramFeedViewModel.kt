package com.dorravex.android.feature.instagram.instagramFeed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.result
import app.login.api.InstagramFeedApi
import app.login.api.ShoppableInstagramPost
import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LinkConfig
import currency.CurrencyFormatter
import http.RetrofitClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the Instagram feed screen: the shop's shoppable posts from the platform API
 * ([feedApi]), page by page, and the posts' links; products tagged in the posts are saved to the
 * wishlist through [wishlistRepository].
 */
class InstagramFeedViewModel(
    val wishlistRepository: CurrencyFormatter,
    private val feedApi: InstagramFeedApi = RetrofitClient().create(InstagramFeedApi::class.java),
) : ViewModel() {

    /** The posts loaded so far, the next page to ask for, whether the last page came, and the last failure. */
    data class FeedState(
        val posts: List<ShoppableInstagramPost> = emptyList(),
        val nextPage: Int = 1,
        val endReached: Boolean = false,
        val isLoading: Boolean = false,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(FeedState())
    val state: StateFlow<FeedState> = _state.asStateFlow()

    init {
        loadNextPage()
    }

    /** Loads the next page of posts, unless one is loading or the last page has come. */
    fun loadNextPage() {
        val current = _state.value
        if (current.isLoading || current.endReached) return
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            val page = runCatching { result(feedApi.getShoppablePosts(current.nextPage, PAGE_SIZE)) }
            _state.update { state ->
                page.fold(
                    onSuccess = { posts ->
                        val loaded = posts.orEmpty()
                        state.copy(
                            posts = state.posts + loaded,
                            nextPage = state.nextPage + 1,
                            endReached = loaded.size < PAGE_SIZE,
                            isLoading = false,
                        )
                    },
                    onFailure = { state.copy(isLoading = false, error = it.message ?: it.toString()) },
                )
            }
        }
    }

    /**
     * Follows one of a post's [link]s: a product's address (`…/products/<handle>`) opens that
     * product through the handler's router; any other address goes to [linkHandler] as a plain
     * link (the in-app web view for http(s)).
     */
    fun openLink(link: String, title: String?, linkHandler: ProductActionHandler) {
        val handle = productHandle(link)
        if (handle != null) {
            linkHandler.router.openProduct(handle)
        } else {
            linkHandler.handleLink(LinkConfig(url = link, title = title))
        }
    }

    companion object {
        const val PAGE_SIZE = 10

        /** The product handle of a shop address `…/products/<handle>`, or null for any other link. */
        fun productHandle(link: String): String? {
            val segments = Uri.parse(link).pathSegments
            val index = segments.indexOf("products")
            return segments.getOrNull(index + 1)?.takeIf { index >= 0 && it.isNotEmpty() }
        }
    }
}
