package app.login.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of /save-new-customer; absent values are left out of the JSON.
 */
@Serializable
data class NewCustomerRequest(
    @SerialName("email")
    val email: String? = null,
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
    @SerialName("metafields")
    val metafields: List<com.dorravex.model.api.product.MetaFieldConfig>? = null,
    @SerialName("tags")
    val tags: List<String>? = null,
    @SerialName("acceptsMarketing")
    val acceptsMarketing: Boolean? = null,
)
