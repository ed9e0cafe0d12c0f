/*
 * Serializable style under serial name hyperlinkStyle, holding optional link styles and text
 * style, both defaulting to null.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hyperlinkStyle")
data class HyperlinkStyle(
    val links: List<LinkStyle>? = null,
    val textStyle: TextStyle? = null
)
