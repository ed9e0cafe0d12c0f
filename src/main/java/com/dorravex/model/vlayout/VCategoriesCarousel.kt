package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Categories carousel within a layout
 */
@Serializable
public data class VCategoriesCarousel(
    val temp: String? = null
) : BaseCategoryCellView()
