package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.SelectionListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The filter screen: the list of filter groups ([masterList]) and of a group's values ([detailList]),
 * and the stack of the filters that are on ([activeFiltersStack]).
 */
@Serializable
data class FiltersTheme(
    @SerialName("masterList")
    val masterList: SelectionListTheme? = null,
    @SerialName("detailList")
    val detailList: SelectionListTheme? = null,
    @SerialName("activeFiltersStack")
    val activeFiltersStack: ActiveFiltersStackTheme? = null,
)

/** The stack of the filters that are on: its [borderStyle]. */
@Serializable
data class ActiveFiltersStackTheme(
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
)
