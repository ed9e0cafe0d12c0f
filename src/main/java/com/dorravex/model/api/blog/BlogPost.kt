package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A post of the store's blog: its id, title, handle and web address.
 */
@Serializable
data class BlogPost(
    @SerialName("id")
    val id: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("handle")
    val handle: String? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("content")
    val content: String? = null,
    @SerialName("publishedAt")
    val publishedAt: String? = null,
)
