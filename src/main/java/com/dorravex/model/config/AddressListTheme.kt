package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of the address list screen: its navigation bar, the title and subtitle above the list,
 * the separator between addresses and the add-address button. Absent keys decode to null.
 */
@Serializable
data class AddressListTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("addButton")
    val addButton: LabelTheme? = null,
)
