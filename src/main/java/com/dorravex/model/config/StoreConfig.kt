package com.dorravex.model.config

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the shop's stores in the app config: its [id] (an appointment's location id) and its [links]. */
@Serializable
data class StoreConfig(
    @SerialName("id")
    val id: String? = null,
    @SerialName("links")
    val links: List<LinkConfig> = emptyList(),
)
