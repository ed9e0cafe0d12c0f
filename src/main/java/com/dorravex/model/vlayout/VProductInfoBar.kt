package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's info bar module: the price labels (price, original price, percentage off,
 * sold out) aligned by [textAlignment], then the wishlist and share buttons, on [backgroundColor]
 * with [padding] dp at the sides. Absent keys decode to null, false or 0; a label without a theme
 * gets the default look of the generate…LabelTheme functions.
 */
@Serializable
class VProductInfoBar(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("textAlignment")
    val textAlignment: Alignment? = null,
    @SerialName("hideWishlistButton")
    val hideWishlistButton: Boolean? = null,
    @SerialName("hideProductButtons")
    val hideProductButtons: Boolean? = null,
    @SerialName("displayPercentageOff")
    val displayPercentageOff: Boolean = false,
    @SerialName("priceLabel")
    val priceLabel: LabelTheme? = null,
    @SerialName("salePriceLabel")
    val salePriceLabel: LabelTheme? = null,
    @SerialName("originalPriceLabel")
    val originalPriceLabel: LabelTheme? = null,
    @SerialName("percentageOffLabel")
    val percentageOffLabel: LabelTheme? = null,
    @SerialName("soldOutLabel")
    val soldOutLabel: LabelTheme? = null,
) : ModuleConfig() {
    /** The price: the sale label's theme when [onSale], else the price label's; bold 18 black by default. */
    fun generatePriceLabelTheme(onSale: Boolean): LabelTheme =
        (if (onSale) salePriceLabel ?: priceLabel else priceLabel)
            ?: LabelTheme(textStyle = TextStyle("bold", 18, "#000000", false))

    /**
     * The original price (struck through when [strikethrough]) or the words next to it, in
     * [saleColor] when the theme sets no colour.
     */
    fun generateOriginalPriceLabelTheme(saleColor: String?, strikethrough: Boolean): LabelTheme {
        val theme = originalPriceLabel ?: LabelTheme(textStyle = TextStyle("regular", 14, null, false))
        return theme.copy(
            textStyle = theme.textStyle.copy(
                textColor = theme.textStyle.textColor ?: saleColor ?: "#8F8F8F",
                textDecoration = if (strikethrough) "strikethrough" else theme.textStyle.textDecoration,
            ),
        )
    }

    /** The percentage off, in [saleColor] when the theme sets no colour. */
    fun generatePercentageOffLabelTheme(saleColor: String?, strikethrough: Boolean): LabelTheme {
        val theme = percentageOffLabel ?: LabelTheme(textStyle = TextStyle("medium", 14, null, false))
        return theme.copy(
            textStyle = theme.textStyle.copy(
                textColor = theme.textStyle.textColor ?: saleColor ?: "#8F8F8F",
                textDecoration = if (strikethrough) "strikethrough" else theme.textStyle.textDecoration,
            ),
        )
    }

    /** The sold-out label: the theme's, else medium 14 grey. */
    fun generateSoldOutLabelTheme(): LabelTheme =
        soldOutLabel ?: LabelTheme(textStyle = TextStyle("medium", 14, "#8F8F8F", false))
}
