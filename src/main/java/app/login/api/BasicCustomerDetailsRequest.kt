/*
 * A customer's names, phone number and email, serialized by kotlinx.serialization under keys equal
 * to the property names.
 */
package app.login.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasicCustomerDetailsRequest(
    @SerialName("firstName")
    val firstName: String,
    @SerialName("lastName")
    val lastName: String,
    @SerialName("phoneNumber")
    val phoneNumber: String,
    @SerialName("email")
    val email: String
)
