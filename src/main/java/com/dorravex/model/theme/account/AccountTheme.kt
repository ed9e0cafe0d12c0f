package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of the account (profile) screen in one style; [postSignUpDestination] is where a new
 * customer is sent after signing up, none when absent; [logout] and [delete] are the logout and
 * delete-account buttons' labels.
 */
@Serializable
data class AccountTheme(
    @SerialName("postSignUpDestination")
    val postSignUpDestination: LinkConfig? = null,
    @SerialName("fullBleed")
    val fullBleed: Boolean = false,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("list")
    val list: AccountListTheme? = null,
    @SerialName("loggedOutProfile")
    val loggedOutProfile: AccountLoggedOutProfileTheme? = null,
    @SerialName("footer")
    val footer: AccountFooterTheme? = null,
    @SerialName("linkHeader")
    val linkHeader: AccountLinkHeaderTheme? = null,
    @SerialName("textFields")
    val textFields: TextFieldTheme? = null,
    @SerialName("logout")
    val logout: LabelTheme? = null,
    @SerialName("delete")
    val delete: LabelTheme? = null,
    @SerialName("hideImageOnSignup")
    val hideImageOnSignup: Boolean? = null,
    @SerialName("header")
    val header: AccountThemeHeader? = null,
)
