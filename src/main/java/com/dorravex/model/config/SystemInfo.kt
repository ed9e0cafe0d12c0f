package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The store's lockout settings: app versions below [minimumSystemVersionAndroid] are locked and
 * shown [systemMessage] with a [cta] button that opens [ctaLinkAndroid].
 */
@Serializable
data class SystemInfo(
    @SerialName("minimumSystemVersionAndroid")
    val minimumSystemVersionAndroid: Int = 0,
    @SerialName("ctaLinkAndroid")
    val ctaLinkAndroid: String? = null,
    @SerialName("cta")
    val cta: String? = null,
    @SerialName("systemMessage")
    val systemMessage: String? = null,
)
