package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's single variation selector: one cell per variant. Its [options] say whether
 * a preview product may select an out-of-stock variant and whether out-of-stock variants offer
 * restock notifications.
 */
@SerialName("VSingleVariationSelector")
@Serializable
data class VSingleVariationSelector(
    @SerialName("options")
    val options: VSingleVariationSelectorOptions? = null,
) : VLayoutItemAttributes()

/** Options of [VSingleVariationSelector]; absent keys decode to null. */
@Serializable
data class VSingleVariationSelectorOptions(
    @SerialName("canSelectInPreview")
    val canSelectInPreview: Boolean? = null,
    @SerialName("enableRestockNotifications")
    val enableRestockNotifications: Boolean? = null,
)
