package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of the account (profile) screen in one style; [postSignUpDestination] is where a new
 * customer is sent after signing up, none when absent.
 */
@Serializable
data class AccountTheme(
    @SerialName("postSignUpDestination")
    val postSignUpDestination: LinkConfig? = null,
)
