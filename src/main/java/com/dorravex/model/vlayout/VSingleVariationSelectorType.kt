package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Arrangement of variation or option cells: a wrapping grid, or one scrolling row.
 */
@Serializable
enum class VSingleVariationSelectorType {
    GRID,
    ROW,
}
