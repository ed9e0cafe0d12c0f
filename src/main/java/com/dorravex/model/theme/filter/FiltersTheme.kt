package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.SelectionListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The filter screen: the list of filter groups ([masterList]) and of a group's values ([detailList]). */
@Serializable
data class FiltersTheme(
    @SerialName("masterList")
    val masterList: SelectionListTheme? = null,
    @SerialName("detailList")
    val detailList: SelectionListTheme? = null,
)
