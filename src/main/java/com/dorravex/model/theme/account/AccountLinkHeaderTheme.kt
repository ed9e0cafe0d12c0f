package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The row of image links at the top of the account screen: its background, [links] and their [titles]. */
@Serializable
data class AccountLinkHeaderTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("links")
    val links: List<LinkConfig> = emptyList(),
    @SerialName("titles")
    val titles: LabelTheme? = null,
)
