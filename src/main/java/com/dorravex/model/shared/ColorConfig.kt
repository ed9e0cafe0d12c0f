package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A colour from the config as hex text ("#RRGGBB" or "#AARRGGBB"); readers parse it with their own
 * fallback. An absent "color" key gives empty text, which parses to that fallback.
 */
@Serializable
data class ColorConfig(
    @SerialName("color")
    val color: String = "",
)

/**
 * Makes a [ColorConfig] from hex text, adding the leading '#' when it is missing.
 */
fun colorFromHex(hex: String): ColorConfig {
    val trimmed = hex.trim()
    return ColorConfig(if (trimmed.isEmpty() || trimmed.startsWith("#")) trimmed else "#$trimmed")
}
