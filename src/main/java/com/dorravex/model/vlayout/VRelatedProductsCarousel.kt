/*
 * Describes the styling of a related-products carousel for kotlinx.serialization; every setting is
 * nullable and defaults to null, so JSON missing any key still decodes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VRelatedProductsCarousel(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("selectedBorderStyle")
    val selectedBorderStyle: BorderStyle? = null,
    @SerialName("unselectedBorderStyle")
    val unselectedBorderStyle: BorderStyle? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
    @SerialName("cellWidth")
    val cellWidth: Float? = null,
    @SerialName("padding")
    val padding: Padding? = null,
): VLayoutItemAttributes()
