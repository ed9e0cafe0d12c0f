package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One tag that the blog's posts can be picked by: its [title] as shown (the [tag] itself when it
 * has none).
 */
@Serializable
data class BlogCategoryTags(
    @SerialName("title")
    val title: String? = null,
    @SerialName("tag")
    val tag: String? = null,
)
