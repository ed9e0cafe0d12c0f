package com.dorravex.model.theme.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The optional sign-up fields that a theme turns on; each is off when left out.
 */
@Serializable
data class EnabledTextFields(
    @SerialName("phoneNumber")
    val phoneNumber: Boolean = false,
    @SerialName("dob")
    val dob: Boolean = false,
    @SerialName("nationality")
    val nationality: Boolean = false,
)
