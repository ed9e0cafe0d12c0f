package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of the login or the sign-up form in one style (ThemeConfig's loginTheme and
 * signupTheme map each style to one).
 */
@Serializable
data class LoginTheme(
    @SerialName("checkboxList")
    val checkboxListTheme: List<CheckboxTheme>? = null,
    @SerialName("enabledTextfields")
    val actualEnabledTextfields: EnabledTextFields? = null,
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("logo")
    val logo: ImageTheme? = null,
    @SerialName("selectedButton")
    val selectedButton: LabelTheme? = null,
    @SerialName("unselectedButton")
    val unselectedButton: LabelTheme? = null,
    @SerialName("textField")
    val textField: TextFieldTheme? = null,
    @SerialName("hintLabel")
    val hintLabel: LabelTheme? = null,
    @SerialName("useIconInTextField")
    val useIconInTextField: Boolean = false,
    @SerialName("legalLabelStyle")
    val legalLabelStyle: LabelTheme? = null,
    @SerialName("forgotPasswordButton")
    val forgotPasswordButton: LabelTheme? = null,
    @SerialName("loginButton")
    val loginButton: LabelTheme? = null,
    @SerialName("signupButton")
    val signupButton: LabelTheme? = null,
    @SerialName("guestButton")
    val guestButton: LabelTheme? = null,
    @SerialName("accentColor")
    val accentColor: String? = null,
    @SerialName("formBackgroundColor")
    val formBackgroundColor: ColorConfig? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("headerText")
    val headerText: LabelTheme? = null,
    @SerialName("subtitleText")
    val subtitleText: LabelTheme? = null,
    @SerialName("bodyText")
    val bodyText: LabelTheme? = null,
    @SerialName("cancelButton")
    val cancelButton: LabelTheme? = null,
) {
    /** A login/sign-up tab button: accent-filled white text when [selected], else grey on clear. */
    fun defaultTabButtonTheme(selected: Boolean): LabelTheme = LabelTheme(
        textStyle = TextStyle("medium", 14, if (selected) "#FFFFFF" else "#8F8F8F", false),
        backgroundColor = if (selected) accentColor ?: "#000000" else "#00FFFFFF",
    )

    /** The tab button for the form shown: the selected look when [selected]. */
    fun generateTabButtonTheme(selected: Boolean): LabelTheme =
        (if (selected) selectedButton else unselectedButton) ?: defaultTabButtonTheme(selected)

    /** The hint/error label under a text field: the theme's, else regular 12 grey. */
    fun generateHintLabelTheme(): LabelTheme =
        hintLabel ?: LabelTheme(textStyle = TextStyle("regular", 12, "#8F8F8F", false), padding = Padding(4, 0, 0, 0))

    /** The text fields' look: the theme's, else a 1dp grey frame with 8dp corners. */
    fun generateTextFieldTheme(): TextFieldTheme =
        textField ?: TextFieldTheme(TextStyle("regular", 14, "#000000", false), "#D0D0D0", 8, 1, "#FFFFFF")

    /** [generateTextFieldTheme] under the name the Euler-style login form calls it by. */
    fun generateEulerTextFieldTheme(): TextFieldTheme = generateTextFieldTheme()
}
