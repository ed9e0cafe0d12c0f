package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One module of a configured page: its [moduleType], the [uuid] that ties loaded data to it and an
 * optional fixed [height] in dp. Open, so a module's own settings can extend it. A module type
 * this app does not know decodes to a null [moduleType].
 */
@Serializable
open class ModuleConfig(
    @SerialName("moduleType")
    val moduleType: ModuleType? = null,
    @SerialName("uuid")
    val uuid: String? = null,
    @SerialName("height")
    val height: Int? = null,
)
