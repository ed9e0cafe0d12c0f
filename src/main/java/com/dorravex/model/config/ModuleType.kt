package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a page module, as the store config's "moduleType" key names it.
 */
@Serializable
enum class ModuleType {
    @SerialName("VSingleVariationSelector") VSingleVariationSelector,
    @SerialName("VOptionsSelector") VOptionsSelector,
    @SerialName("VDropdownVariationSelector") VDropdownVariationSelector,
    @SerialName("VReviewCards") VReviewCards,
}
