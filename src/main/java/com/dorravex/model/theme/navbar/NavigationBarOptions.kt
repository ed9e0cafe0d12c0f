package com.dorravex.model.theme.navbar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The option buttons at the start and end of a navigation bar; absent lists decode as empty.
 */
@Serializable
data class NavigationBarOptions(
    @SerialName("leading")
    val leading: List<NavigationBarOptionsItem> = emptyList(),
    @SerialName("trailing")
    val trailing: List<NavigationBarOptionsItem> = emptyList(),
)
