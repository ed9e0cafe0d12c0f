/*
 * Wraps a BusinessRegistration as the single JSON field "businessRegistration" of a
 * kotlinx.serialization request body.
 */
package app.login.api

import com.dorravex.model.api.BusinessRegistration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessRegistrationRequest(
    @SerialName("businessRegistration")
    val businessRegistration: BusinessRegistration
)
