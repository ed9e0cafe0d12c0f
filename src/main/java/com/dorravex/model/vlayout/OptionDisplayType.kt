package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * How the values of one product option are drawn in an options selector: as text, or as colour
 * swatches.
 */
@Serializable
enum class OptionDisplayType {
    Text,
    Swatch,
}
