package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The product page's related-products selector: each related product's title drawn as a button in [buttonStyle]. */
@Serializable
data class VRelatedProductsSelector(
    @SerialName("buttonStyle")
    val buttonStyle: LabelTheme? = null,
)
