/*
 * Describes attachment settings decoded by kotlinx.serialization; every field is optional, so any
 * key absent from the input stays null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AttachmentsConfig(
    @SerialName("tags")
    val tags: Map<String, String>? = null,
    @SerialName("defaultUrl")
    val defaultUrl: String? = null,
    @SerialName("metafieldKey")
    val metafieldKey: String? = null,
)
