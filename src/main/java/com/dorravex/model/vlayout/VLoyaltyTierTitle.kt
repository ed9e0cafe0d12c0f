package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The loyalty tier title module: [titleLabel]'s text, its first `%@` the customer's first name and
 * its second the tier's name from [tierNames] (by the tier's index).
 */
@Serializable
@SerialName("VLoyaltyTierTitle")
data class VLoyaltyTierTitle(
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("tierNames")
    val tierNames: List<String>? = null,
) : VLayoutItemAttributes()
