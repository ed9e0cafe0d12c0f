package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Chat/support service providers.
 *
 * Supported values:
 * - `"zendesk"` — Zendesk
 * - `"freshdesk"` — Freshdesk
 * - `"gorgias"` — Gorgias
 */
@Serializable
public enum class ChatService {
    /**
     * Config JSON must use these lowercase names; renaming a constant leaves the expected JSON
     * value unchanged.
     */
    @SerialName("zendesk")
    Zendesk,

    @SerialName("freshdesk")
    Freshdesk,

    @SerialName("gorgias")
    Gorgias,
}
