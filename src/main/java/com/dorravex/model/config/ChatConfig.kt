/*
 * Serializable chat settings holding an optional ChatService and ZendeskConfig, each null when its
 * key is missing.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatConfig(
    @SerialName("chatService")
    val chatService: ChatService? = null,
    @SerialName("zendeskConfig")
    val zendeskConfig: ZendeskConfig? = null,
)
