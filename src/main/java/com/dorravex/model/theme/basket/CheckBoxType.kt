package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a consent checkbox on the login or sign-up form stands for.
 */
@Serializable
enum class CheckBoxType {
    @SerialName("EmailMarketing")
    EmailMarketing,
    @SerialName("SignUpLoyalty")
    SignUpLoyalty,
    @SerialName("TermsAndConditions")
    TermsAndConditions,
}
