/*
 * Holds nullable styling settings for one layout item (three label themes, an image theme,
 * padding, background and foreground colours and a border), read from serialized data with
 * kotlinx.serialization.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight properties default to null, so any key absent from the input decodes to null instead
 * of failing; the class-level SerialName is the type name used when this is decoded
 * polymorphically as a VLayoutItemAttributes.
 */
@Serializable
@SerialName("VLoyaltyNextTierRequirements")
data class VLoyaltyNextTierRequirements(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("pointsValueLabel")
    val pointsValueLabel: LabelTheme? = null,
    @SerialName("tierValueLabel")
    val tierValueLabel: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("foregroundColor")
    val foregroundColor: ColorConfig? = null,
) : VLayoutItemAttributes()
