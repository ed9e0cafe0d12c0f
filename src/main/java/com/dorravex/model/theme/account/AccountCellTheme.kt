package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One row of the account screen: its title label and background. */
@Serializable
data class AccountCellTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
)
