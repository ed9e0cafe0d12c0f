package com.dorravex.model.shared

import com.dorravex.model.shared.product.ProductVariationState

/**
 * One product option as the options selector shows it: its values, and for each value name the
 * variation that value leads to (null when no variation has it).
 */
data class OptionsSelectorItem(
    val optionName: String,
    val optionIdentifier: String,
    val optionValues: List<OptionsSelectorItemValue>,
    val optionDisplayDetails: Map<String, ProductVariationState?>
)
