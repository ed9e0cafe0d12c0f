package com.dorravex.model.shared.product

import com.dorravex.model.theme.base.LabelTheme

/**
 * A label drawn over a product image, with its theme.
 */
data class ProductTagState(
    val label: String,
    val theme: LabelTheme?
)
