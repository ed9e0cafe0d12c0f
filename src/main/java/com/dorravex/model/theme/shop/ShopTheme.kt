package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.SelectionListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shop screen: its navigation bar, the list of top categories ([masterList]) and which of
 * them start expanded ([expandedMasterLists], by position).
 */
@Serializable
data class ShopTheme(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null,
    @SerialName("masterList")
    val masterList: SelectionListTheme? = null,
    @SerialName("expandedMasterLists")
    val expandedMasterLists: List<Int> = emptyList(),
)
