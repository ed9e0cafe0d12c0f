package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product list screen's theme: its sort and filter buttons (a button that is absent is not
 * shown) and its navigation bar.
 */
@Serializable
data class ProductListTheme(
    @SerialName("buttons")
    val buttons: ProductListButtons? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)

/** The product list's buttons: [sort] opens the sort orders, [filter] the filter screen. */
@Serializable
data class ProductListButtons(
    @SerialName("sort")
    val sort: LabelTheme? = null,
    @SerialName("filter")
    val filter: LabelTheme? = null,
)
