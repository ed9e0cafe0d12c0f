package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A link from the config: its type, an optional URL and payload, the customer tag it needs to be
 * shown (null or empty shows it to everyone), and a title and image for link buttons. Every key may
 * be left out.
 */
@Serializable
data class LinkConfig(
    @SerialName("type")
    val type: LinkConfigType? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("payload")
    val payload: String? = null,
    @SerialName("requiredTag")
    val requiredTag: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
)
