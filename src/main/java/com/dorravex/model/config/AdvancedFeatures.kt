/*
 * Two optional flags decoded from serialized config; each stays null when its key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvancedFeatures(
    @SerialName("lockscreen")            val lockscreen: Boolean? = null,
    @SerialName("merchandisingSession")  val merchandisingSession: Boolean? = null,
)
