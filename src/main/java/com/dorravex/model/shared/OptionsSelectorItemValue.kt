package com.dorravex.model.shared

/**
 * One value of a product option; out of stock when no in-stock variation has it.
 */
data class OptionsSelectorItemValue(
    val valueName: String,
    val isInStock: Boolean
)
