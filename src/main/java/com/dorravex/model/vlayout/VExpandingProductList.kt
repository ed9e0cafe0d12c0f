package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The expanding product list module: its [titleLabel] above items that open on a tap. */
@Serializable
@SerialName("VExpandingProductList")
data class VExpandingProductList(
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
