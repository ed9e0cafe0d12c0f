package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list row that follows its [link], or opens its [webUrl] titled [title]; with neither it
 * expands and collapses.
 */
@Serializable
data class VExpandingLinkList(
    @SerialName("title")
    val title: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("webUrl")
    val webUrl: String? = null,
) : VLayoutItemAttributes()
