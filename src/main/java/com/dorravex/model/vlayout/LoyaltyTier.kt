package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A loyalty tier as the loyalty layout shows it: its [image] over its [button] (inside
 * [buttonPadding]); [link] is where a tap on the tier's button goes.
 */
@Serializable
data class LoyaltyTier(
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("button")
    val button: LabelTheme? = null,
    @SerialName("buttonPadding")
    val buttonPadding: Padding? = null,
)
