package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who the OTP screen is for: the phone number the code goes to, whether the customer is signing up
 * (with the sign-up form's date of birth and nationality) or logging in, and the name of the
 * LoginScreenType the login started from. Passed to the OTP screen in its arguments bundle.
 */
@Serializable
data class OtpUserInfo(
    @SerialName("phoneNumber")
    val phoneNumber: String = "",
    @SerialName("isRegister")
    val isRegister: Boolean = false,
    @SerialName("loginScreenTypeString")
    val loginScreenTypeString: String = "",
    @SerialName("registerDob")
    val registerDob: String? = null,
    @SerialName("registerNationality")
    val registerNationality: String? = null,
) : java.io.Serializable
