/*
 * Pairs an optional icon string with an optional link configuration, both defaulting to null.
 */
package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

@Serializable
data class HomepageSwitcherTheme(
    val icon: String? = null,
    val link: LinkConfig? = null,
)
