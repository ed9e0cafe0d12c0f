/*
 * Two decoded settings whose defaults apply when keys are absent: hideSingleVariationOption true,
 * allowSelectingOutOfStock false.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidAttributesConfig(
    @SerialName("hideSingleVariationOption") val hideSingleVariationOption: Boolean = true,
    @SerialName("allowSelectingOutOfStock") val allowSelectingOutOfStock: Boolean = false,
)
