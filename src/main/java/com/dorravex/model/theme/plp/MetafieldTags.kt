/*
 * Serializable theme config that groups three lists of string keys with optional label and
 * list-separator themes.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes; each SerialName matches its property
 * name.
 */
@Serializable
data class MetafieldTags(
    val keys: List<String> = emptyList(),
    @SerialName("tagKeys")
    val tagKeys: List<String> = emptyList(),
    @SerialName("metafieldKeys")
    val metafieldKeys: List<String> = emptyList(),
    val theme: LabelTheme? = null,
    val separatorTheme: ListSeparatorTheme? = null
)
