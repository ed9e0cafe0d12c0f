/*
 * Serializable layout attributes for a product tag carousel: tag entries plus optional spacing,
 * background colour, theme and width multiplier.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input may omit any of them; tags then become an empty list and
 * the rest stay null.
 */
@Serializable
data class VProductTagCarousel(
    val tags: List<VProductTagData> = emptyList(),
    val spacing: Float? = null,
    val backgroundColor: ColorConfig? = null,
    val tagTheme: VProductTagTheme? = null,
    val widthMultiplier: Float? = null,
) : VLayoutItemAttributes()
