package com.dorravex.model.api.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The order of a blog's post list: newest or oldest first. */
@Serializable
enum class SortOrder {
    @SerialName("newest") Newest,
    @SerialName("oldest") Oldest,
}
