package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The basket's info bar (its header or footer): each part is drawn only when it is set.
 */
@Serializable
data class BasketInfoBarTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("checkoutPointsTheme")
    val checkoutPointsTheme: CheckoutPointsTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("freeShippingProgressTheme")
    val freeShippingProgressTheme: FreeShippingProgressTheme? = null,
    @SerialName("subtitleTotal")
    val subtitleTotal: SubtitleTotalTheme? = null,
    @SerialName("totalStyle")
    val totalStyle: TotalStyle? = null,
    @SerialName("totalCost")
    val totalCost: LabelTheme? = null,
    @SerialName("discountBar")
    val discountBar: DiscountBarTheme? = null,
    @SerialName("checkboxTheme")
    val checkboxTheme: BasketCheckboxTheme? = null,
    @SerialName("basketMessage")
    val basketMessage: LabelTheme? = null,
    @SerialName("buttons")
    val buttons: BasketButtonsTheme? = null,
)
