package com.dorravex.model.config

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for a tab.
 */
@Serializable
data class TabConfig(
    /**
     * Theme for the product cell.
     */
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,

    /**
     * Theme for the empty list state.
     */
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme? = null,
)
