/*
 * Lists Attentive modes; JSON uses the lowercase names "debug" and "production".
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class AttentiveMode {
    @SerialName("debug")
    Debug,

    @SerialName("production")
    Production
}
