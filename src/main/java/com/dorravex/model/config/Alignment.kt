/*
 * Five alignment values; each is decoded from and encoded to its lowercase SerialName string.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Alignment {
    @SerialName("left")   Left,
    @SerialName("center") Center,
    @SerialName("right")  Right,
    @SerialName("start")  Start,
    @SerialName("end")    End,
}
