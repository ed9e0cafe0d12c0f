package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account screen's customer details: the [margin] around them and the labels of the customer's
 * [name], [email] and [address], each shown only when its flag is true.
 */
@Serializable
data class AccountInfoTheme(
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("isNameEnabled")
    val isNameEnabled: Boolean? = null,
    @SerialName("name")
    val name: LabelTheme? = null,
    @SerialName("isEmailEnabled")
    val isEmailEnabled: Boolean? = null,
    @SerialName("email")
    val email: LabelTheme? = null,
    @SerialName("isAddressEnabled")
    val isAddressEnabled: Boolean? = null,
    @SerialName("address")
    val address: LabelTheme? = null,
)
