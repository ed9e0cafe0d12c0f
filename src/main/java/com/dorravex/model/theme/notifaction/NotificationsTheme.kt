/*
 * Holds the push-permission screen's decoded theme and turns its hex colours and text styles into
 * Compose values for drawing. Each colour getter hands one hex string and an Android colour
 * constant as fallback to the private colour helper, which parses them through
 * ColorUtils.parseColor. Each font getter hands one theme TextStyle to the private font helper.
 * The getters are recomputed on every read, and nothing is cached.
 */
package com.dorravex.model.theme.notifaction

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import colors.ColorUtils
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import labels.fontWeightOf
import units.fontSizeToSp

/**
 * The theme of the notifications (push permission) screen; the app shows that screen only with one.
 * Texts left out fall back to the app's own strings; colours are hex text.
 */
@Serializable
data class NotificationsTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("topBarBackgroundColour")
    val topBarBackgroundColour: String? = null,
    @SerialName("topBarTitleTextColour")
    val topBarTitleTextColour: String? = null,
    @SerialName("topBarBackIconColour")
    val topBarBackIconColour: String? = null,
    @SerialName("textTopBarTitle")
    val textTopBarTitle: String? = null,
    @SerialName("headerImage")
    val headerImageUrl: String? = null,
    @SerialName("textPrompt")
    val textPrompt: String? = null,
    @SerialName("textPromptStyle")
    val textPromptStyle: TextStyle? = null,
    /** Whether the Yes and No buttons show. */
    @SerialName("showPhoneLogin")
    val showPhoneLogin: Boolean = true,
    @SerialName("textYes")
    val textYes: String? = null,
    @SerialName("yesButtonBackgroundColor")
    val yesButtonBackgroundColor: String? = null,
    @SerialName("yesButtonTextStyle")
    val yesButtonTextStyle: TextStyle? = null,
    @SerialName("textNo")
    val textNo: String? = null,
    @SerialName("noButtonBackgroundColor")
    val noButtonBackgroundColor: String? = null,
    @SerialName("noButtonTextStyle")
    val noButtonTextStyle: TextStyle? = null,
) {
    /**
     * Prompt text colour comes from textPromptStyle's textColor, with black as the fallback passed
     * to the parser.
     */
    val textPromptColour: Color get() = colour(textPromptStyle?.textColor, android.graphics.Color.BLACK)
    /**
     * Yes button fill has a black fallback, which pairs with the white fallback for its text on
     * the next line.
     */
    val yesButtonBackgroundColour: Color get() = colour(yesButtonBackgroundColor, android.graphics.Color.BLACK)
    val yesButtonTextColour: Color get() = colour(yesButtonTextStyle?.textColor, android.graphics.Color.WHITE)
    /**
     * No button fill falls back to light grey, and its text to black.
     */
    val noButtonBackgroundColour: Color get() = colour(noButtonBackgroundColor, android.graphics.Color.LTGRAY)
    val noButtonTextColour: Color get() = colour(noButtonTextStyle?.textColor, android.graphics.Color.BLACK)

    /** The header image's URL, or null when the theme has none. */
    fun getHeaderImage(): String? = headerImageUrl?.takeIf { it.isNotBlank() }

    /**
     * Each font getter builds a Compose style from its theme TextStyle, and a null style still
     * yields one.
     */
    fun getTextPromptFont(): androidx.compose.ui.text.TextStyle = font(textPromptStyle)
    fun getYesButtonTextFont(): androidx.compose.ui.text.TextStyle = font(yesButtonTextStyle)
    fun getNoButtonTextFont(): androidx.compose.ui.text.TextStyle = font(noButtonTextStyle)

    /**
     * Wraps the parser's result in a Compose Color. Fallback is an android.graphics.Color
     * constant.
     */
    private fun colour(hex: String?, fallback: Int) = Color(ColorUtils.parseColor(fallback, hex))

    /**
     * A missing style or fontSize passes size 0 to fontSizeToSp, and a null fontStyle reaches
     * fontWeightOf as null. The family is always FontFamily.Default.
     */
    private fun font(style: TextStyle?) = androidx.compose.ui.text.TextStyle(
        fontSize = fontSizeToSp(style?.fontSize ?: 0),
        fontWeight = fontWeightOf(style?.fontStyle),
        fontFamily = FontFamily.Default,
    )
}
