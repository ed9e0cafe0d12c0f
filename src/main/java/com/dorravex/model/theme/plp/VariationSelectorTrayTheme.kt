package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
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
    /** The product's name at the top of the tray. */
    @SerialName("title")
    val title: LabelTheme? = null,
    /** Where the title and the prices line up. */
    @SerialName("alignment")
    val alignment: LabelAlignment? = null,
    /** A price that is not discounted (and the old price beside a discounted one). */
    @SerialName("price")
    val price: LabelTheme? = null,
    /** A discounted price. */
    @SerialName("salePrice")
    val salePrice: LabelTheme? = null,
    /** The tray's border; its corner radius rounds the tray's top corners. */
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
)
