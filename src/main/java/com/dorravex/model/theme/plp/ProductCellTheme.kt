package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a product cell: background and border, the image and its height as a multiple of the
 * cell width, the details area below it, and the labels for name, prices and discount. Every key
 * may be left out and decodes to null.
 */
@Serializable
data class ProductCellTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("heightMultiplier")
    val heightMultiplier: Float? = null,
    @SerialName("imageSwipeConfig")
    val imageSwipeConfig: ImageSwipeConfig? = null,
    @SerialName("cellTagStyle")
    val cellTagStyle: ProductCellTagStyle? = null,
    @SerialName("detailsViewHeight")
    val detailsViewHeight: Float? = null,
    @SerialName("detailsViewPadding")
    val detailsViewPadding: Padding? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("currentPrice")
    val currentPrice: ProductCellPriceTheme? = null,
    @SerialName("originalPrice")
    val originalPrice: LabelTheme? = null,
    @SerialName("discountPercentage")
    val discountPercentage: LabelTheme? = null,
    @SerialName("metafieldTags")
    val metafieldTags: MetafieldTags? = null,
    @SerialName("actions")
    val actions: ProductCellActionsTheme? = null,
)
