package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account screen's footer: background, tint of the social icons, version and trademark labels. */
@Serializable
data class AccountFooterTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("socialIconsTint")
    val socialIconsTint: String? = null,
    @SerialName("versionNumber")
    val versionNumber: LabelTheme? = null,
    @SerialName("trademarkText")
    val trademarkText: LabelTheme? = null,
)
