package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The smart search page's part of the store's theme: the label styles of its category rows and of
 * its suggested search rows.
 */
@Serializable
data class SmartSearchPageState(
    @SerialName("categoryLabel")
    val categoryLabel: LabelTheme? = null,
    @SerialName("searchLabel")
    val searchLabel: LabelTheme? = null,
)
