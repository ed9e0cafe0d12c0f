/*
 * Describes a button style that adds an optional background color and link on top of
 * BaseStyleButton.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so input missing either key decodes with that property left
 * null.
 */
@Serializable
data class VFixedWidthButton(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("link")
    val link: LinkConfig? = null
) : BaseStyleButton()
