package com.dorravex.model.theme.homepage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A logo in the homepage navigation bar; without a URL the app's own logo is drawn.
 */
@Serializable
data class HomepageThemeNavLogo(
    @SerialName("url")
    val url: String? = null,
)
