package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The payment buttons under the basket. */
@Serializable
data class BasketButtonsTheme(
    @SerialName("tabbyPay")
    val tabbyPay: LabelTheme? = null,
    @SerialName("googlePay")
    val googlePay: LabelTheme? = null,
    @SerialName("checkout")
    val checkout: LabelTheme? = null,
)
