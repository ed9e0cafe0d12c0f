package com.dorravex.model.theme.account

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account screen's profile header: its image (with the customer's labels laid over it when
 * [overlayLabels] is true, else under it) and the styles of the member details' [titles] and
 * [values], and of the signed-out customer's [loginSignupPrompt].
 */
@Serializable
data class AccountThemeHeader(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("overlayLabels")
    val overlayLabels: Boolean = false,
    @SerialName("titles")
    val titles: LabelTheme? = null,
    @SerialName("values")
    val values: LabelTheme? = null,
    @SerialName("loginSignupPrompt")
    val loginSignupPrompt: LoginSignupPromptTheme? = null,
)

/** The header's login and sign-up prompt: its [backgroundColor]. */
@Serializable
data class LoginSignupPromptTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
)
