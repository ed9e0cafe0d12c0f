package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Zendesk chat settings; the top-level config's own Zendesk keys take precedence over these.
 * Absent keys decode to null.
 */
@Serializable
data class ZendeskConfig(
    @SerialName("zendeskUrl")
    val zendeskUrl: String? = null,
    @SerialName("zendeskAppId")
    val zendeskAppId: String? = null,
    @SerialName("zendeskClientId")
    val zendeskClientId: String? = null,
    @SerialName("zendeskAccountKey")
    val zendeskAccountKey: String? = null,
)
