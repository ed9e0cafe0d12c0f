package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of the store password / lock screen: its title, the password field and the button that
 * sends the password (whose text is the button's label).
 */
@Serializable
data class StorePasswordTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("passwordTextField")
    val passwordTextField: TextFieldTheme? = null,
    @SerialName("passwordCta")
    val passwordCta: LabelTheme? = null,
)
