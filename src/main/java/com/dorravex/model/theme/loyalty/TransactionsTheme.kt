package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of the loyalty transactions screen; without a cell theme no rows are drawn.
 */
@Serializable
data class TransactionsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("cell")
    val cell: TransactionsCellTheme? = null,
)
