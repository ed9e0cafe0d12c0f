package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's quantity picker module: the chosen quantity in [quantityLabel] between the
 * minus and plus buttons in [buttonLabel]; both default to the plain label style.
 */
@Serializable
@SerialName("VProductQuantityPicker")
data class VProductQuantityPicker(
    @SerialName("quantityLabel")
    val quantityLabel: LabelTheme? = null,
    @SerialName("buttonLabel")
    val buttonLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
