package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A page of blog posts as the platform sends it, under "data". */
@Serializable
data class BlogPostsResponse(
    @SerialName("data")
    val data: BlogPostsPage? = null,
)

/** One page of blog posts; nextCursor is null on the last page. */
@Serializable
data class BlogPostsPage(
    @SerialName("blogPosts")
    val blogPosts: List<BlogPost> = emptyList(),
    @SerialName("nextCursor")
    val nextCursor: String? = null,
)
