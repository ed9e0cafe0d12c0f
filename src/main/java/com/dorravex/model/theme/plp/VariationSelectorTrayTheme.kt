package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of the tray in which a variation is chosen. [animatedStickyCta] maps the state a tap
 * on its sticky button leads to onto the states the button then runs through.
 */
@Serializable
data class VariationSelectorTrayTheme(
    @SerialName("animatedStickyCta")
    val animatedStickyCta: Map<AnimatedCtaState?, List<AnimatedCtaState>>? = null,
    /** The tray's add-to-basket button; without it, a tap on a variation selects it. */
    @SerialName("addToBasket")
    val addToBasket: LabelTheme? = null,
    /** A variation in the tray's list. */
    @SerialName("listItem")
    val listItem: LabelTheme? = null,
    /** The selected variation in the tray's list. */
    @SerialName("selectedListItem")
    val selectedListItem: LabelTheme? = null,
)
