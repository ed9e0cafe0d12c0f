package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The in-app web view's settings: whether its pages' add-to-cart requests are intercepted into the
 * app's basket, and the product links that stay in the page instead of opening the product screen.
 */
@Serializable
data class WebViewConfig(
    @SerialName("interceptCartRequests")
    val interceptCartRequests: Boolean? = null,
    @SerialName("deeplinkExclusions")
    val deeplinkExclusions: List<String>? = null,
)
