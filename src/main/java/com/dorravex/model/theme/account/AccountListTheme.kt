package com.dorravex.model.theme.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account screen's list of rows: its background and the look of each row ([cell]). */
@Serializable
data class AccountListTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("cell")
    val cell: AccountCellTheme? = null,
)
