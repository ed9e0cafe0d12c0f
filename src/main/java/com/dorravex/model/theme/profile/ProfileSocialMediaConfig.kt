package com.dorravex.model.theme.profile

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.colorFromHex
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Social media links configuration
 */
@Serializable
data class ProfileSocialMediaConfig(
    @SerialName("images")
    val images: List<String> = emptyList(),
    @SerialName("links")
    val links: List<LinkConfig> = emptyList(),
    @SerialName("tint")
    val tint: ColorConfig = colorFromHex("#000000")
)
