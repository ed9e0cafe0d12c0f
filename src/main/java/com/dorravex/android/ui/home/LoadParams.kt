package com.dorravex.android.ui.home

import com.dorravex.model.theme.base.LinkConfig

/**
 * What every home section load shares: the home screens that the nav bar's switcher offers (more
 * than one makes the state [HomeFragmentState.Multi]), whether the products are only previews (the
 * preview app), and the number of products a section shows when it sets none (null for all).
 */
data class LoadParams(
    val homeScreens: List<LinkConfig> = emptyList(),
    val isPreview: Boolean = false,
    val limit: Int? = null,
)
