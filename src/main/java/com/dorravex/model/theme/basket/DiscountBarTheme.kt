package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The discount code field (plain, accepted and refused looks) and its apply label. */
@Serializable
data class DiscountBarTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("textField")
    val textField: TextFieldTheme? = null,
    @SerialName("successTextField")
    val successTextField: TextFieldTheme? = null,
    @SerialName("failureTextField")
    val failureTextField: TextFieldTheme? = null,
    @SerialName("apply")
    val apply: LabelTheme? = null,
)
