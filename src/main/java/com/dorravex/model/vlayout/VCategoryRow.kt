package com.dorravex.model.vlayout

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A category row module: a category's recommended products under its name ([titleLabel]) and a "view all"
 * link ([subtitleLabel]), on [backgroundColor], [horizontalPadding] dp in from the sides.
 */
@Serializable
class VCategoryRow(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("horizontalPadding")
    val horizontalPadding: Int? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("subtitleLabel")
    val subtitleLabel: LabelTheme? = null,
) : ModuleConfig() {
    /** The category name's label: the module's, else bold 16. */
    fun generateTitleTheme(): LabelTheme = titleLabel ?: LabelTheme(textStyle = TextStyle("bold", 16))

    /** The "view all" link's label: the module's, else regular 14, underlined. */
    fun generateSubTitleTheme(): LabelTheme =
        subtitleLabel ?: LabelTheme(textStyle = TextStyle("regular", 14, textDecoration = "underline"))
}
