/*
 * Groups a background color, logo and switcher lists, a search bar theme and a hidden flag.
 */
package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that leaves any of them out.
 */
@Serializable
data class HomepageNavBarTheme(
    val backgroundColor: String? = null,
    val navLogos: List<HomepageThemeNavLogo>? = null,
    val homepageSwitcher: List<HomepageSwitcherTheme>? = null,
    val searchBar: SearchBarTheme? = null,
    val hidden: Boolean? = null,
)
