package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A link from the config: its type, an optional URL and payload, the customer tag it needs to be
 * shown (null or empty shows it to everyone), a title and image for link buttons, and whether a
 * link that can be switched off (the story's collection link) is on. Every key may be left out.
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
    @SerialName("enabled")
    val enabled: Boolean = true,
)
