package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Texts the shop replaces per platform, by the key of the text ("signupLegal" …).
 */
@Serializable
data class OverrideStrings(
    @SerialName("android")
    val android: Map<String, String>? = null,
)
