/*
 * Title bar styling: padding plus separate label themes for the title and its count, each optional
 * and null when absent.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleThemeTitleBar(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("count")
    val count: LabelTheme? = null
)
