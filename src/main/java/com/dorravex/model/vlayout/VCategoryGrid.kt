package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Category grid within a layout
 */
@Serializable
public data class VCategoryGrid(
    val temp: String? = null
) : BaseCategoryCellView()
