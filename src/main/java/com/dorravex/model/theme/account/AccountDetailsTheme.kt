package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of the account-details (edit profile) screen in one style; the phone field is editable
 * only when [canEditPhoneNumber] is true.
 */
@Serializable
data class AccountDetailsTheme(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null,
    @SerialName("sectionTitle")
    val sectionTitle: LabelTheme? = null,
    @SerialName("textFieldLabel")
    val textFieldLabel: LabelTheme? = null,
    @SerialName("textField")
    val textFieldTheme: TextFieldStatesTheme? = null,
    @SerialName("canEditPhoneNumber")
    val canEditPhoneNumber: Boolean? = null,
    @SerialName("save")
    val save: LabelTheme? = null,
)
