package com.dorravex.android.feature.blogs.blogList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.blogs.BlogListState
import basket.BasketItemMapper
import blog.BlogPostsPagingSource
import blogs.CheckoutRepository
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags
import config.VennConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the blog post list; its posts come from [blogsRepository], the basket badge from
 * [basketRepository].
 *
 * [load] picks the blog category and tag; pages of their posts, newest first, come from a
 * [BlogPostsPagingSource] one by one ([loadMore]).
 */
class BlogListViewModel(
    val blogsRepository: CheckoutRepository,
    val basketRepository: BasketItemMapper,
    val vennConfig: VennConfig,
) : ViewModel() {

    val uiState: MutableStateFlow<BlogListState> = MutableStateFlow(BlogListState())

    val state: StateFlow<BlogListState>
        get() = uiState

    private var source: BlogPostsPagingSource? = null
    private var pageJob: Job? = null

    /** Shows the posts of [category] with [tag] (empty: every tag), from the first page. */
    fun load(category: String?, tag: String) {
        val current = uiState.value
        if (source != null && current.category == category && current.tag == tag) return
        pageJob?.cancel()
        source = BlogPostsPagingSource(blogsRepository, category, tag, SortOrder.Newest)
        uiState.value = BlogListState(category = category, tag = tag)
        loadMore()
    }

    /** Loads the page after the last one loaded, unless one is loading or the last is in. */
    fun loadMore() {
        val pagingSource = source ?: return
        val current = uiState.value
        if (current.endReached || pageJob?.isActive == true) return
        uiState.update { it.copy(loading = true) }
        pageJob = viewModelScope.launch {
            val params = if (current.nextCursor == null) PagingSource.LoadParams.Refresh<String>(null, PAGE_SIZE, false)
            else PagingSource.LoadParams.Append(current.nextCursor, PAGE_SIZE, false)
            when (val result = pagingSource.load(params)) {
                is PagingSource.LoadResult.Page -> uiState.update {
                    it.copy(loading = false, posts = it.posts + result.data, nextCursor = result.nextKey, endReached = result.nextKey == null)
                }
                is PagingSource.LoadResult.Error -> uiState.update { it.copy(loading = false, error = result.throwable.message ?: "The posts could not be loaded") }
                is PagingSource.LoadResult.Invalid -> uiState.update { it.copy(loading = false) }
            }
        }
    }

    /** Shows the posts of the picked [tags]'s tag (empty: every tag) in the current category. */
    fun selectCategory(tags: BlogCategoryTags) = load(uiState.value.category, tags.tag.orEmpty())

    /** The posts of the current category and tag as paged data, a page at a time, kept across the screen's changes. */
    val pagedDataSource: Flow<PagingData<BlogPost>> =
        Pager(PagingConfig(PAGE_SIZE)) { BlogPostsPagingSource(blogsRepository, uiState.value.category, uiState.value.tag, SortOrder.Newest) }
            .flow.cachedIn(viewModelScope)

    /** The list's state under the name the page collector (BrandsEventCollector 12) writes it by. */
    val viewState: MutableStateFlow<BlogListState>
        get() = uiState

    private companion object {
        const val PAGE_SIZE = 20
    }
}
