package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's option selector module: one row of values per product option. [layout] maps
 * an option's identifier to how its values are drawn, in the order the options are shown.
 */
@SerialName("VOptionsSelector")
@Serializable
data class VOptionsSelector(
    @SerialName("selectorType")
    val type: VSingleVariationSelectorType? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("layout")
    val layout: Map<String, OptionDisplayType>? = null,
    @SerialName("autoSetDefaultVariation")
    val autoSetDefaultVariation: Boolean? = null,
) : VLayoutItemAttributes() {

    /**
     * The display type the layout gives the option, or null when the layout does not list it.
     */
    fun findOptionsSelectorType(optionIdentifier: String): OptionDisplayType? = layout?.get(optionIdentifier)
}
