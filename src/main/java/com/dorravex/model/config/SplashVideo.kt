package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The splash screen's video ([ThemeConfig.splashVideo]): its [video], whether it plays only on the
 * first start after install, and whether it is the shop's default video rather than one set for it.
 */
@Serializable
data class SplashVideo(
    @SerialName("video")
    val video: String? = null,
    @SerialName("displayOnlyOnFirstInstall")
    val displayOnlyOnFirstInstall: Boolean = false,
    @SerialName("isDefault")
    val isDefault: Boolean = false,
)
