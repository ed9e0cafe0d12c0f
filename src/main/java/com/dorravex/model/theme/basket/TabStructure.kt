/*
 * Holds an optional title plus the tab styles used when unselected and when selected.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these fields is missing.
 */
@Serializable
data class TabStructure(
    val title: String? = null,
    val unselectedTab: Tab? = null,
    val selectedTab: Tab? = null
)
